// Stand-in: the page renderer SDK.
package com.jd.jiud;

import android.view.View;

public interface RenderCallback {
    void onViewCreated(JUDRenderer renderer, View view);
    void onRenderSuccess(JUDRenderer renderer, int width, int height);
    void onRefreshSuccess(JUDRenderer renderer, int width, int height);
    void onException(JUDRenderer renderer, String errCode, String msg);
}
