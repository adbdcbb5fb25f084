package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * ARouter's route table of group "app", in the form the API loads (written by hand from the Route
 * annotations, as arouter-compiler would). A screen whose class is not in the build is
 * left out of the table, so its path is not found.
 */
public class ARouter$$Group$$app implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        put(atlas, RouteType.ACTIVITY, "/app/login", "com.ixvodor.house_print.ui.login.LoginActivity");
        put(atlas, RouteType.ACTIVITY, "/app/main", "com.ixvodor.house_print.ui.MainActivity");
        put(atlas, RouteType.FRAGMENT, "/app/resource", "com.ixvodor.house_print.ui.material.fragment.MaterialFragment");
        put(atlas, RouteType.FRAGMENT, "/app/setting", "com.ixvodor.house_print.ui.setting.SettingsFragment");
        put(atlas, RouteType.ACTIVITY, "/app/splash", "com.ixvodor.house_print.ui.SplashActivity2");
    }

    private static void put(Map<String, RouteMeta> atlas, RouteType type, String path, String className) {
        try {
            atlas.put(path, RouteMeta.build(type, Class.forName(className), path, "app", null, -1, Integer.MIN_VALUE));
        } catch (ClassNotFoundException e) {
            // not in this build
        }
    }
}
