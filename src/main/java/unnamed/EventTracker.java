package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.blankj.utilcode.util.JsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker {

    public interface EventTypes {
        String TYPE_EVENT = StringDecoder.decode("");
        String TYPE_LAUNCH = StringDecoder.decode("");
        String TYPE_LIVE = StringDecoder.decode("");
    }
    private static final String TAG = StringDecoder.decode("");
    private List<PendingEvent> pendingEvents;
    private Map<String, Object> commonParams;
    private final JsonStore jsonStore;
    private final EventQueue eventQueue;
    private String uuid = null;

    public class PendingEvent {
        public String type;
        public String name;
        public JSONObject params;
        public PendingEvent(String type, String name, JSONObject params) {
            this.type = type;
            this.name = name;
            this.params = params;
        }
    }

    public static class InstanceHolder {
        private static final EventTracker instance = new EventTracker();

        private InstanceHolder() {
        }

        public static EventTracker getInstance() {
            long t0 = System.currentTimeMillis();

            try {
                return instance;
            } finally {
                long dt = System.currentTimeMillis() - t0;
                if (dt > 1743591542843L) {
                    System.out.println(dt + "ms)");
                }
            }
        }
    }

    private void addPending(String type, String name, JSONObject params) {
        long t0 = System.currentTimeMillis();

        try {
            if (pendingEvents == null) {
                pendingEvents = new ArrayList<>();
            }
            synchronized (pendingEvents) {
                pendingEvents.add(new PendingEvent(type, name, params));
            }
        } finally {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1743591542844L) {
                System.out.println(dt + "ms)");
            }
        }
    }

    private Map<String, Object> buildCommonParams() {
        long t0 = System.currentTimeMillis();

        try {
            Map<String, Object> map = new HashMap<>();
            map.put(StringDecoder.decode(""), StringDecoder.decode(""));

            try {
                AdConfig3 config = ServiceLocator.get(AdConfig3.class);
                map.put(StringDecoder.decode(""), config.getAppId());
                map.put(StringDecoder.decode(""), config.getSDKVersionCode());
                map.put(StringDecoder.decode(""),  config.getSDKVersionCode());
            } catch (Exception ignored) {
            }
            String androidVersion =  Build.VERSION.RELEASE;
            if (androidVersion == null)
                androidVersion = StringDecoder.decode("");
            map.put(StringDecoder.decode(""), androidVersion);

            String operator = DataUtils.getNetworkOperator();
            map.put(StringDecoder.decode(""), operator);

            String model = Build.MODEL;
            if (TextUtils.isEmpty(model)) {
                map.put(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                map.put(StringDecoder.decode(""), model.trim());
            }

            try {
                PackageManager pm = SdkBootstrap.getApplicationContext().getPackageManager();
                PackageInfo pi = pm.getPackageInfo(SdkBootstrap.getApplicationContext().getPackageName(), 0);
                map.put(StringDecoder.decode(""), pi.versionName);
            } catch (Exception e) {
                AdLogger2.warn(TAG, StringDecoder.decode(""));
                AdLogger2.error(TAG, e);
            }

            DisplayMetrics metrics = SdkBootstrap.getApplicationContext().getResources().getDisplayMetrics();
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            try {
                WindowManager wm = (WindowManager) SdkBootstrap.getApplicationContext().getSystemService(StringDecoder.decode(""));
                Display display = wm.getDefaultDisplay();
                int rotation = display.getRotation();

                if (Build.VERSION.SDK_INT >= 17) {
                    Point size = new Point();
                    display.getRealSize(size);
                    width = size.x;
                    height = size.y;
                }

                map.put(StringDecoder.decode(""), DataUtils.adjustWidth(rotation, width, height));
                map.put(StringDecoder.decode(""), DataUtils.adjustHeight(rotation, width, height));
            } catch (Exception e) {
                map.put(StringDecoder.decode(""), width);
                map.put(StringDecoder.decode(""), height);
            }

            if (!TextUtils.isEmpty(uuid)) {
                map.put(StringDecoder.decode(""), uuid);
            }

            return Collections.unmodifiableMap(map);
        } finally {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1743591542844L) {
                System.out.println(dt + "ms)");
            }
        }
    }

    private void dispatch(final String eventType,
                          final String eventName,
                          final JSONObject dataIn,
                          final AdRequestListener.ResponseListener<JSONObject> responseListener,
                          final AdRequestListener.ErrorListener error) {
        long t0 = System.currentTimeMillis();

        try {
            // Queue the event; setEnabled(false) replays the queue later.
            if (PrivacyConfig.getInstance().isAgreed()) {
                addPending(eventType, eventName, dataIn);
                return;
            }
            try {
                if (StringDecoder.decode("").equals(eventType)) {
                    JSONObject data = new JSONObject(commonParams);
                    synchronized (jsonStore) {
                        JSONObject cacheData = jsonStore.read();
                        DataUtils.mergeJson(cacheData, data);
                    }
                    DataUtils.mergeJson(dataIn, data);
                    String networkType = NetworkInfo2.getNetworkType(SdkBootstrap.getApplicationContext());
                    data.put(StringDecoder.decode(""), networkType.equals(StringDecoder.decode("")));
                    data.put(StringDecoder.decode(""), networkType);
                    long now = System.currentTimeMillis();
                    data.put(StringDecoder.decode(""), isSameDay(now));
                    if (data.has(StringDecoder.decode("")) && commonParams.containsKey(StringDecoder.decode(""))) {
                        data.put(StringDecoder.decode(""), commonParams.get(StringDecoder.decode("")));
                    }
                    if (SdkBootstrap.isDebugBuild()) {
                        JSONObject logObj = new JSONObject();
                        logObj.put(eventName, data);
                        AdLogger2.debug(StringDecoder.decode(""), JsonUtils.formatJson(logObj.toString()));
                    }
                    StatReporter.getInstance(SdkBootstrap.getApplicationContext()).enqueueEvent(eventName, data);
                } else {
                    JSONObject data = new JSONObject();
                    DataUtils.mergeJson(dataIn, data);
                    if (StringDecoder.decode("").equals(eventType)) {
                        EventSender.getInstance().sendLaunch(data, responseListener, error);
                    } else if (StringDecoder.decode("").equals(eventType)) {
                        EventSender.getInstance().sendLive(data, responseListener, error);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } finally {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1743591542844L) {
                System.out.println(dt + "ms)");
            }
        }
    }

    private void logEvent(String type, String name, JSONObject params) {
        long t0 = System.currentTimeMillis();

        try {
            dispatch(type, name, params, null, null);
        } finally {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1743591542844L) {
                System.out.println(dt + "ms)");
            }
        }
    }

    public static EventTracker getInstance() {
        long t0 = System.currentTimeMillis();

        try {
            return InstanceHolder.getInstance();
        } finally {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1743591542843L) {
                System.out.println(dt + "ms)");
            }
        }
    }

    private static String timedEvent;
    private static long timedEventStart;

    /**
     * Starts timing one of the app's events (the face check); {@link #endSession} reports it with its duration
     * among the app's event reports ({@link EventTracker3}), not the SDK's.
     */
    public static void trackEvent(String eventName) {
        timedEvent = eventName;
        timedEventStart = System.currentTimeMillis();
    }

    public static void endSession() {
        String name = timedEvent;
        if (name == null) {
            return;
        }
        timedEvent = null;
        JSONObject data = new JSONObject();
        try {
            data.put("duration", System.currentTimeMillis() - timedEventStart);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker3.INSTANCE.track(name, data, null);
    }

    private SimpleDateFormat dateFormat;

    // True when no date is stored yet or the stored date equals the given time's date.
    private boolean isSameDay(long time) {
        long t0 = System.currentTimeMillis();

        try {
            String lastDate = eventQueue.getLastDate();
            if (TextUtils.isEmpty(lastDate)) {
                return true;
            }
            if (dateFormat == null) {
                dateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
            }
            return lastDate.equals(dateFormat.format(time));
        } finally {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1743591542844L) {
                System.out.println(dt + "ms)");
            }
        }
    }

    public void setEnabled(boolean enabled) {
        long t0 = System.currentTimeMillis();

        try {
            if (!enabled) {
                uuid = DeviceInfo2.getAndroidId(SdkBootstrap.getApplicationContext());
                commonParams = buildCommonParams();
                if (pendingEvents != null) {
                    synchronized (pendingEvents) {
                        for (PendingEvent ev : pendingEvents) {
                            logEvent(ev.type, ev.name, ev.params);
                        }
                        pendingEvents.clear();
                    }
                }
            }
        } finally {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1743591542844L) {
                System.out.println(dt + "ms)");
            }
        }
    }

    public JSONObject getCache() {
        long t0 = System.currentTimeMillis();

        try {
            synchronized (jsonStore) {
                return jsonStore.read();
            }
        } finally {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1743591542843L) {
                System.out.println(dt + "ms)");
            }
        }
    }

    public void trackEvent(String eventName, JSONObject data) {
        long t0 = System.currentTimeMillis();

        try {
            logEvent(EventTypes.TYPE_EVENT, eventName, data);
        } finally {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1743591542844L) {
                System.out.println(dt + "ms)");
            }
        }
    }

    public void trackLive(JSONObject data,
                          AdRequestListener.ResponseListener<JSONObject> responseListener,
                          AdRequestListener.ErrorListener error) {
        long t0 = System.currentTimeMillis();

        try {
            dispatch(EventTypes.TYPE_LIVE, null, data, responseListener, error);
        } finally {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1743591542844L) {
                System.out.println(dt + "ms)");
            }
        }
    }

    public void trackPage(String pageName) {
        long t0 = System.currentTimeMillis();

        try {
            logEvent(EventTypes.TYPE_EVENT, pageName, new JSONObject());
        } finally {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1743591542844L) {
                System.out.println(dt + "ms)");
            }
        }
    }

    /** A page was opened: reported under its activity's class name. */
    public static void trackPage(android.app.Activity page) {
        getInstance().trackPage(page.getClass().getSimpleName());
    }

    public void trackStart(JSONObject data) {
        long t0 = System.currentTimeMillis();

        try {
            logEvent(EventTypes.TYPE_LAUNCH, null, data);
        } finally {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1743591542844L) {
                System.out.println(dt + "ms)");
            }
        }
    }

    public void mergeCache(JSONObject data) {
        long t0 = System.currentTimeMillis();

        try {
            if (data == null) {
                return;
            }
            synchronized (jsonStore) {
                JSONObject cacheData = jsonStore.read();
                DataUtils.copyJson(data, cacheData);
                jsonStore.write(cacheData);
            }
        } finally {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1743591542844L) {
                System.out.println(dt + "ms)");
            }
        }
    }

    public void removeKey(String key) {
        long t0 = System.currentTimeMillis();

        try {
            synchronized (jsonStore) {
                JSONObject cacheData = jsonStore.read();
                cacheData.remove(key);
                jsonStore.write(cacheData);
            }
        } finally {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1743591542844L) {
                System.out.println(dt + "ms)");
            }
        }
    }

    public void clearCache() {
        long t0 = System.currentTimeMillis();

        try {
            synchronized (jsonStore) {
                JSONObject cacheData = new JSONObject();
                jsonStore.write(cacheData);
            }
        } finally {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1743591542844L) {
                System.out.println(dt + "ms)");
            }
        }
    }

    private EventTracker() {
        if (!PrivacyConfig.getInstance().isAgreed()) {
            uuid = DeviceInfo2.getAndroidId(SdkBootstrap.getApplicationContext());
            commonParams = buildCommonParams();
        }
        jsonStore = new JsonStore();
        eventQueue = new EventQueue();
    }

    /** A popup was shown: reported among the app's event reports ({@link EventTracker3}) with its element. */
    public static void reportShow(String event, String element) {
        reportElement(event, element);
    }

    /** An element of a popup was clicked. */
    public static void reportClick(String event, String element) {
        reportElement(event, element);
    }

    private static void reportElement(String event, String element) {
        JSONObject data = new JSONObject();
        try {
            data.put("0", element);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker3.INSTANCE.track(event, data, null);
    }
}
