/*
 * Helpers for the view layer: building a request URL from a data map's url entry plus extra query
 * parameters, opening such a URL through an ACTION_VIEW intent, and logging errors under the tag
 * JUD.
 */
package com.jd.lib.jiud.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.Map;

public class JUDUtils {

    public static void openURL(Activity activity, FrameLayout container, Map<String, Object> data,
                               Map<String, Object> requestParams) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(withParams(data, requestParams))));
    }

    public static void reportError(String url, String type, String params, String msg) {
        Log.e("JUD", url + " " + type + " " + params + " " + msg);
    }

    /**
     * data must hold its url as a String under the key url, or the cast fails; a null
     * requestParams leaves that url as it is.
     */
    static String withParams(Map<String, Object> data, Map<String, Object> requestParams) {
        Uri.Builder url = Uri.parse((String) data.get("url")).buildUpon();
        if (requestParams != null) {
            for (String key : requestParams.keySet()) {
                // Each value is turned into text by string concatenation, so a null value becomes
                // "null"; the builder percent-encodes it, so user "u 1" gives ?user=u%201.
                url.appendQueryParameter(key, "" + requestParams.get(key));
            }
        }
        return url.toString();
    }
}
