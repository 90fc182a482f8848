/*
 * Offers static entry points to one shared analytics delegate, built during class loading by
 * createAppLog, and most methods simply pass their arguments to that delegate and return its
 * result. The two initialization methods share a class-level lock and the sInitialized flag, so
 * only the first of them reaches the delegate, and each fills in a default app key when none is
 * set. setLogEnabled goes to LogConfig instead of the delegate. A separate group of page-report
 * helpers keeps a tag-to-source map, filled by initTag, that reportPage reads when it builds
 * index-keyed JSON for EventTracker3.INSTANCE, so initTag must run first for a page's reports to
 * carry a source.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static facade that forwards every call to a single default {@link AppLogDelegate} instance.
 */
public final class AppLog {
    /**
     * Assigned during static initialization through createAppLog, so the first touch of this class
     * constructs an AppLogImpl. Being final, it stays the one object that all forwarding methods
     * and getInstance use.
     */
    public static final AppLogDelegate sDelegate = createAppLog();
    /**
     * Written only inside the synchronized blocks of initialize and initializeWithConfig and never
     * reset in this class, so once true every later initialization attempt returns early. Being
     * volatile, reads outside the lock see the latest write.
     */
    public static volatile boolean sInitialized = false;

    public static boolean isEnabled() {
        return sDelegate.isEnabled();
    }

    public static void ignoreView(View v) {
        sDelegate.ignoreView(v);
    }

    /**
     * Kept for existing callers; the value comes straight from the delegate.
     */
    @Deprecated
    public static String getAid() {
        return sDelegate.getAid();
    }

    /**
     * Unlike its neighbours, this changes the static LogConfig setting rather than any state held
     * by sDelegate.
     */
    public static void setLogEnabled(boolean enable) {
        LogConfig.setLogEnabled(enable);
    }

    @Nullable
    public static String getUserId() {
        return sDelegate.getUserId();
    }

    public static void setConfigListener(ConfigListener configListener) {
        sDelegate.setConfigListener(configListener);
    }

    public static void setCustomParam(@NonNull String paramName, @NonNull String paramValue) {
        sDelegate.setCustomParam(paramName, paramValue);
    }

    public static void setCustomParams(HashMap<String, Object> params) {
        sDelegate.setCustomParams(params);
    }

    public static void setCustomObject(Object object) {
        sDelegate.setCustomObject(object);
    }

    /**
     * The generic type is chosen by the caller through cls, and defaultValue is handed to the
     * delegate along with the key.
     */
    public static <T> T getCustomValue(String key, T defaultValue, Class<T> cls) {
        return sDelegate.getCustomValue(key, defaultValue, cls);
    }

    public static void setCallback(@NonNull AppLogCallback mCallback) {
        sDelegate.setCallback(mCallback);
    }

    /**
     * Initializes the default instance; any later initialization call is ignored.
     */
    public static void initialize(@NonNull Context aContext, @NonNull AppLogInitConfig config, Activity activity) {
        // Locking AppLog.class, the same lock initializeWithConfig uses, makes the flag check and
        // set atomic, so two threads racing to initialize cannot both pass the guard.
        synchronized (AppLog.class) {
            // When CheckUtils.checkTrue reports true for the flag, the method returns before
            // touching config or the delegate.
            if (CheckUtils.checkTrue( // check initialize twice
                    sInitialized,
                    "Default AppLog is initialized, please create another instance by `new AppLogInstance()`"
            )) return;
            // The flag is set before the delegate runs, so even if delegate initialization throws,
            // later calls to either initializer still return early.
            sInitialized = true;
            // TextUtils.isEmpty treats null the same as an empty string, so a config with either
            // gets the default key written into the caller's own config object.
            if (TextUtils.isEmpty(config.getAppKey())) {
                /*
                 * Provide a fail-safe default App-Key when App-Key is not specified
                 */
                config.setAppKey("applog_stats");
            }
            // Runs while the lock is still held, so a concurrent initializeWithConfig call waits
            // until this returns and then finds the flag set.
            sDelegate.initialize(aContext, config, activity);
        }
    }

    public static void setConfig(final ConfigCallback mConfigCallback) {
        sDelegate.setConfig(mConfigCallback);
    }

    public static void setChannel(@NonNull String channel) {
        sDelegate.setChannel(channel);
    }

