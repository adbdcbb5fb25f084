/*
 * Wraps Gson conversion to and from JSON, building a new Gson for each call with special
 * floating-point values allowed, so NaN or Infinity fields serialize instead of throwing.
 */
package com.ixvodor.utils_lib;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class GsonUtils {

    public static Gson create() {
        //允许序列化NaN、Infinity等特殊浮点值
        return new GsonBuilder().serializeSpecialFloatingPointValues().create();
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return create().fromJson(json, clazz);
    }

    public static String toJson(Object object) {
        return create().toJson(object);
    }

    public static <T> T fromJson(String json, Type type) {
        return create().fromJson(json, type);
    }

}
