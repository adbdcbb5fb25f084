package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * ARouter's route table of group "markeditor", in the form the API loads (written by hand from the Route
 * annotations, as arouter-compiler would). A screen whose class is not in the build is
 * left out of the table, so its path is not found.
 */
public class ARouter$$Group$$markeditor implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        put(atlas, RouteType.ACTIVITY, "/markeditor/editor", "com.ixvodor.house_print.editor.label.ui.free.FreeEditorActivity");
        put(atlas, RouteType.ACTIVITY, "/markeditor/gap", "com.ixvodor.house_print.editor.label.ui.gap.GapEditorActivity");
        put(atlas, RouteType.ACTIVITY, "/markeditor/imageFilter", "com.ixvodor.house_print.editor.label.ui.filter.ImageFilterActivity");
        put(atlas, RouteType.ACTIVITY, "/markeditor/preview", "com.ixvodor.house_print.editor.label.ui.preview.PrintPreviewActivity");
    }

    private static void put(Map<String, RouteMeta> atlas, RouteType type, String path, String className) {
        try {
            atlas.put(path, RouteMeta.build(type, Class.forName(className), path, "markeditor", null, -1, Integer.MIN_VALUE));
        } catch (ClassNotFoundException e) {
            // not in this build
        }
    }
}
