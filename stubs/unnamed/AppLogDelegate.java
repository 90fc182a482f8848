// Stand-in for ByteDance AppLog's instance interface (not served): the calls the AppLog facade hands on.
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface AppLogDelegate {
    void addIgnoreClasses(Class<?>... clazz);

    void addModule(AppModule module, ModuleCallback callback);

    void addSessionCallback(SessionCallback callback);

    void addSessionListener(SessionListener s);

    void applyAbConfig(JSONObject abConfig, AbConfig defaultAbConfig);

    void bindOneId(Map<String, String> params, IDBindCallback callback);

    void clearCache();

    void flush();

    AbTestResult getAbConfig(String experiment);

    String getAid();

    String getAppId();

    String getAppVersion();

    AppLogCallback getCallback();

    JSONObject getCommonParams();

    AppLogInitConfig getConfig();

    Context getContext();

    <T> T getCustomValue(String key, T defaultValue, Class<T> cls);

    String getDebugInfo();

    String getDeviceInfo();

    String getDeviceMeta(Context context, String s, boolean b, Level level);

    String getDid();

    EventFilter getEventFilter();

    ViewExposureManager getExposureManager();

    JSONObject getHeader();

    Map<String, String> getHeaderMap();

    String getSdkTag();

    String getSdkVersion();

    String getSessionId();

    String getSessionInfo();

    SessionListener getSessionListener();

    SettingsManager getSettingsManager();

    PageTracker getTracker();

    String getUserAgent();

    String getUserId();

    String getUserProperties();

    String getUserUid();

    <T> T getValueOrDefault(String key, T defaultValue);

    JSONObject getViewProperties(View view);

    void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException;

    void ignoreClasses(Class<?>... classes);

    void ignoreView(View v);

    void initLogger(Context context, Map<String, String> customParams, boolean test, Level level);

    void initialize(Context aContext, AppLogInitConfig config, Activity activity);

    void initializeWithConfig(Context context, AppLogInitConfig config);

    boolean isAutoTrack();

    boolean isDebugMode();

    boolean isDeepLinkEnabled();

    boolean isEnabled();

    boolean isIgnoredClass(Class<?> clazz);

    boolean isIgnoredView(View v);

    boolean isLogEnabled();

    boolean isPaused();

    boolean isReady();

    boolean isTrackEnabled();

    void onActivityResume(Activity activity);

    void onEventV3(String event, JSONObject params);

    void pause();

    void profileAppend(JSONObject profileAppend);

    void profileIncrement(JSONObject profileIncrement);

    void profileSet(JSONObject profileSet);

    void profileSetOnce(JSONObject profileSetOnce);

    void profileUnset(String property);

    void registerModule(AppModule module);

    void registerModuleWithCallback(AppModule module, ModuleCallback callback);

    void removeModule(AppModule module);

    void resetSession();

    void resetViewTag(View o);

    void sendPendingEvents();

    void setAbConfig(JSONObject abConfig, AbConfig defaultAbConfig);

    void setAccount(Account account);

    void setAppContext(Context aContext);

    void setAppKey(String appKey);

    void setAutoSession(boolean autoSession);

    void setAutoTrackEnabled(boolean enable);

    void setBaseUrl(String baseUrl);

    void setCallback(AppLogCallback mCallback);

    void setChannel(String channel);

    void setConfig(ConfigCallback mConfigCallback);

    void setConfigListener(ConfigListener configListener);

    void setCustomObject(Object object);

    void setCustomParam(String paramName, String paramValue);

    void setCustomParams(HashMap<String, Object> params);

    void setCustomTag(String tag);

    void setDataCallback(DataCallback mDataCallback);

    void setDataCollection(boolean enabled);

    void setDataProvider(DataProvider provider);

    void setDebugTag(boolean debug, String tag);

    void setDeviceId(String deviceId);

    void setDialogName(Dialog dialog, String dialogName);

    void setEventCallback(ConfigCallback cb);

    void setEventFilter(EventFilter e);

    void setGlobalListener(RequestListener requestListener);

    void setHeaderInfo(JSONObject header);

    void setHeaderMap(Map<String, String> headerMap);

    void setIgnoredFields(List<String> keys, boolean header);

    void setObjectProperties(Object object, JSONObject properties);

    void setPageLayoutId(Activity currentActivity, int layoutId);

    void setPageName(String pageName);

    void setPageTracker(PageTracker tracker);

    void setProfile(JSONObject profile);

    void setProperty(String property, Object value);

    void setProxyUrl(String proxyUrl);

    void setRemoteConfig(String config);

    void setRequestListener(RequestListener requestListener);

    void setRetryPolicy(int retryPolicy, RetryPolicy retryPolicyImpl);

    void setSendEnabled(boolean sendEnabled);

    void setSessionCallback(SessionCallback sessionCallback);

    void setSessionStart(Long sessionStart);

    void setSessionTimeout(long timeout);

    void setTag(String tag);

    void setUniqueId(String id);

    void setUserId(String id);

    void setUserIdentity(String value, String key);

    void setViewKey(View view, String key);

    void setViewLabel(View view, String label);

    void setViewName(View view, String name);

    void setViewProperties(View view, JSONObject properties);

    void setViewTag(Object o, String tag);

    void setWidgetProperties(View view, JSONObject properties);

    void start();

    void stopTracking(Context context);

    void trackBundle(String event, Bundle bundle);

    void trackBundleWithPriority(String event, Bundle bundle, int priority);

    void trackCustomEvent(String eventName, JSONObject params);

    void trackEvent(String eventName, JSONObject params, int ver);

    void trackPageView(Activity currentActivity, JSONObject properties);

    void trackProfile(String category, JSONObject profile);

    void trackTouch(float x, float y, String targetTag);
}
