package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * ARouter's root table of the app, in the form the API loads: the group of each path (its
 * first segment) and the table that holds the group's routes.
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("app", ARouter$$Group$$app.class);
        routes.put("base_widget", ARouter$$Group$$base_widget.class);
        routes.put("editor2inch", ARouter$$Group$$editor2inch.class);
        routes.put("markeditor", ARouter$$Group$$markeditor.class);
    }
}
