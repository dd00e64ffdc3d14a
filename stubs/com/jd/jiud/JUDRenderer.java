// Stand-in: the page renderer SDK; a page is a TextView with its url.
package com.jd.jiud;

import android.content.Context;
import android.widget.TextView;

import com.jd.jiud.common.JUDRenderStrategy;

import java.util.Map;

public class JUDRenderer {
    private final Context context;
    private RenderCallback renderCallback;
    private CommunicateListener listener;
    public String lifecycle = "";

    public JUDRenderer(Context context) { this.context = context; }
    public void setRenderCallback(RenderCallback callback) { renderCallback = callback; }
    public void setCommunicateListener(CommunicateListener listener) { this.listener = listener; }
    public void prepareRender() { }

    public void renderByUrl(String page, String url, Map<String, Object> options, String data, JUDRenderStrategy strategy) {
        TextView view = new TextView(context);
        view.setText(url);
        renderCallback.onViewCreated(this, view);
        renderCallback.onRenderSuccess(this, 0, 0);
    }

    public void communicate(JUDCommunicateModule.JSCallback callback) { listener.handleCommunicate(callback); }

    public void destroy() { }

    public void onActivityCreate() { }
    public void onActivityStart() { lifecycle += "start "; }
    public void onActivityResume() { lifecycle += "resume "; }
    public void onActivityPause() { lifecycle += "pause "; }
    public void onActivityStop() { lifecycle += "stop "; }
    public void onActivityDestroy() { lifecycle += "destroy "; }
}
