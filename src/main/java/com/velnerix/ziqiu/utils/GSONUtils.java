/*
 * Converts objects to and from JSON text with one shared Gson instance; the Type overload serves
 * generic targets such as lists, which a Class object cannot describe.
 */
package com.velnerix.ziqiu.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON through a plain Gson (every field, @Expose or not).
 */
public class GSONUtils {

    private static final Gson gson = new Gson();

    public static String getString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T getObjectByString(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> T getObjectByString(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
