// Stand-in: the page renderer SDK.
package com.jd.jiud;

import android.view.View;

public interface RenderCallback {
    void onViewCreated(JUDRenderer instance, View view);
    void onRenderSuccess(JUDRenderer instance, int width, int height);
    void onRefreshSuccess(JUDRenderer instance, int width, int height);
    void onException(JUDRenderer instance, String errCode, String msg);
}
