// Stand-in for the route root that arouter-compiler writes: every group of the @Route classes on the class path
// (AnnotatedRoutes) is loaded by ARouter$$Group$$classpath.
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$classpath implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        for (RouteMeta meta : AnnotatedRoutes.all()) {
            // All groups share one loader, unlike arouter.
            routes.put(meta.getGroup(), ARouter$$Group$$classpath.class);
        }
    }
}
