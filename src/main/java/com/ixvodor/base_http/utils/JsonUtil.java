package com.ixvodor.base_http.utils;

import com.google.gson.Gson;

/**
 * JSON to object and back with Gson. Text that is not JSON of the asked type (any response body
 * that passes through HttpAuthInterceptor, files included) gives null instead of an exception.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T stringToObject(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static String objectToString(Object object) {
        return GSON.toJson(object);
    }
}
