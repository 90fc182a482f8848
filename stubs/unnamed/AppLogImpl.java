// Stand-in for ByteDance AppLog's instance (not served): it takes the events and settings it is given and
// sends nothing; it answers with what it was set, else with nothing.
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

public class AppLogImpl implements AppLogDelegate {
    private Context context;
    private AppLogInitConfig config;
    private String userId;
    private String deviceId;

    @Override
    public void addIgnoreClasses(Class<?>... clazz) {
    }

    @Override
    public void addModule(AppModule module, ModuleCallback callback) {
    }

    @Override
    public void addSessionCallback(SessionCallback callback) {
    }

    @Override
    public void addSessionListener(SessionListener s) {
    }

    @Override
    public void applyAbConfig(JSONObject abConfig, AbConfig defaultAbConfig) {
    }

    @Override
    public void bindOneId(Map<String, String> params, IDBindCallback callback) {
    }

    @Override
    public void clearCache() {
    }

    @Override
    public void flush() {
    }

    @Override
    public AbTestResult getAbConfig(String experiment) {
        return null;
    }

    @Override
    public String getAid() {
        return "";
    }

    @Override
    public String getAppId() {
        return config == null ? "" : config.getAppId();
    }

    @Override
    public String getAppVersion() {
        return "";
    }

    @Override
    public AppLogCallback getCallback() {
        return null;
    }

    @Override
    public JSONObject getCommonParams() {
        return null;
    }

