// Stand-in: the app SDK's JSON object.
package com.weltetia.jdsdk.utils;

public class JSONObjectProxy extends org.json.JSONObject {

    public JSONObjectProxy(String json) throws org.json.JSONException {
        super(json);
    }
}
