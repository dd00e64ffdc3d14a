/*
 * Recursively turns an org.json tree into plain Java collections: each JSONObject becomes a
 * HashMap, each JSONArray an ArrayList, JSONObject.NULL becomes null, and any other value such as
 * a string, number or boolean is returned unchanged.
 */
package com.jd.lib.jiud.common.util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class JSONConverter {

    public static Object convert(Object json) {
        if (json instanceof JSONObject) {
            HashMap<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, convert(((JSONObject) json).opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(convert(((JSONArray) json).opt(i)));
            }
            return list;
        }
        // Example: {a:[null]} yields a map whose key a holds a list with one null element.
        return json == JSONObject.NULL ? null : json;
    }
}
