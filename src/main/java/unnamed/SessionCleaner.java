package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.CRC32;

import org.json.JSONObject;

public class SessionCleaner {
    private volatile static SessionCleaner instance;
    private Context context;
    private int requestCount = 0;
    private AtomicBoolean ready = new AtomicBoolean(false);

    private volatile String deviceId = null;
    private List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();
    private List<BiddingCallback<String>> pendingCallbacks = new CopyOnWriteArrayList<>();

    private String pendingId;
    private void reportDeviceId(String deviceId) {
        ServiceLocator.get(UserInfoService.class).requestDeviceBinding(deviceId, result -> saveResult(deviceId, result), error -> {
            AdLogger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + error.networkResponse);
        });
    }
    private void notifyCallbacks(String id) {
        if (pendingCallbacks.size() > 0) {
            for (BiddingCallback<String> c : pendingCallbacks) {
                c.onSuccess(id);
            }
            pendingCallbacks.clear();
        }
    }

    private void saveResult(String deviceId, JSONObject result) {
        LocalStorage storage = new LocalStorage(context, StringDecoder.decode(""));

        storage.putString(StringDecoder.decode(""), deviceId);
        AdLogger2.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    private void fetchDeviceLabel() {
        long t0 = SystemClock.elapsedRealtime();
        Main.getDeviceLabel(1, id -> storeDeviceId(t0, id));
    }

    private String buildLocalId() {
        try {
            String seed = SdkBootstrap.getAppKey() + SdkBootstrap.getUniqueId(context);
            CRC32 crc = new CRC32();
            crc.update(seed.getBytes());
            long checksum = crc.getValue();
            return String.format(StringDecoder.decode(""), checksum).toLowerCase() + seed + StringDecoder.decode("");
        } catch (Exception e) {
            return null;
        }
    }

    private void runPendingTasks() {
        if (pendingTasks.size() > 0) {
            for (Runnable r : pendingTasks) {
                r.run();
            }
            pendingTasks.clear();
        }
    }

    private void fetchQueryId() {
        long t0 = SystemClock.elapsedRealtime();
        Main.getQueryID(context, SdkBootstrap.getChannel(), buildLocalId(), 1, id -> handleQueryResult(t0, id));
    }

    private void handleQueryResult(long t0, String fingerprint) {
        boolean valid = false;
        if (!TextUtils.isEmpty(fingerprint)) {
            for (char c : fingerprint.trim().toCharArray()) {
                if (c != '0') {
                    valid = true;
                    break;
                }
            }
        }

        AdLogger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + fingerprint);

        if (valid) {
            AdLogger2.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
            updateCachedId(fingerprint);
        } else {
            String msg = StringDecoder.decode("");
            AdLogger2.logError(StringDecoder.decode(""), msg);
            if (SdkBootstrap.isDebugBuild() && DeviceInfo2.isNetworkConnected(context)) {
                ToastMaker.showToast(context, msg, true);
            }

            // Retry the query once before giving up
            requestCount += 1;
            if (requestCount <= 1) {
                fetchQueryId();
                return;
            }
        }

        long duration = SystemClock.elapsedRealtime() - t0;
        AdLogger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + duration + StringDecoder.decode(""));
        EventTracker5.track(StringDecoder.decode(""), SdkBootstrap.getCacheStore().getDeviceId(), duration);

        ready.set(true);
        ResultListener listener = SdkBootstrap.getAdConfig().getResultListener();
        if (listener != null) {
            listener.onResult(valid, SdkBootstrap.getCacheStore().getDeviceId());
        }

        TaskRunner2.execute(() -> runPendingTasks());

        AdLogger.logUserState(valid);

        fetchDeviceLabel();
    }

    private void updateCachedId(String id) {
        String current = SdkBootstrap.getCacheStore().getDeviceId();
        if (!id.equals(current)) {
            SdkBootstrap.getStoreFor(id);
            if (ServiceLocator.get(UserInfoService.class).getUserInfo() == null) {
                // No user yet; reported later from onReady()
                pendingId = id;
                AdLogger2.logWarn(StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }
            reportDeviceId(id);
        } else {
            AdLogger2.logWarn(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

    private void deliverDeviceId(BiddingCallback<String> callback) {
        callback.onSuccess(deviceId);
    }

    private boolean isEmptyId(String id) {
        return TextUtils.isEmpty(id) || StringDecoder.decode("").equals(id);
    }

    private void storeDeviceId(long t0, String id) {
        deviceId = id;
        long duration = SystemClock.elapsedRealtime() - t0;
        boolean empty = isEmptyId(id);

        AdLogger2.logDebugChunked(
            StringDecoder.decode(""), 
            StringDecoder.decode("") + 
            StringDecoder.decode(empty ? "" : "") + 
            StringDecoder.decode("") + id + 
            StringDecoder.decode("") + duration + 
            StringDecoder.decode("")
        );

        EventTracker5.track(StringDecoder.decode(""), id, duration);

        TaskRunner2.execute(() -> {
            notifyCallbacks(id);
        });
    }

    public static SessionCleaner getInstance() {
        if (instance == null) {
            synchronized (SessionCleaner.class) {
                if (instance == null) {
                    instance = new SessionCleaner();
                }
            }
        }

        return instance;
    }

    public void init(Application app, AdConfig config) {
        String key = config.getSdkKey();
        if (TextUtils.isEmpty(key)) {
            ResultListener listener = config.getResultListener();
            if (listener != null) {
                listener.onResult(false, (String)null);
            }

            AdLogger2.logWarn((String)null, StringDecoder.decode(""));
        } else {
            context = app;

            String cachedId = new LocalStorage(app, StringDecoder.decode("")).getString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(cachedId)) {
                SdkBootstrap.getStoreFor(cachedId);
            }

            Main.init(app, key);
            Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
            Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
            Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));

            fetchQueryId();
        }
    }

    public void postWhenReady(Runnable task) {
        if (ready.get()) {
            if (task != null) {
                TaskRunner2.execute(task);
            }
        } else {
            pendingTasks.add(task);
        }
    }

    /** A user has arrived: the device id waiting for one is reported now. */
    public void clearSessions() {
        onReady();
    }

    public void onReady() {
        if (!TextUtils.isEmpty(pendingId)) {
            reportDeviceId(pendingId);
            pendingId = null;
        }
    }

    public void requestDeviceId(BiddingCallback<String> callback) {
        if (deviceId != null) {
            if (callback != null) {
                TaskRunner2.execute(() -> {
                    deliverDeviceId(callback);
                });
            }
        } else {
            pendingCallbacks.add(callback);
        }

    }
}
