/*
 * Carries a finished JUDRequestHelper response back into the page: the activity's onJsResponse
 * hook sees it first, then BaseJUDActivity.invokeCallback passes it to the stored script callback.
 */
package com.jd.lib.jiud.view;

import com.jd.jiud.JUDCommunicateModule.JSCallback;
import com.jd.lib.jiud.common.util.JUDRequestHelper;
import com.weltetia.jdsdk.utils.JSONObjectProxy;

class RequestCallback implements JUDRequestHelper.Callback {
    BaseJUDActivity activity;
    JSCallback callback;

    RequestCallback(BaseJUDActivity activity, JSCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObjectProxy json) {
        activity.onJsResponse(json);
        BaseJUDActivity.invokeCallback(callback, json);
    }
}
