package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AppCacheManager {
    private static final String TAG = StringDecoder.decode("");
    private static final String SECONDARY_TAG = StringDecoder.decode("");
    private static final String STORAGE_KEY = StringDecoder.decode("");

    private final MMKV storage;
    private final Map<String, CacheEntry> entries = new HashMap<>();

    private DelayedHandlerThread flushThread;

    // Drops entries that expired or whose app is now installed, and checks again later while any remain.
    private synchronized void pruneEntries() {
        long ts = System.currentTimeMillis();

        if (entries.isEmpty()) {
            AdLogger2.log(TAG, StringDecoder.decode(""));

            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1743591542490L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        AdLogger2.log(TAG, StringDecoder.decode(""));
        if (SdkBootstrap.isDebug()) {
            AdLogger2.log(TAG, StringDecoder.decode("") + entries);
        }

        Iterator<String> iter = entries.keySet().iterator();
        List<String> toRemove = new ArrayList<>();

        while (iter.hasNext()) {
            String pkg = iter.next();
            CacheEntry entry = entries.get(pkg);

            if (entry.isExpired()) {
                AdLogger2.log(TAG, pkg + StringDecoder.decode(""));
                toRemove.add(pkg);
            } else if (AppUtils.isAppInstalled(pkg)) {
                AdLogger2.log(TAG, pkg + StringDecoder.decode(""));

                String raw = entry.getConfigJson();
                if (raw != null) {
                    SessionConfig cfg = GsonUtils.fromJson(raw, SessionConfig.class);
                    cfg.setInstalled(true);
                    EventReporter.report(cfg);
                }

                toRemove.add(pkg);
            } else {
                AdLogger2.log(TAG, pkg + StringDecoder.decode(""));
            }
        }

        for (String pkg : toRemove) {
            entries.remove(pkg);
        }

        schedulePersist();

        if (!entries.isEmpty()) {
            AdLogger2.log(TAG, StringDecoder.decode(""));
            flushThread.postDelayed(60000L);
        } else {
            AdLogger2.log(TAG, StringDecoder.decode(""));
        }

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1743591542490L) {
            System.out.println(elapsed + "");
        }
    }

    private synchronized void persist() {
        long ts = System.currentTimeMillis();

        storage.encode(STORAGE_KEY, GsonUtils.toJson(entries));

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1743591542490L) {
            System.out.println(elapsed + "");
        }
    }
    private synchronized void putEntry(AppRecord record) {
        long ts = System.currentTimeMillis();

        CacheEntry entry = new CacheEntry();
        String pkg = record.getPackageName();

        if (AppUtils.isAppInstalled(pkg)) {
            AdLogger2.log(TAG, pkg + StringDecoder.decode(""));

            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1743591542489L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        entry.setPackageName(pkg);
        entry.setExpireTime(record.getExpireTime());
        entry.setConfigJson(GsonUtils.toJson(record.config));

        entries.put(pkg, entry);
        scheduleDelayedPrune();

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1743591542490L) {
            System.out.println(elapsed + "");
        }
    }
    private void schedulePersist() {
        long ts = System.currentTimeMillis();

        BackgroundExecutor.getInstance().execute(this::persist);

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1743591542490L) {
            System.out.println(elapsed + "");
        }
    }
    private void scheduleDelayedPrune() {
        long ts = System.currentTimeMillis();

        if (flushThread == null) {
            Runnable task = this::pruneEntries;

            flushThread = new DelayedHandlerThread(task);
            flushThread.startHandler();
        }

        if (!entries.isEmpty()) {
            AdLogger2.log(TAG, StringDecoder.decode(""));
            flushThread.postDelayed(0L);
        }

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1743591542490L) {
            System.out.println(elapsed + "");
        }
    }

    public static AppCacheManager getInstance() {
        long ts = System.currentTimeMillis();
        AppCacheManager result = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1743591542489L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public void refresh() {
        long ts = System.currentTimeMillis();

        if (!SdkBootstrap.getInstance().isInitialized()) {
            AdLogger2.log(TAG, StringDecoder.decode(""));

            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1743591542489L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        if (entries.isEmpty()) {
            AdLogger2.log(TAG, StringDecoder.decode(""));

            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1743591542489L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        scheduleDelayedPrune();

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1743591542489L) {
            System.out.println(elapsed + "");
        }
    }

    public void addEntry(AppRecord record) {
        long ts = System.currentTimeMillis();

        if (!SdkBootstrap.getInstance().isInitialized()) {
            AdLogger2.log(TAG, StringDecoder.decode(""));

            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1743591542489L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        if (record == null) {
            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1743591542489L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        putEntry(record);

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1743591542489L) {
            System.out.println(elapsed + "");
        }
    }
    public static class DelayedHandlerThread extends HandlerThread {
        private final Runnable task;
        private Handler handler;

        public DelayedHandlerThread(Runnable task) {
            super(StringDecoder.decode(""));
            this.task = task;
        }

        private void postDelayed(long ms) {
            long ts = System.currentTimeMillis();

            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(task, ms);

            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1743591542489L) {
                System.out.println(elapsed + "");
            }
        }

        private void startHandler() {
            long ts = System.currentTimeMillis();

            start();
            if (handler == null) {
                handler = new Handler(getLooper());
            }

            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1743591542489L) {
                System.out.println(elapsed + "");
            }
        }
    }

    public static class InstanceHolder {
        private static final AppCacheManager instance = new AppCacheManager();

        private InstanceHolder() {
        }

        public static AppCacheManager getInstance() {
            long ts = System.currentTimeMillis();
            AppCacheManager result = instance;
            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1743591542489L) {
                System.out.println(elapsed + "");
            }
            return result;
        }
    }

    private AppCacheManager() {
        storage = MmkvFactory2.getMmkv(StringDecoder.decode(""));

        String json = storage.decodeString(StringDecoder.decode(""));

        if (!TextUtils.isEmpty(json)) {
            Map<String, CacheEntry> restored = GsonUtils.fromJson(
                    json, new TypeToken<Map<String, CacheEntry>>(){}.getType()
            );

            if (restored != null) {
                entries.putAll(restored);
            }
        }
    }
}
