/*
 * Converts between objects and JSON through one shared Gson instance with default settings.
 */
package com.obtetec.alateacher.utils;

import com.google.gson.Gson;

public class GsonUtils {
    private static final Gson gson = new Gson();

    /**
     * 转成json
     */
    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    /**
     * 转成bean
     */
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        // Gson throws JsonSyntaxException when the string is malformed JSON.
        return gson.fromJson(gsonString, cls);
    }
}
