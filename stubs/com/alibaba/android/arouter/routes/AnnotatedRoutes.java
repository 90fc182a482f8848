// Stand-in for the route table that arouter-compiler writes at build time (no annotation processor runs on this
// build): reads the @Route annotations of the class files in the class path's folders, and makes their RouteMeta.
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.utils.ClassUtils;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class AnnotatedRoutes {
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final byte[] MARK = ROUTE.getBytes(StandardCharsets.UTF_8);
    private static List<RouteMeta> routes;

    private AnnotatedRoutes() {
    }

    static synchronized List<RouteMeta> all() {
        if (routes == null) {
            List<RouteMeta> found = new ArrayList<>();
            for (File root : ClassUtils.classPathRoots()) {
                // Only folders are read: classes in jars give no routes, where arouter-compiler
                // writes a table for each module it runs on.
                if (root.isDirectory()) scan(root, "", found);
            }
            routes = Collections.unmodifiableList(found);
        }
        return routes;
    }

    private static void scan(File dir, String packageName, List<RouteMeta> out) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                scan(file, packageName.isEmpty() ? name : packageName + "." + name, out);
            } else if (name.endsWith(".class")) {
                try {
                    byte[] bytes = Files.readAllBytes(file.toPath());
                    if (!contains(bytes, MARK)) continue;
                    Map<String, Object> route = readRoute(bytes);
                    if (route != null) {
                        out.add(meta(packageName + "." + name.substring(0, name.length() - 6), route));
                    }
                } catch (IOException | ClassNotFoundException ignored) {
                    // unreadable or not loadable here: no route
                }
            }
        }
    }

    private static RouteMeta meta(String className, Map<String, Object> route) throws ClassNotFoundException {
        Class<?> type = Class.forName(className, false, AnnotatedRoutes.class.getClassLoader());
        String path = (String) route.get("path");
        String group = (String) route.get("group");
        // A path with no group segment keeps an empty group here; arouter-compiler rejects such a
        // route.
        if (group == null || group.isEmpty()) {
            int end = path.indexOf('/', 1);
            group = end > 1 ? path.substring(1, end) : "";
        }
        Integer priority = (Integer) route.get("priority");
        Integer extras = (Integer) route.get("extras");
        // No @Autowired field types are passed, where arouter-compiler lists them.
        return RouteMeta.build(kind(type), type, path, group, null,
                priority == null ? -1 : priority, extras == null ? Integer.MIN_VALUE : extras);
    }

    private static RouteType kind(Class<?> type) {
        if (IProvider.class.isAssignableFrom(type)) return RouteType.PROVIDER;
        if (android.app.Activity.class.isAssignableFrom(type)) return RouteType.ACTIVITY;
        if (androidx.fragment.app.Fragment.class.isAssignableFrom(type)
                || android.app.Fragment.class.isAssignableFrom(type)) return RouteType.FRAGMENT;
        if (android.app.Service.class.isAssignableFrom(type)) return RouteType.SERVICE;
        // arouter-compiler fails the build on any other class; here it is kept as UNKNOWN.
        return RouteType.UNKNOWN;
    }

    /** The elements of the class's @Route annotation, or null when it has none. */
    private static Map<String, Object> readRoute(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        in.skipBytes(8);
        int count = in.readUnsignedShort();
        Object[] pool = new Object[count];
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            switch (tag) {
                case 1: pool[i] = in.readUTF(); break;
                case 3: pool[i] = in.readInt(); break;
                case 4: in.skipBytes(4); break;
                case 5: case 6: in.skipBytes(8); i++; break;
                case 7: case 8: case 16: case 19: case 20: in.skipBytes(2); break;
                case 15: in.skipBytes(3); break;
                default: in.skipBytes(4); break;
            }
        }
        in.skipBytes(6);
        in.skipBytes(2 * in.readUnsignedShort());
        for (int members = 0; members < 2; members++) {
            int n = in.readUnsignedShort();
            for (int i = 0; i < n; i++) {
                in.skipBytes(6);
                skipAttributes(in);
            }
        }
        int attributes = in.readUnsignedShort();
        for (int i = 0; i < attributes; i++) {
            String name = (String) pool[in.readUnsignedShort()];
            int length = in.readInt();
            if (!"RuntimeInvisibleAnnotations".equals(name) && !"RuntimeVisibleAnnotations".equals(name)) {
                in.skipBytes(length);
                continue;
            }
            int annotations = in.readUnsignedShort();
            for (int a = 0; a < annotations; a++) {
                Map<String, Object> values = new HashMap<>();
                boolean route = ROUTE.equals(pool[in.readUnsignedShort()]);
                readElements(in, pool, values);
                if (route) return values;
            }
        }
        return null;
    }

    private static void skipAttributes(DataInputStream in) throws IOException {
        int n = in.readUnsignedShort();
        for (int i = 0; i < n; i++) {
            in.skipBytes(2);
            in.skipBytes(in.readInt());
        }
    }

    private static void readElements(DataInputStream in, Object[] pool, Map<String, Object> values) throws IOException {
        int pairs = in.readUnsignedShort();
        for (int p = 0; p < pairs; p++) {
            String name = (String) pool[in.readUnsignedShort()];
            Object value = readValue(in, pool);
            if (values != null) values.put(name, value);
        }
    }

    private static Object readValue(DataInputStream in, Object[] pool) throws IOException {
        int tag = in.readUnsignedByte();
        switch (tag) {
            case 'e': in.skipBytes(4); return null;
            case '@': in.skipBytes(2); readElements(in, pool, null); return null;
            case '[':
                int n = in.readUnsignedShort();
                for (int i = 0; i < n; i++) readValue(in, pool);
                return null;
            default: return pool[in.readUnsignedShort()];
        }
    }

    private static boolean contains(byte[] bytes, byte[] mark) {
        outer:
        for (int i = 0; i <= bytes.length - mark.length; i++) {
            for (int j = 0; j < mark.length; j++) {
                if (bytes[i + j] != mark[j]) continue outer;
            }
            return true;
        }
        return false;
    }
}
