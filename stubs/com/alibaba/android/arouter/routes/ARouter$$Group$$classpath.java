// Stand-in for the route groups that arouter-compiler writes: puts the routes of the @Route classes on the class
// path (AnnotatedRoutes) under their paths.
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$classpath implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Loads every group's routes, unlike arouter's one-group classes.
        for (RouteMeta meta : AnnotatedRoutes.all()) {
            atlas.put(meta.getPath(), meta);
        }
    }
}
