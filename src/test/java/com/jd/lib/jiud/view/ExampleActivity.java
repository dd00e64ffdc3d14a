/*
 * Test subclass of BaseJUDActivity that builds a FrameLayout container and a RelativeLayout
 * overlay in initViews, then renders the url intent extra. Its got field keeps whatever
 * onJsResponse or onJump last received, so tests can check it.
 */
package com.jd.lib.jiud.view;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.weltetia.jdsdk.utils.JSONObjectProxy;

import java.util.HashMap;

public class ExampleActivity extends BaseJUDActivity {
    RelativeLayout overlay;
    Object got;

    @Override
    protected void initViews() {
        FrameLayout frame = new FrameLayout(this);
        setContentView(frame);
        setContainer(frame);
        setOverlayView(overlay = new RelativeLayout(this));
        render(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onJsResponse(JSONObjectProxy params) {
        got = params;
    }

    @Override
    protected void onJump(HashMap<String, Object> param) {
        got = param;
    }
}
