/*
 * Base activity that hosts a JUD page and wires its renderer into the activity lifecycle and into
 * messages coming from page scripts. onCreate builds a fresh renderer, registers this activity as
 * both render callback and communicate listener, then calls the subclass's initViews. A subclass
 * must call setContainer before render; the rendered view later lands in that container through
 * onViewCreated. Script messages reach handleCommunicate and are routed by their "domain" entry.
 * Network errors and "error" messages both lead to retry, which posts a reload task.
 */
package com.jd.lib.jiud.view;

import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.jd.jiud.CommunicateListener;
import com.jd.jiud.JUDCommunicateModule;
import com.jd.jiud.JUDRenderer;
import com.jd.jiud.RenderCallback;
import com.jd.jiud.common.JUDRenderStrategy;
import com.jd.lib.jiud.common.util.JSONConverter;
import com.jd.lib.jiud.common.util.JUDRequestHelper;
import com.jd.lib.jiud.common.util.JUDUtils;
import com.weltetia.common.BaseActivity;
import com.weltetia.jdsdk.utils.JSONObjectProxy;

import java.util.HashMap;

public abstract class BaseJUDActivity extends BaseActivity implements RenderCallback, CommunicateListener {

    /**
     * Recreated in every onCreate; the lifecycle forwarders check for null because they may run
     * when no renderer exists.
     */
    protected JUDRenderer renderer;
    FrameLayout container;
    private RelativeLayout overlayView;
    /**
     * Passed alongside each script request and openURL call; stays null unless setRequestParams is
     * called.
     */
    private HashMap<String, Object> requestParams;
    /**
     * Empty until render runs; after that, error reports use it to identify the page.
     */
    String pageUrl = "";

    // Hands the converted response back to the JS callback.
    static void invokeCallback(JUDCommunicateModule.JSCallback callback, JSONObjectProxy proxy) {
        // A null callback is ignored, and a failed conversion or invoke is only printed, so the
        // script side gets no reply.
        if (callback != null) {
            try {
                callback.invoke(JSONConverter.convert(proxy));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        // Detaching the callback before destroying the old renderer keeps it from reporting to
        // this activity while the new one takes over.
        if (renderer != null) {
            renderer.setRenderCallback(null);
            renderer.destroy();
            renderer = null;
        }
        Rect outRect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
        renderer = new JUDRenderer(this);
        renderer.setRenderCallback(this);
        renderer.onActivityCreate();
        renderer.setCommunicateListener(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Runs last so the subclass can use the renderer and call setContainer while building its
        // views.
        initViews();
    }
    protected abstract void initViews();

    public final void setContainer(FrameLayout fragmentContainer) {
        container = fragmentContainer;
    }

    public final void setOverlayView(RelativeLayout overlayView) {
        this.overlayView = overlayView;
    }

    public final void render(String url) {

        // Fails fast, because onViewCreated would have nowhere to put the rendered view.
        if (container == null) {
            throw new RuntimeException("Can't render page, container is null");
        }

        pageUrl = url;
        HashMap<String, Object> params = new HashMap<>();
        params.put("bundleUrl", url);
        renderer.prepareRender();

        // Hands the page to the renderer with the APPEND_ASYNC strategy after prepareRender.
        renderer.renderByUrl("", url, null, null, JUDRenderStrategy.APPEND_ASYNC);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (renderer != null) {
            renderer.onActivityStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (renderer != null) {
            renderer.onActivityResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (renderer != null) {
            renderer.onActivityPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (renderer != null) {
            renderer.onActivityStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (renderer != null) {
            renderer.onActivityDestroy();
        }
    }

    @Override
    public void onViewCreated(JUDRenderer instance, View view) {
        // Clearing first keeps one rendered view in the container, so a second render replaces the
        // first page rather than stacking on it.
        if (container != null) {
            container.removeAllViews();
            container.addView(view);

        }
    }

    protected abstract void onJsResponse(JSONObjectProxy params);

    @Override
    public void onRefreshSuccess(JUDRenderer instance, int width, int height) {

    }

    @CallSuper
    @Override
    public void onRenderSuccess(JUDRenderer instance, int width, int height) {
        Log.d("888", "onRenderSuccess");
    }

    @CallSuper
    @Override
    public void onException(JUDRenderer instance, String errCode, String msg) {
        // Only "jud_network_error" triggers a reload; other codes are just logged.
        switch (errCode) {
            case "jud_network_error":
                retry();
                break;
            default:
                break;
        }
        Log.d("888", msg);
    }

    public final void setRequestParams(HashMap<String, Object> params) {
        requestParams = params;
    }

    @Override
    public final void handleCommunicate(JUDCommunicateModule.JSCallback callback) {
        try {
            // Errors anywhere in this dispatch, including a missing "domain" key (switching on
            // null), are caught and printed.
            if (callback.getData() != null) {
                HashMap<String, Object> param = callback.getData();
                String domain = (String) callback.getData().get("domain");
                switch (domain) {
                    case "request":
                        // The page's own parameters and the activity's request parameters are sent
                        // together, and the reply goes back through the script callback.
                        JUDRequestHelper.request(param, requestParams, new RequestCallback(this, callback));
                        break;
                    case "jump":
                        onJump(param);
                        break;
                    case "openURL":
                        // The overlay is hidden before the URL opens.
                        if (overlayView != null)
                            overlayView.setVisibility(View.GONE);
                        JUDUtils.openURL(getCurrentMyActivity(), container, callback.getData(), requestParams);
                        break;
                    case "error":
                        retry();
                        // The "params" entry is joined with "" into a string, so a missing entry
                        // is reported as "null".
                        JUDUtils.reportError(pageUrl, "weex_Url_Error", callback.getData().get("params") + "", "jsCallNative error");
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract void onJump(HashMap<String, Object> param);

    /**
     * Shared by network errors and script-reported errors, so both reload the page the same way.
     */
    final void retry() {
        post(new ReloadTask(this));
    }
}
