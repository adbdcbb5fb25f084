package com.company.base_library.utils;

import java.lang.reflect.Method;

public final class PhoneSystemUtil {

    private PhoneSystemUtil() {
    }

    /**
     * HarmonyOS 4.x (brand reported by the system's BuildEx class, version by the
     * hw_sc.build.platform.version property). False on any other system.
     */
    public static boolean isHarmonyOs4() {
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Object brand = buildEx.getMethod("getOsBrand").invoke(null);
            if (!"harmony".equalsIgnoreCase(String.valueOf(brand))) {
                return false;
            }
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            String version = (String) get.invoke(null, "hw_sc.build.platform.version");
            return version != null && version.startsWith("4");
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }
}
