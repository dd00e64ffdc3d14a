// Stand-in for the app SDK's JSON object (outside code).
package com.weltetia.jdsdk.utils;

public class JSONObjectProxy extends org.json.JSONObject {

    public JSONObjectProxy(String json) throws org.json.JSONException {
        super(json);
    }
}
