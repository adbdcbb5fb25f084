/*
 * Fills ARouter's route map for the "editor2inch" group with sixteen entries: ten activities and
 * six fragments. ARouter$$Root$$app maps the group name "editor2inch" to this class, and ARouter
 * calls loadInto when a path in that group is first looked up. Every entry goes through put, which
 * loads the target class by name and skips the route when the class cannot be found.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * ARouter's route table of group "editor2inch", in the form the API loads (written by hand from the Route
 * annotations, as arouter-compiler would). A screen whose class is not in the build is
 * left out of the table, so its path is not found.
 */
public class ARouter$$Group$$editor2inch implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Each path begins with "/editor2inch/", the first segment that the root table maps to
        // this class. A path with any other first segment is looked up in a different group.
        put(atlas, RouteType.ACTIVITY, "/editor2inch/editor", "com.ixvodor.house_print.editor.sc.ui.editor.TwoInchEditorActivity");
        put(atlas, RouteType.ACTIVITY, "/editor2inch/gap", "com.ixvodor.house_print.editor.sc.ui.editor.GapLabelActivity");
        // This is a FRAGMENT route, so ARouter's navigation returns a new instance of the class
        // instead of starting it.
        put(atlas, RouteType.FRAGMENT, "/editor2inch/gapPreview", "com.ixvodor.house_print.editor.sc.ui.preview.fragment.LabelPrintPreviewFragment");
        put(atlas, RouteType.FRAGMENT, "/editor2inch/image", "com.ixvodor.house_print.editor.sc.ui.preview.fragment.ImagePrintPreviewFragment");
        put(atlas, RouteType.ACTIVITY, "/editor2inch/mult", "com.ixvodor.house_print.editor.sc.ui.image.ImageMultiplePrintEditActivity");
        put(atlas, RouteType.ACTIVITY, "/editor2inch/ocr", "com.ixvodor.house_print.editor.sc.ui.ocr.OCREditActivity");
        put(atlas, RouteType.FRAGMENT, "/editor2inch/otherImage", "com.ixvodor.house_print.editor.sc.ui.preview.fragment.OtherImagePrintPreviewFragment");
        put(atlas, RouteType.ACTIVITY, "/editor2inch/popo", "com.ixvodor.house_print.editor.sc.ui.editor.PopoManagerActivity");
        put(atlas, RouteType.FRAGMENT, "/editor2inch/preview", "com.ixvodor.house_print.editor.sc.ui.preview.fragment.PaperPrintPreviewFragment");
        put(atlas, RouteType.ACTIVITY, "/editor2inch/single", "com.ixvodor.house_print.editor.sc.ui.image.ImagePrintEditActivity");
        put(atlas, RouteType.ACTIVITY, "/editor2inch/templatesCourse", "com.ixvodor.house_print.editor.sc.ui.templates.TemplatesCourseActivity");
        put(atlas, RouteType.FRAGMENT, "/editor2inch/templatesCoursePreview", "com.ixvodor.house_print.editor.sc.ui.preview.fragment.TemplatesCoursePreviewFragment");
        put(atlas, RouteType.ACTIVITY, "/editor2inch/templatesGoods", "com.ixvodor.house_print.editor.sc.ui.templates.TemplatesGoodsActivity");
        put(atlas, RouteType.ACTIVITY, "/editor2inch/templatesList", "com.ixvodor.house_print.editor.sc.ui.templates.TemplatesListActivity");
        put(atlas, RouteType.FRAGMENT, "/editor2inch/templatesPreview", "com.ixvodor.house_print.editor.sc.ui.preview.fragment.TemplatesPrintPreviewFragment");
        put(atlas, RouteType.ACTIVITY, "/editor2inch/templatesSticker", "com.ixvodor.house_print.editor.sc.ui.templates.TemplatesStickerActivity");
    }

    /**
     * Class.forName loads and initialises the target. A ClassNotFoundException drops only this
     * route, and the remaining calls in loadInto still run. Because Map.put is used, a repeated
     * path would replace the earlier entry.
     */
    private static void put(Map<String, RouteMeta> atlas, RouteType type, String path, String className) {
        try {
            // The group argument must match both the path prefix and the key in the root table.
            // Priority -1 and extra Integer.MIN_VALUE are the same as in the other route tables.
            atlas.put(path, RouteMeta.build(type, Class.forName(className), path, "editor2inch", null, -1, Integer.MIN_VALUE));
        } catch (ClassNotFoundException e) {
            // not in this build
        }
    }
}
