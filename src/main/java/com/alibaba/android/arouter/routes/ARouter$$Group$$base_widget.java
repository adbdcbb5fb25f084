package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * ARouter's route table of group "base_widget", in the form the API loads (written by hand from the Route
 * annotations, as arouter-compiler would). A screen whose class is not in the build is
 * left out of the table, so its path is not found.
 */
public class ARouter$$Group$$base_widget implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        put(atlas, RouteType.ACTIVITY, "/base_widget/customize", "com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.PasterCustomActivity");
        put(atlas, RouteType.ACTIVITY, "/base_widget/showBitImage", "com.ixvodor.house_print.widget.base_widget.ui.image.ShowFullImageActivity");
    }

    private static void put(Map<String, RouteMeta> atlas, RouteType type, String path, String className) {
        try {
            atlas.put(path, RouteMeta.build(type, Class.forName(className), path, "base_widget", null, -1, Integer.MIN_VALUE));
        } catch (ClassNotFoundException e) {
            // not in this build
        }
    }
}