    @Override
    public AppLogInitConfig getConfig() {
        return config;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public <T> T getCustomValue(String key, T defaultValue, Class<T> cls) {
        return defaultValue;
    }

    @Override
    public String getDebugInfo() {
        return "";
    }

    @Override
    public String getDeviceInfo() {
        return "";
    }

    @Override
    public String getDeviceMeta(Context context, String s, boolean b, Level level) {
        return "";
    }

    @Override
    public String getDid() {
        return deviceId;
    }

    @Override
    public EventFilter getEventFilter() {
        return null;
    }

    @Override
    public ViewExposureManager getExposureManager() {
        return null;
    }

    @Override
    public JSONObject getHeader() {
        return null;
    }

    @Override
    public Map<String, String> getHeaderMap() {
        return null;
    }

    @Override
    public String getSdkTag() {
        return "";
    }

    @Override
    public String getSdkVersion() {
        return "";
    }

    @Override
    public String getSessionId() {
        return "";
    }

    @Override
    public String getSessionInfo() {
        return "";
    }

    @Override
    public SessionListener getSessionListener() {
        return null;
    }

    @Override
    public SettingsManager getSettingsManager() {
        return null;
    }

    @Override
    public PageTracker getTracker() {
        return null;
    }

    @Override
    public String getUserAgent() {
        return "";
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getUserProperties() {
        return "";
    }

    @Override
    public String getUserUid() {
        return "";
    }

    @Override
    public <T> T getValueOrDefault(String key, T defaultValue) {
        return defaultValue;
    }

    @Override
    public JSONObject getViewProperties(View view) {
        return null;
    }

    @Override
    public void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {
    }

    @Override
    public void ignoreClasses(Class<?>... classes) {
    }

    @Override
    public void ignoreView(View v) {
    }

    @Override
    public void initLogger(Context context, Map<String, String> customParams, boolean test, Level level) {
    }

    @Override
    public void initialize(Context aContext, AppLogInitConfig config, Activity activity) {
        this.context = aContext;
        this.config = config;
    }

    @Override
    public void initializeWithConfig(Context context, AppLogInitConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public boolean isAutoTrack() {
        return false;
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public boolean isDeepLinkEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isIgnoredClass(Class<?> clazz) {
        return false;
    }

    @Override
    public boolean isIgnoredView(View v) {
        return false;
    }

    @Override
    public boolean isLogEnabled() {
        return false;
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isTrackEnabled() {
        return false;
    }

    @Override
    public void onActivityResume(Activity activity) {
    }

    @Override
    public void onEventV3(String event, JSONObject params) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void profileAppend(JSONObject profileAppend) {
    }

    @Override
    public void profileIncrement(JSONObject profileIncrement) {
    }

    @Override
    public void profileSet(JSONObject profileSet) {
    }

    @Override
    public void profileSetOnce(JSONObject profileSetOnce) {
    }

    @Override
    public void profileUnset(String property) {
    }

    @Override
    public void registerModule(AppModule module) {
    }

    @Override
    public void registerModuleWithCallback(AppModule module, ModuleCallback callback) {
    }

    @Override
    public void removeModule(AppModule module) {
    }

    @Override
    public void resetSession() {
    }

    @Override
    public void resetViewTag(View o) {
    }

    @Override
    public void sendPendingEvents() {
    }

    @Override
    public void setAbConfig(JSONObject abConfig, AbConfig defaultAbConfig) {
    }

    @Override
    public void setAccount(Account account) {
    }

    @Override
    public void setAppContext(Context aContext) {
        this.context = aContext;
    }

    @Override
    public void setAppKey(String appKey) {
    }

    @Override
    public void setAutoSession(boolean autoSession) {
    }

    @Override
    public void setAutoTrackEnabled(boolean enable) {
    }

    @Override
    public void setBaseUrl(String baseUrl) {
    }

    @Override
    public void setCallback(AppLogCallback mCallback) {
    }

    @Override
    public void setChannel(String channel) {
    }

    @Override
    public void setConfig(ConfigCallback mConfigCallback) {
    }

    @Override
    public void setConfigListener(ConfigListener configListener) {
    }

    @Override
    public void setCustomObject(Object object) {
    }

    @Override
    public void setCustomParam(String paramName, String paramValue) {
    }

    @Override
    public void setCustomParams(HashMap<String, Object> params) {
    }

    @Override
    public void setCustomTag(String tag) {
    }

    @Override
    public void setDataCallback(DataCallback mDataCallback) {
    }

    @Override
    public void setDataCollection(boolean enabled) {
    }

    @Override
    public void setDataProvider(DataProvider provider) {
    }

    @Override
    public void setDebugTag(boolean debug, String tag) {
    }

    @Override
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void setDialogName(Dialog dialog, String dialogName) {
    }

    @Override
    public void setEventCallback(ConfigCallback cb) {
    }

    @Override
    public void setEventFilter(EventFilter e) {
    }

    @Override
    public void setGlobalListener(RequestListener requestListener) {
    }

    @Override
    public void setHeaderInfo(JSONObject header) {
    }

    @Override
    public void setHeaderMap(Map<String, String> headerMap) {
    }

    @Override
    public void setIgnoredFields(List<String> keys, boolean header) {
    }

    @Override
    public void setObjectProperties(Object object, JSONObject properties) {
    }

    @Override
    public void setPageLayoutId(Activity currentActivity, int layoutId) {
    }

    @Override
    public void setPageName(String pageName) {
    }

    @Override
    public void setPageTracker(PageTracker tracker) {
    }

    @Override
    public void setProfile(JSONObject profile) {
    }

    @Override
    public void setProperty(String property, Object value) {
    }

    @Override
    public void setProxyUrl(String proxyUrl) {
    }

    @Override
    public void setRemoteConfig(String config) {
    }

    @Override
    public void setRequestListener(RequestListener requestListener) {
    }

    @Override
    public void setRetryPolicy(int retryPolicy, RetryPolicy retryPolicyImpl) {
    }

    @Override
    public void setSendEnabled(boolean sendEnabled) {
    }

    @Override
    public void setSessionCallback(SessionCallback sessionCallback) {
    }

    @Override
    public void setSessionStart(Long sessionStart) {
    }

    @Override
    public void setSessionTimeout(long timeout) {
    }

    @Override
    public void setTag(String tag) {
    }

    @Override
    public void setUniqueId(String id) {
    }

    @Override
    public void setUserId(String id) {
        this.userId = id;
    }

    @Override
    public void setUserIdentity(String value, String key) {
    }

    @Override
    public void setViewKey(View view, String key) {
    }

    @Override
    public void setViewLabel(View view, String label) {
    }

    @Override
    public void setViewName(View view, String name) {
    }

    @Override
    public void setViewProperties(View view, JSONObject properties) {
    }

    @Override
    public void setViewTag(Object o, String tag) {
    }

    @Override
    public void setWidgetProperties(View view, JSONObject properties) {
    }

    @Override
    public void start() {
    }

    @Override
    public void stopTracking(Context context) {
    }

    @Override
    public void trackBundle(String event, Bundle bundle) {
    }

    @Override
    public void trackBundleWithPriority(String event, Bundle bundle, int priority) {
    }

    @Override
    public void trackCustomEvent(String eventName, JSONObject params) {
    }

    @Override
    public void trackEvent(String eventName, JSONObject params, int ver) {
    }

    @Override
    public void trackPageView(Activity currentActivity, JSONObject properties) {
    }

    @Override
    public void trackProfile(String category, JSONObject profile) {
    }

    @Override
    public void trackTouch(float x, float y, String targetTag) {
    }
}
