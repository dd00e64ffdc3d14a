// Stand-in for the page renderer SDK (not rebuilt): a page is a TextView with its url.
package com.jd.jiud;

import android.content.Context;
import android.widget.TextView;

import com.jd.jiud.common.JUDRenderStrategy;

import java.util.Map;

public class JUDRenderer {
    private final Context context;
    public RenderCallback renderCallback;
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

    // The page's script sends a message.
    public void communicate(JUDCommunicateModule.JSCallback callback) { listener.handleCommunicate(callback); }

    public void destroy() { renderCallback = null; listener = null; }

    public void onActivityCreate() { lifecycle += "create "; }
    public void onActivityStart() { lifecycle += "start "; }
    public void onActivityResume() { lifecycle += "resume "; }
    public void onActivityPause() { lifecycle += "pause "; }
    public void onActivityStop() { lifecycle += "stop "; }
    public void onActivityDestroy() { lifecycle += "destroy "; }
}
