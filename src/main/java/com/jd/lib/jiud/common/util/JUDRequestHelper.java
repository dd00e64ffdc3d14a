package com.jd.lib.jiud.common.util;

import android.os.Handler;
import android.os.Looper;

import com.weltetia.jdsdk.utils.JSONObjectProxy;

import java.net.URL;
import java.util.Map;
import java.util.Scanner;

public class JUDRequestHelper {

    // The callback gets the response as msg.obj, on the main thread.
    public static void request(final Map<String, Object> param, final Map<String, Object> requestParams,
                               final Handler.Callback callback) {
        new Thread() {
            @Override
            public void run() {
                try (Scanner body = new Scanner(new URL(JUDUtils.withParams(param, requestParams)).openStream())) {
                    JSONObjectProxy json = new JSONObjectProxy(body.useDelimiter("\\A").next());
                    new Handler(Looper.getMainLooper(), callback).obtainMessage(0, json).sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
