// Stand-in for the provider index that arouter-compiler writes: each @Route service on the class path
// (AnnotatedRoutes) under the name of each service interface it implements.
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

public class ARouter$$Providers$$classpath implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        for (RouteMeta meta : AnnotatedRoutes.all()) {
            if (meta.getType() != RouteType.PROVIDER) continue;
            for (Class<?> service : meta.getDestination().getInterfaces()) {
                // A class implementing IProvider itself gets no entry; arouter keys it by its own
                // name.
                if (IProvider.class.isAssignableFrom(service) && service != IProvider.class) {
                    providers.put(service.getName(), meta);
                }
            }
        }
    }
}