    @NonNull
    public static String getDeviceInfo() {
        return sDelegate.getDeviceInfo();
    }

    /**
     * This overload takes a JSONObject and an int; a call with three String arguments resolves
     * instead to the page-report trackEvent near the end of the class.
     */
    public static void trackEvent(@NonNull final String eventName,
                                  @Nullable final JSONObject params,
                                  final int ver) {
        sDelegate.trackEvent(eventName, params, ver);
    }

    public static void setAccount(Account account) {
        sDelegate.setAccount(account);
    }

    /**
     * @param keys   field keys
     * @param header true for header fields, false for data fields
     */
    public static void setIgnoredFields(List<String> keys, boolean header) {
        sDelegate.setIgnoredFields(keys, header);
    }

    public static void trackCustomEvent(@NonNull final String eventName,
                                        @Nullable final JSONObject params) {
        sDelegate.trackCustomEvent(eventName, params);
    }

    public static void setViewProperties(View view, JSONObject properties) {
        sDelegate.setViewProperties(view, properties);
    }

    /**
     * Only forwards; any ordering relative to initialize is left to the delegate.
     */
    public static void start() {
        sDelegate.start();
    }

    @Nullable
    public static PageTracker getTracker() {
        return sDelegate.getTracker();
    }

    public static void initLogger(Context context, Map<String, String> customParams, boolean test, Level level) {
        sDelegate.initLogger(context, customParams, test, level);
    }

    public static Context getContext() {
        return sDelegate.getContext();
    }

    public static void trackBundle(@NonNull String event, @Nullable Bundle bundle) {
        sDelegate.trackBundle(event, bundle);
    }

    public static boolean isIgnoredClass(Class<?> clazz) {
        return sDelegate.isIgnoredClass(clazz);
    }

    public static void registerModule(AppModule module) {
        sDelegate.registerModule(module);
    }

    public static boolean isIgnoredView(View v) {
        return sDelegate.isIgnoredView(v);
    }

    public static boolean isDebugMode() {
        return sDelegate.isDebugMode();
    }

    @NonNull
    public static String getSdkTag() {
        return sDelegate.getSdkTag();
    }

    public static void removeModule(AppModule module) {
        sDelegate.removeModule(module);
    }

    public static void setAutoTrackEnabled(boolean enable) {
        sDelegate.setAutoTrackEnabled(enable);
    }

    /**
     * Returns the same object the static methods forward to, so state changed through it is also
     * seen through this facade.
     */
    public static AppLogDelegate getInstance() {
        return sDelegate;
    }

    public static void setSessionCallback(SessionCallback sessionCallback) {
        sDelegate.setSessionCallback(sessionCallback);
    }

    public static void setUserId(@NonNull String id) {
        sDelegate.setUserId(id);
    }

    public static void setProfile(JSONObject profile) {
        sDelegate.setProfile(profile);
    }

    public static void setHeaderInfo(JSONObject header) {
        sDelegate.setHeaderInfo(header);
    }

    public static void setAppContext(@NonNull Context aContext) {
        sDelegate.setAppContext(aContext);
    }

    public static boolean isReady() {
        return sDelegate.isReady();
    }

    public static void setSessionTimeout(long timeout) {
        sDelegate.setSessionTimeout(timeout);
    }

    public static void setBaseUrl(String baseUrl) {
        sDelegate.setBaseUrl(baseUrl);
    }

    @NonNull
    public static String getSessionInfo() {
        return sDelegate.getSessionInfo();
    }

    @Nullable
    public static String getUserUid() {
        return sDelegate.getUserUid();
    }

    public static void setTag(String tag) {
        sDelegate.setTag(tag);
    }

    /**
     * All four arguments, including the level, pass through unchanged to the delegate.
     */
    public static String getDeviceMeta(Context context, String s, boolean b, Level level) {
        return sDelegate.getDeviceMeta(context, s, b, level);
    }

    public static void setDataProvider(DataProvider provider) {
        sDelegate.setDataProvider(provider);
    }

    @NonNull
    public static String getDeviceId() {
        // The public name differs from the delegate's: the device id comes from getDid.
        return sDelegate.getDid();
    }

    public static AbTestResult getAbConfig(@NonNull String experiment) {
        return sDelegate.getAbConfig(experiment);
    }

