/*
 * Declares only abstract methods, so what each call does, when it may run and how calls must be
 * ordered are all left to implementations. The annotations are the only contract shown: a return
 * marked @NonNull must never be null, one marked @Nullable may be, and a parameter marked
 * @Nullable may receive null. flush and uploadData are marked @WorkerThread, and setResultListener
 * is marked @AnyThread. Three members are marked @Deprecated but stay declared, so every
 * implementation must still provide them.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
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

public interface AppLogApi {
  /**
   * The return is non-null with no condition attached, so callers can use the id directly and an
   * implementation needs some value even before init has run.
   */
  @NonNull
  String getAppId();

  @Deprecated
  String getAid();

  @NonNull
  String getSdkVersion();

  Context getContext();

  String getDeepLinkUrl();

  /**
   * May return null, so callers must check the provider before using it.
   */
  @Nullable
  ParamsProvider getAbConfig();

  boolean isEnabled();

  boolean isInitialized();

  @NonNull
  String getLaunchId();

  int getLaunchCount();

  @NonNull
  SpanManager getSpanManager();

  @Nullable
  AppLogInitConfig getInitConfig();

  @NonNull
  String getChannelName();

  @NonNull
  String getSessionId();

  void setViewProperties(View view, JSONObject properties);

  void setViewIdentifier(View view, String identifier);

  void attachContext(@NonNull Context context);

  void setContext(@NonNull Context context);

  void bindContext(@NonNull Context context);

  void setHeaderValue(String key, Object value);

  void init(@NonNull Context context, @NonNull AppLogInitConfig config);

  void initWithActivity(
          @NonNull Context context, @NonNull AppLogInitConfig config, Activity activity);

  boolean isInstalled();

  boolean hasModule(Class<?> moduleClass);

  String initDid(Context context, String value, boolean enabled, Level level);

  void initWithParams(Context context, Map<String, String> params, boolean enabled, Level level);

  String getSsid();

  void setDataListener(@Nullable DataCallback callback);

  @AnyThread
  void setResultListener(@Nullable DataCallback callback);

  void bindViewTag(@NonNull View view, @NonNull String tag);

  void setViewName(@NonNull View view, @NonNull String name);

  void stopDataSync();

  void start();

  void onEventInternal(String event, JSONObject params);

  /**
   * The contract allows a null params object, so a caller with no properties need not build an
   * empty JSONObject.
   */
  void onEventV3(@NonNull String event, @Nullable JSONObject params);

  /**
   * Has the same nullability as onEventV3, and the level is a plain int rather than the imported
   * Level type that initDid takes.
   */
  void onEventWithLevel(@NonNull String event, @Nullable JSONObject params, int level);

  void onEventAsync(@NonNull String event, @Nullable JSONObject params);

  void profileSet(JSONObject profile);

  void profileSetOnce(JSONObject profile);

  void profileUnset(String key);

  void setUserUniqueId(@NonNull String id);

  void setUserId(Long userId);

  void setToken(@Nullable String token);

  void setLaunchListener(LaunchListener listener);

  void clearUserData();

  void resetData();

  @Deprecated
  void setAutoLaunch(boolean enabled);

  void setAutoRefresh(boolean enabled);

  void setConfigHandler(AppLogConfig config);

  @NonNull
  String getDid();

  @Nullable
  String getErrTips();

  @NonNull
  String getUdid();

  @NonNull
  String getLocalUid();

  ViewExposureManager getExposureManager();

  void trackPageView(Activity activity, JSONObject params);

  void onBundleEvent(@NonNull String event, @Nullable Bundle params);

  void onBundleEventWithLevel(@NonNull String event, @Nullable Bundle params, int level);

  void updateProfileLocal(JSONObject profile);

  void onObjectEventName(Object target, String event);

  void onObjectEvent(Object target, JSONObject params);

  void trackFragmentView(View view);

  void trackViewEvent(View view, JSONObject params);

  JSONObject getViewInfo(View view);

  void trackDialog(Dialog dialog, String name);

  boolean isIgnoredView(View view);

  void trackViewExposure(View view);

  void updateUserProfile(JSONObject profile);

  void setHeaderCallback(HeaderProvider provider);

  @Nullable
  JSONObject getHeader();

  void updateHeader(JSONObject header);

  void trackLocation(float x, float y, String label);

  boolean isDataSyncing();

  <T> T getSetting(String key, T defaultValue, Class<T> type);

  void addEventListener(EventCallback2 callback, ExposureCallback exposureCallback);

  void addEventHandler(EventCallback2 callback);

  void registerEventListener(EventCallback2 callback, ExposureCallback exposureCallback);

  void setEventCallback(EventStore store);

  void setHeaderProvider(HeaderProvider provider);

  void setAccount(Account account);

  void setCustomHeader(HashMap<String, Object> header);

  void setEnableDebug(boolean enabled);

  void setPlugin(Plugin plugin);

  void setRegion(@NonNull String region);

  void setCustomParam(@Nullable String key, @Nullable String value);

  void setTag(@NonNull String tag);

  void setAbVid(@NonNull String vid);

  boolean isSessionValid();

  void setAbTestConfig(ParamsProvider provider);

  void handleAbResult(JSONObject result, AbResultHandler handler);

  void handleAbResultAlt(JSONObject result, AbResultHandler handler);

  @WorkerThread
  void flush();

  @WorkerThread
  void uploadData();

  ob getSecurityManager();

  /**
   * Nullable like getAbConfig, so callers must handle a missing tracker.
   */
  @Nullable
  PageTracker getPageInfo();

  EventStore getEventStore();

  boolean isEncryptEnabled();

  void setIgnoredFields(String[] fields);

  @NonNull
  String getUserAgent();

  void setUserAgent(String userAgent);

  @NonNull
  String getSessionTag();

  boolean isSessionReset();

  void resetSession();

  void setSessionTimeout(long timeout);

  @Nullable
  AppLogConfig getCurrentConfig();

  /**
   * This is varargs, so a call with no arguments passes an empty array and an existing Class[] can
   * be passed directly.
   */
  void skipClasses(Class<?>... classes);

  void ignoreClasses(Class<?>... classes);

  EventBuilder getFileCache(@NonNull String name);

  void setNetworkHandler(NetworkClient client);

  NetworkClient getNetworkClient();

  boolean isAbReady();

  void addPluginListener(int type, PluginListener listener);

  @Nullable
  <T> T getCachedValue(String key, T defaultValue);

  /**
   * Declares four reflection-related checked exceptions plus JSONException, so every caller must
   * catch or rethrow each of them.
   */
  void handleUri(Uri uri)
      throws IllegalAccessException, InstantiationException,
      NoSuchMethodException, InvocationTargetException, JSONException;

  void setUrlKey(@NonNull String key);

  void setDomain(@NonNull String domain);

  void setAppFlag(int flag);

  void setRemoteHost(String host);

  @NonNull
  String getRegionName();

  void addStatusListener(StatusListener listener);

  void setDeepLinkBase(String base);

  void removeStatusListener(StatusListener listener);

  @Deprecated
  boolean isDisabled();

  void setRemoteConfig(String config);

  void setEventFilter(EventCallback2 filter);

  void setAllowedEvents(List<String> events, boolean allowed);

  void setLogEnabled(boolean enabled, String tag);

  void bindOneId(Map<String, String> ids, IDBindCallback callback);

  void setPageTracker(@NonNull PageTracker tracker);

  OneIdManager getOneIdManager();

  void setOneIdCallback(OneIdManager manager);

  void setEnableAutoTrack(boolean enabled);

  void setUserInfo(@NonNull String key, @NonNull String value);

  void setUserObject(Object user);

  void setAbParams(Map<String, String> params);

  void setActivityFlags(@NonNull Activity activity, int flags);

  void setActivity(Activity activity);

  void setProfileData(JSONObject data);

  @Nullable
  AppMetaInfo getAppMetaInfo();

  @NonNull
  JSONObject getCustomInfo();

  /**
   * Unannotated, unlike getHeader, so this contract states nothing about whether the returned map
   * can be null.
   */
  Map<String, String> getHeaderMap();
}
