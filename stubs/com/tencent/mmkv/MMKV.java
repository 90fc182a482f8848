// Stand-in for MMKV (com.tencent.mmkv.MMKV), served but native-only (its library is built for Android, not the JVM): a key-value store over SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private static Context context;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Keeps the application context the stores live in; returns their directory. */
    public static String initialize(Context context) {
        MMKV.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Real MMKV returns its own root folder; this returns the folder its SharedPreferences
        // files use.
        return MMKV.context.getFilesDir().getParent() + "/shared_prefs";
    }

    /** The store named [mmapID]. */
    public static MMKV mmkvWithID(String mmapID) {
        // Works before initialize here by finding the running application; real MMKV throws
        // instead.
        Context app = context != null ? context : runningApplication();
        return new MMKV(app.getSharedPreferences("mmkv." + mmapID, Context.MODE_PRIVATE));
    }

    /** The application of this process, from any thread. */
    private static Context runningApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MMKV.initialize was not called", e);
        }
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public boolean encode(String key, String value) {
        prefs.edit().putString(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        prefs.edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, long value) {
        prefs.edit().putLong(key, value).apply();
        return true;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = prefs.getAll().get(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object value = prefs.getAll().get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        Object value = prefs.getAll().get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        return decodeLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public void clearAll() {
        prefs.edit().clear().apply();
    }
}
