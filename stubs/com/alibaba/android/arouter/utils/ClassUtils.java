// Stand-in for ARouter's ClassUtils (its route lookup): ARouter finds its route classes by scanning the app's dex
// files, which a JVM (Robolectric) has none of; this lists them from the class path's folders and jars instead.
package com.alibaba.android.arouter.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ClassUtils {

    /** The names of the classes in {@code packageName} (and below it) on the class path. */
    public static Set<String> getFileNameByPackageName(Context context, String packageName) {
        // The context is not used here, while ARouter's own version reads it to find the app's dex
        // files.
        Set<String> names = new HashSet<>();
        String prefix = packageName.replace('.', '/') + "/";
        for (File root : classPathRoots()) {
            if (root.isDirectory()) {
                collect(new File(root, prefix), packageName, names);
            } else if (root.isFile()) {
                try (ZipFile jar = new ZipFile(root)) {
                    Enumeration<? extends ZipEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String entry = entries.nextElement().getName();
                        if (entry.startsWith(prefix) && entry.endsWith(".class")) {
                            names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
                        }
                    }
                } catch (IOException ignored) {
                    // not a jar
                }
            }
        }
        return names;
    }

    /** The class path's entries (folders and jars). */
    public static List<File> classPathRoots() {
        List<File> roots = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
            if (!entry.isEmpty()) roots.add(new File(entry));
        }
        return roots;
    }

    private static void collect(File dir, String packageName, Set<String> names) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                collect(file, packageName + "." + name, names);
            } else if (name.endsWith(".class")) {
                names.add(packageName + "." + name.substring(0, name.length() - 6));
            }
        }
    }
}