    public static void setPageTracker(PageTracker tracker) {
        sDelegate.setPageTracker(tracker);
    }

    public static boolean isPaused() {
        return sDelegate.isPaused();
    }

    public static void registerModuleWithCallback(AppModule module, ModuleCallback callback) {
        sDelegate.registerModuleWithCallback(module, callback);
    }

    public static boolean isTrackEnabled() {
        return sDelegate.isTrackEnabled();
    }

    public static void profileAppend(JSONObject profileAppend) {
        sDelegate.profileAppend(profileAppend);
    }

    public static void setWidgetProperties(View view, JSONObject properties) {
        sDelegate.setWidgetProperties(view, properties);
    }

    public static void setEventFilter(EventFilter e) {
        sDelegate.setEventFilter(e);
    }

    @NonNull
    public static String getAppVersion() {
        return sDelegate.getAppVersion();
    }

    public static void ignoreClasses(Class<?>... classes) {
        sDelegate.ignoreClasses(classes);
    }

    public static void setProxyUrl(@Nullable String proxyUrl) {
        sDelegate.setProxyUrl(proxyUrl);
    }

    public static void addModule(AppModule module, ModuleCallback callback) {
        sDelegate.addModule(module, callback);
    }

    public static void trackProfile(String category, JSONObject profile) {
        sDelegate.trackProfile(category, profile);
    }

    public static void profileUnset(String property) {
        sDelegate.profileUnset(property);
    }

    @Nullable
    public static AppLogInitConfig getConfig() {
        return sDelegate.getConfig();
    }

    public static void setHeaderMap(Map<String, String> headerMap) {
        sDelegate.setHeaderMap(headerMap);
    }

    public static boolean isAutoTrack() {
        return sDelegate.isAutoTrack();
    }

    public static void addSessionListener(SessionListener s) {
        sDelegate.addSessionListener(s);
    }

    public static void clearCache() {
        sDelegate.clearCache();
    }

    public static void resetViewTag(View o) {
        sDelegate.resetViewTag(o);
    }

    /**
     * The WorkerThread annotation tells lint to flag calls made from the main thread.
     */
    @WorkerThread
    public static void sendPendingEvents() {
        sDelegate.sendPendingEvents();
    }

    public static void setRemoteConfig(@NonNull String config) {
        sDelegate.setRemoteConfig(config);
    }

    public static JSONObject getViewProperties(View view) {
        return sDelegate.getViewProperties(view);
    }

    @NonNull
    public static String getSessionId() {
        return sDelegate.getSessionId();
    }

    public static void onActivityResume(Activity activity) {
        sDelegate.onActivityResume(activity);
    }

    public static void stopTracking(@NonNull Context context) {
        sDelegate.stopTracking(context);
    }

    @Deprecated
    public static void setSendEnabled(boolean sendEnabled) {
        sDelegate.setSendEnabled(sendEnabled);
    }

    @NonNull
    public static String getUserProperties() {
        return sDelegate.getUserProperties();
    }

    @NonNull
    public static String getSdkVersion() {
        return sDelegate.getSdkVersion();
    }

    public static ViewExposureManager getExposureManager() {
        return sDelegate.getExposureManager();
    }

    /**
     * Declares the delegate's reflection and JSON checked exceptions, so every caller must catch
     * or rethrow them.
     */
    public static void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {
        sDelegate.handleDeepLink(uri);
    }

    public static void applyAbConfig(JSONObject abConfig, AbConfig defaultAbConfig) {
        sDelegate.applyAbConfig(abConfig, defaultAbConfig);
    }

    public static boolean isDeepLinkEnabled() {
        return sDelegate.isDeepLinkEnabled();
    }

    /**
     * Note the argument order, value before key; both may be null and are passed as given.
     */
    public static void setUserIdentity(@Nullable String value, @Nullable String key) {
        sDelegate.setUserIdentity(value, key);
    }

    public static void profileSetOnce(JSONObject profileSetOnce) {
        sDelegate.profileSetOnce(profileSetOnce);
    }

    /**
     * Called once by the sDelegate initializer; calling it again returns a new AppLogImpl that the
     * static methods never use.
     */
    public static AppLogDelegate createAppLog() {
        return new AppLogImpl();
    }

    public static void setViewTag(Object o, String tag) {
        sDelegate.setViewTag(o, tag);
    }

