/*
 * Fetches a URL on a new background thread, reads the whole body as one string, parses it into a
 * JSONObjectProxy and hands that to the callback on the main looper. Any failure, including a URL
 * that cannot be built, I/O or a parse error, is only printed, and then the callback is never
 * called.
 */
package com.jd.lib.jiud.common.util;

import android.os.Handler;
import android.os.Looper;

import com.weltetia.jdsdk.utils.JSONObjectProxy;

import java.net.URL;
import java.util.Map;
import java.util.Scanner;

public class JUDRequestHelper {

    public interface Callback {
        void onResponse(JSONObjectProxy json);
    }

    public static void request(Map<String, Object> param, Map<String, Object> requestParams, Callback callback) {
        new Thread() {
            @Override
            public void run() {
                // The URL is param's url entry with every requestParams entry appended as a query
                // parameter, built by JUDUtils.withParams.
                try (Scanner body = new Scanner(new URL(JUDUtils.withParams(param, requestParams)).openStream())) {
                    // The \A delimiter matches only at the start of input, so next() returns the
                    // entire stream as one token.
                    JSONObjectProxy json = new JSONObjectProxy(body.useDelimiter("\\A").next());
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(json);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
