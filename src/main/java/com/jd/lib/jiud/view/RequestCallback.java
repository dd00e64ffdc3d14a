package com.jd.lib.jiud.view;

import android.os.Handler;
import android.os.Message;

import com.jd.jiud.JUDCommunicateModule.JSCallback;
import com.weltetia.jdsdk.utils.JSONObjectProxy;

class RequestCallback implements Handler.Callback {
    BaseJUDActivity activity;
    JSCallback callback;

    RequestCallback(BaseJUDActivity activity, JSCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public boolean handleMessage(Message response) {
        activity.onJsResponse((JSONObjectProxy) response.obj);
        BaseJUDActivity.invokeCallback(callback, (JSONObjectProxy) response.obj);
        return true;
    }
}