    public static void setAppKey(@NonNull String appKey) {
        sDelegate.setAppKey(appKey);
    }

    @NonNull
    public static SettingsManager getSettingsManager() {
        return sDelegate.getSettingsManager();
    }

    public static void setUniqueId(@NonNull String id) {
        sDelegate.setUniqueId(id);
    }

    public static void setObjectProperties(Object object, JSONObject properties) {
        sDelegate.setObjectProperties(object, properties);
    }

    public static void setDataCallback(DataCallback mDataCallback) {
        sDelegate.setDataCallback(mDataCallback);
    }

    /**
     * A boxed Long, so null is accepted here and forwarded as is.
     */
    public static void setSessionStart(Long sessionStart) {
        sDelegate.setSessionStart(sessionStart);
    }

    public static void setDialogName(Dialog dialog, String dialogName) {
        sDelegate.setDialogName(dialog, dialogName);
    }

    public static void onEventV3(@NonNull String event, @Nullable JSONObject params) {
        sDelegate.onEventV3(event, params);
    }

    public static void setPageLayoutId(@NonNull Activity currentActivity, int layoutId) {
        sDelegate.setPageLayoutId(currentActivity, layoutId);
    }

    @Nullable
    public static <T> T getValueOrDefault(String key, T defaultValue) {
        return sDelegate.getValueOrDefault(key, defaultValue);
    }

    public static void setRequestListener(@Nullable RequestListener requestListener) {
        sDelegate.setRequestListener(requestListener);
    }

    public static void setAutoSession(boolean autoSession) {
        sDelegate.setAutoSession(autoSession);
    }

    public static void setViewName(View view, String name) {
        sDelegate.setViewName(view, name);
    }

    public static void setRetryPolicy(int retryPolicy, RetryPolicy retryPolicyImpl) {
        sDelegate.setRetryPolicy(retryPolicy, retryPolicyImpl);
    }

    @Nullable
    public static EventFilter getEventFilter() {
        return sDelegate.getEventFilter();
    }

    public static void resetSession() {
        sDelegate.resetSession();
    }

    public static void setPageName(String pageName) {
        sDelegate.setPageName(pageName);
    }

    public static void trackPageView(Activity currentActivity, JSONObject properties) {
        sDelegate.trackPageView(currentActivity, properties);
    }

    public static SessionListener getSessionListener() {
        return sDelegate.getSessionListener();
    }

    /**
     * The AnyThread annotation marks this as callable from any thread, unlike flush and
     * sendPendingEvents.
     */
    @AnyThread
    public static void setGlobalListener(@Nullable RequestListener requestListener) {
        sDelegate.setGlobalListener(requestListener);
    }

    public static void setDeviceId(String deviceId) {
        sDelegate.setDeviceId(deviceId);
    }

    @NonNull
    public static String getAppId() {
        return sDelegate.getAppId();
    }

    @NonNull
    public static String getUserAgent() {
        return sDelegate.getUserAgent();
    }

    public static void setDataCollection(boolean enabled) {
        sDelegate.setDataCollection(enabled);
    }

    public static void addSessionCallback(SessionCallback callback) {
        sDelegate.addSessionCallback(callback);
    }

    public static void bindOneId(Map<String, String> params, IDBindCallback callback) {
        sDelegate.bindOneId(params, callback);
    }

    public static void setViewKey(@NonNull View view, @NonNull String key) {
        sDelegate.setViewKey(view, key);
    }

    public static void addIgnoreClasses(Class<?>... clazz) {
        sDelegate.addIgnoreClasses(clazz);
    }

    /**
     * Same WorkerThread contract as sendPendingEvents.
     */
    @WorkerThread
    public static void flush() {
        sDelegate.flush();
    }

    public static void setAbConfig(JSONObject abConfig, AbConfig defaultAbConfig) {
        sDelegate.setAbConfig(abConfig, defaultAbConfig);
    }

    @Nullable
    public static JSONObject getHeader() {
        return sDelegate.getHeader();
    }

    public static void setProperty(String property, Object value) {
        sDelegate.setProperty(property, value);
    }

    public static void setCustomTag(@NonNull String tag) {
        sDelegate.setCustomTag(tag);
    }

    @Nullable
    public static AppLogCallback getCallback() {
        return sDelegate.getCallback();
    }

    public static void profileSet(JSONObject profileSet) {
        sDelegate.profileSet(profileSet);
    }

    @Deprecated
    public static boolean isLogEnabled() {
        return sDelegate.isLogEnabled();
    }

    public static void pause() {
        sDelegate.pause();
    }

    @NonNull
    public static JSONObject getCommonParams() {
        return sDelegate.getCommonParams();
    }

    @NonNull
    public static String getDebugInfo() {
        return sDelegate.getDebugInfo();
    }

    public static void setDebugTag(boolean debug, String tag) {
        sDelegate.setDebugTag(debug, tag);
    }

    public static void trackBundleWithPriority(@NonNull String event, @Nullable Bundle bundle, int priority) {
        sDelegate.trackBundleWithPriority(event, bundle, priority);
    }

    public static Map<String, String> getHeaderMap() {
        return sDelegate.getHeaderMap();
    }

    public static void profileIncrement(JSONObject profileIncrement) {
        sDelegate.profileIncrement(profileIncrement);
    }

    /**
     * Shares lock and flag with initialize, so whichever of the two methods runs first wins and
     * the other becomes a no-op; no Activity is passed along on this path.
     */
    public static void initializeWithConfig(@NonNull Context context, @NonNull AppLogInitConfig config) {
        synchronized (AppLog.class) {
            if (CheckUtils.checkTrue( // check initialize twice
                    sInitialized,
                    "Default AppLog is initialized, please create another instance by `AppLog.newInstance()`"
            )) return;
            sInitialized = true;
            if (TextUtils.isEmpty(config.getAppKey())) {
                // Same default key rule as in initialize, applied before the delegate sees the
                // config.
                config.setAppKey("applog_stats");
            }
            // Goes to the delegate's initializeWithConfig, not its initialize, so the delegate
            // receives no Activity.
            sDelegate.initializeWithConfig(context, config);
        }
    }

    public static void setViewLabel(@NonNull View view, @NonNull String label) {
        sDelegate.setViewLabel(view, label);
    }

    public static void trackTouch(float x, float y, String targetTag) {
        sDelegate.trackTouch(x, y, targetTag);
    }

    public static void setEventCallback(ConfigCallback cb) {
        sDelegate.setEventCallback(cb);
    }

    /**
     * Maps a page tag to its source string; entries are added or replaced by initTag and never
     * removed here. It is a plain HashMap outside the initialization lock.
     */
    private static final Map<String, String> PAGE_SOURCES = new HashMap<>();

    /** Starts a page's reports under its tag, with where it was opened from. */
    public static void initTag(String tag, String source) {
        // A second call with the same tag replaces the earlier source. HashMap also accepts a null
        // tag or a null source.
        PAGE_SOURCES.put(tag, source);
    }

    /** An element of the page was used. */
    public static void trackEvent(String tag, String action, String name) {
        // The action becomes index "0" and the name index "1" of the report built by reportPage.
        reportPage(tag, action, name);
    }

    /** An element of the page was shown. */
    public static void trackShow(String tag, String name) {
        // With a null action, index "0" is left out of the report, because putOpt skips null
        // values.
        reportPage(tag, null, name);
    }

    /** The page was viewed. */
    public static void trackPage(String tag) {
        // With both action and name null, the report holds only index "2", and only if initTag
        // stored a source for this tag.
        reportPage(tag, null, null);
    }

    /** A page report goes among the app's event reports ({@link EventTracker3}): action, element, source by index. */
    private static void reportPage(String tag, String action, String name) {
        // A new object per call, so reports never share data.
        JSONObject data = new JSONObject();
        // Array position becomes the JSON key: 0 action, 1 name, 2 source. A tag never passed to
        // initTag yields a null source and so no "2" key.
        Object[] values = {action, name, PAGE_SOURCES.get(tag)};
        for (int i = 0; i < values.length; i++) {
            try {
                // putOpt ignores null values, so trackShow("home", "banner") after initTag("home",
                // "push") gives {"1":"banner","2":"push"}. A JSONException is only printed, and
                // the loop continues with the next index.
                data.putOpt(String.valueOf(i), values[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The tag is used as the event name, and null goes as the third argument; this path reads
        // neither sDelegate nor sInitialized.
        EventTracker3.INSTANCE.track(tag, data, null);
    }
}
