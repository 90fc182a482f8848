/*
 * Holds the settings that a logging and analytics setup is built from: an app id fixed at
 * construction, an app key, endpoints, identity values, pluggable handlers, and many feature
 * switches whose defaults are set where they are declared. Callers create one instance, apply
 * setters, and pass it on. Most setters store their argument unchanged, but a few guard or
 * transform it: the channel and database name setters ignore empty input, the host URL setter also
 * records that it was called, and the account provider setters wrap the provider with a name.
 * Every field is also public, so direct writes bypass those guards. No method synchronizes, so
 * sharing an instance across threads needs outside coordination.
 */
package unnamed;

import android.accounts.Account;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.DynamicValueCallback;
import com.bytedance.applog.store.kv.KVStoreConfig;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLSocketFactory;

/**
 * Setters come in two shapes. Many return this, so calls can be chained; others return void and
 * end a chain, such as setNetEnabled and setBatchSize. Getters and setters pass lists, maps and
 * sets by reference, so a caller and this object share the same collection instead of holding
 * separate copies.
 */
public class AppLogInitConfig {
    public int versionCode;
    public List<String> urlList;
    public SSLSocketFactory sslSocketFactory;
    public Account account;
    public boolean trackSilently;
    public String appName;
    public String sessionId;
    public String trackerId;
    public boolean headerEnabled;
    public String cacheDir;
    public String baseUrl;
    public boolean encryptEnabled;
    public String databaseName;
    public String region;
    public NamedAccountProvider accountProvider;
    public EventFilter eventFilter;
    public String userId;
    public String hostUrl;
    public String appVersion;
    public EventSender eventSender;
    public CrashHandler crashHandler;
    public ExtraParams extraParams;
    public SettingsManager secretConfig;
    public String channel;
    public Map<String, Object> extraMap;
    public String userAgent;
    public int platform;
    public String language;
    public String deviceId;
    public String packageName;
    public int securityLevel;
    public boolean autoTrack;
    public boolean debugSwitchEnabled;
    /**
     * Only setHostUrl sets this flag, and it does so even when the URL passed is null. It
     * therefore separates an explicit call from the untouched default. Assigning hostUrl directly
     * leaves the flag false.
     */
    public boolean hostUrlSet;
    /**
     * The initializers from here on run before the constructor body. The fields declared above
     * start at the Java defaults of false, 0 or null.
     */
    public boolean reportEnabled = true;
    public boolean silent = false;
    /**
     * Starts at 0. useAlternateReportMode writes 1, and setReportMode stores any int with no range
     * check, so the last of the two calls decides the value.
     */
    public int reportMode = 0;
    public boolean monitorEnabled = true;
    public boolean autoInit = false;
    public boolean netEnabled = true;
    public boolean compressEnabled = true;
    public boolean locationEnabled = true;
    public boolean sessionEnabled = true;
    public boolean cacheEnabled = true;
    public boolean printStackTrace = false;
    public boolean noBackup = false;
    public boolean crashReportEnabled = false;
    public boolean trackerEnabled = false;
    public boolean allEventsEnabled = false;
    public boolean overrideEnabled = true;
    /**
     * Null until setFilter is called, so getFilter can return null and callers must check for it.
     */
    public StringArrayFilter filter = null;
    @Deprecated
    public String legacyKey = null;
    @Deprecated
    public String oldDeviceKey = null;
    public boolean dynamicEnabled = true;
    public boolean legacyMode = false;
    public boolean strictMode = false;
    public boolean headerCallbackEnabled = true;
    public boolean logEnabled = true;
    public boolean debugLogEnabled = true;
    public boolean syncEnabled = false;
    public boolean proxyEnabled = false;
    public boolean remoteConfigEnabled = false;
    public boolean walkthroughEnabled = false;
    public boolean realtimeEnabled = false;
    public boolean appStateEnabled = true;
    /**
     * Defaults to 6. setBatchSize stores any int, including zero or a negative number, without
     * validation.
     */
    public int batchSize = 6;
    public boolean autoActivate = true;
    public boolean timerEnabled = false;
    /**
     * Defaults to 2000. setRetryInterval stores any int without validation.
     */
    public int retryInterval = 2000;
    public int performanceLimit = 0;
    public Map<String, String> customHeaders = null;
    /**
     * Null by default. setDynamicCallback replaces it with whatever it is given, including null.
     */
    public DynamicValueCallback<Map<String, String>> dynamicCallback = null;
    public boolean httpsEnabled = true;
    public boolean customDnsEnabled = true;
    public boolean debugMode = true;
    public boolean securityEnabled = true;
    /**
     * The reference is final, but the contents are not. Keys are only ever added, duplicates
     * collapse, and iteration order is not kept. 4 is only the initial capacity, and the set grows
     * as keys are added.
     */
    public final Set<String> customHeaderKeys = new HashSet<>(4);
    /**
     * Starts as the library's shared default constant. setKvStoreConfig replaces the reference and
     * accepts null.
     */
    public KVStoreConfig kvStoreConfig = KVStoreConfig.DEFAULT_CONFIG;
    /**
     * Final, so it is assigned once in the constructor. getDatabaseName derives its fallback name
     * from it.
     */
    public final String appId;
    public String appKey;

    public AppLogInitConfig(@NonNull String appId, @NonNull String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void setAutoActivate(boolean autoActivate) {
        this.autoActivate = autoActivate;
    }

    public AppLogInitConfig setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public boolean isNetEnabled() {
        return netEnabled;
    }

    public int getPerformanceLimit() {
        return performanceLimit;
    }

    public int getBatchSize() {
        return batchSize;
    }

    public void setProxyEnabled(boolean proxyEnabled) {
        this.proxyEnabled = proxyEnabled;
    }

    public AppLogInitConfig setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setNetEnabled(boolean netEnabled) {
        this.netEnabled = netEnabled;
    }

    public void setDebugLogEnabled(boolean debugLogEnabled) {
        this.debugLogEnabled = debugLogEnabled;
    }

    public void setWalkthroughEnabled(boolean walkthroughEnabled) {
        this.walkthroughEnabled = walkthroughEnabled;
    }

    public void setSessionEnabled(boolean sessionEnabled) {
        this.sessionEnabled = sessionEnabled;
    }

    public StringArrayFilter getFilter() {
        return filter;
    }

    public AppLogInitConfig setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    @Deprecated
    public String getLegacyKey() {
        return legacyKey;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setRetryInterval(int retryInterval) {
        this.retryInterval = retryInterval;
    }

    public EventSender getEventSender() {
        return eventSender;
    }

    public boolean isTrackerEnabled() {
        return trackerEnabled;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public void setAutoInit(boolean autoInit) {
        this.autoInit = autoInit;
    }

    public AppLogInitConfig setRegion(String region) {
        this.region = region;
        return this;
    }

    public AppLogInitConfig setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
        return this;
    }

    public boolean isPrintStackTrace() {
        return printStackTrace;
    }

    public void setHttpsEnabled(boolean httpsEnabled) {
        this.httpsEnabled = httpsEnabled;
    }

    public AppLogInitConfig setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isRemoteConfigEnabled() {
        return remoteConfigEnabled;
    }

    /**
     * The returned object is the NamedAccountProvider wrapper built by setAccountProvider, not the
     * provider originally passed in. The return statement compiles only because the wrapper is an
     * AccountProvider, but an identity comparison with the original provider fails.
     */
    public AccountProvider getAccountProvider() {
        return accountProvider;
    }

    public boolean isEncryptEnabled() {
        return encryptEnabled;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public boolean isAutoTrack() {
        return autoTrack;
    }

    public int getSecurityLevel() {
        return securityLevel;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Falls back to a name derived from the app id when no database name was set.
     */
    public String getDatabaseName() {
        // TextUtils.isEmpty is true for both null and "", so either case takes the fallback. The
        // fallback joins NameUtils.dbPrefix(appId) with the fixed suffix and is recomputed on
        // every call, not cached. For example, with databaseName null the result depends only on
        // appId; after setDatabaseName("events.db") the result is "events.db".
        if (TextUtils.isEmpty(databaseName)) {
            return NameUtils.dbPrefix(appId) + "@bd_tea_agent.db";
        }
        return databaseName;
    }

    public void setRemoteConfigEnabled(boolean remoteConfigEnabled) {
        // The check runs before the new value is stored, so it sees the previous
        // remoteConfigEnabled value and the rest of the current state. Moving the assignment above
        // the check would change what it sees.
        ConfigChecker.check(this);
        this.remoteConfigEnabled = remoteConfigEnabled;
    }

    public AppLogInitConfig setOverrideEnabled(boolean overrideEnabled) {
        this.overrideEnabled = overrideEnabled;
        return this;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Set<String> getCustomHeaderKeys() {
        return customHeaderKeys;
    }

    public AppLogInitConfig enableAllEvents() {
        // enableAllEvents and disableAllEvents write the same flag, so whichever is called last
        // wins. The flag starts false.
        allEventsEnabled = true;
        return this;
    }

    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }

    public AppLogInitConfig setTrackSilently(boolean trackSilently) {
        this.trackSilently = trackSilently;
        return this;
    }

    public AppLogInitConfig setSecretConfig(SettingsManager secretConfig) {
        this.secretConfig = secretConfig;
        return this;
    }

    @NonNull
    public AppLogInitConfig setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public boolean isNoBackup() {
        return noBackup;
    }

    public String getCacheDir() {
        return cacheDir;
    }

    public AppLogInitConfig setPrintStackTrace(boolean printStackTrace) {
        this.printStackTrace = printStackTrace;
        return this;
    }

    public boolean isLegacyMode() {
        return legacyMode;
    }

    public AppLogInitConfig setHeaderProvider(HeaderProvider provider) {
        return this;
    }

    public String getLanguage() {
        return language;
    }

    public AppLogInitConfig setEventFilterLevel(int level) {
        // This shares the eventFilter field with setEventFilter. A later call to either one
        // replaces whatever the other stored.
        eventFilter = EventFilter.fromLevel(level);
        return this;
    }

    @Nullable
    public List<String> getUrlList() {
        return urlList;
    }

    public AppLogInitConfig setFilter(StringArrayFilter filter) {
        this.filter = filter;
        return this;
    }

    public AppLogInitConfig disableAllEvents() {
        allEventsEnabled = false;
        return this;
    }

    public void setStrictMode(boolean strictMode) {
        this.strictMode = strictMode;
    }

    public int getRetryInterval() {
        return retryInterval;
    }

    public boolean isStrictMode() {
        return strictMode;
    }

    public AppLogInitConfig setAccount(Account account) {
        this.account = account;
        return this;
    }

    public AppLogInitConfig setPlatform(int platform) {
        this.platform = platform;
        return this;
    }

    public boolean isAutoInit() {
        return autoInit;
    }

    @Deprecated
    public AppLogInitConfig setOldDeviceKey(String oldDeviceKey) {
        this.oldDeviceKey = oldDeviceKey;
        return this;
    }

    public boolean isRealtimeEnabled() {
        return realtimeEnabled;
    }

    public AppLogInitConfig setTrackerId(String trackerId) {
        this.trackerId = trackerId;
        return this;
    }

    public boolean isDebugLogEnabled() {
        return debugLogEnabled;
    }

    public boolean isHttpsEnabled() {
        return httpsEnabled;
    }

    public AppLogInitConfig setSilent(boolean silent) {
        this.silent = silent;
        return this;
    }

    public AppLogInitConfig setTrackerEnabled(boolean trackerEnabled) {
        this.trackerEnabled = trackerEnabled;
        return this;
    }

    public KVStoreConfig getKvStoreConfig() {
        return kvStoreConfig;
    }

    public String getRegion() {
        return region;
    }

    public AppLogInitConfig setNoBackup(boolean noBackup) {
        this.noBackup = noBackup;
        return this;
    }

    public void setHostUrl(String hostUrl) {
        // The flag is set before the URL is stored, and both happen on every call. Passing null
        // still marks the host URL as set.
        hostUrlSet = true;
        this.hostUrl = hostUrl;
    }

    @NonNull
    public AppLogInitConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public void setRealtimeEnabled(boolean realtimeEnabled) {
        this.realtimeEnabled = realtimeEnabled;
    }

    public boolean isSessionEnabled() {
        return sessionEnabled;
    }

    @NonNull
    public AppLogInitConfig setExtraParams(ExtraParams extraParams) {
        this.extraParams = extraParams;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public ExtraParams getExtraParams() {
        return extraParams;
    }

    public boolean isMonitorEnabled() {
        return monitorEnabled;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public AppLogInitConfig setChannel(String channel) {
        // Null and empty values are ignored, so the channel cannot be cleared through this setter.
        // For example, setChannel("store") followed by setChannel("") leaves "store" in place.
        if (!TextUtils.isEmpty(channel)) {
            this.channel = channel;
        }
        return this;
    }

    public boolean isHeaderCallbackEnabled() {
        return headerCallbackEnabled;
    }

    public AppLogInitConfig setAccountProvider(AccountProvider provider) {
        // The provider is wrapped under the name "a". The two-argument overload does the same with
        // a name the caller chooses.
        accountProvider = new NamedAccountProvider(provider, "a");
        return this;
    }

    public void setSecurityEnabled(boolean securityEnabled) {
        this.securityEnabled = securityEnabled;
    }

    public String getAppId() {
        return appId;
    }

    public AppLogInitConfig setUrlList(List<String> urlList) {
        this.urlList = urlList;
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public SettingsManager getSecretConfig() {
        return secretConfig;
    }

    @NonNull
    public AppLogInitConfig setReportMode(int reportMode) {
        this.reportMode = reportMode;
        return this;
    }

    public AppLogInitConfig setCrashReportEnabled(boolean crashReportEnabled) {
        this.crashReportEnabled = crashReportEnabled;
        return this;
    }

    public boolean isCompressEnabled() {
        return compressEnabled;
    }

    public void setAppKey(@NonNull String appKey) {
        // The @NonNull annotation is not enforced at runtime, so a null key is stored as given.
        this.appKey = appKey;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setAppStateEnabled(boolean appStateEnabled) {
        this.appStateEnabled = appStateEnabled;
    }

    public CrashHandler getCrashHandler() {
        return crashHandler;
    }

    public void addCustomHeaderKey(String key) {
        // Adding a key that is already present leaves the set unchanged, so repeated calls with
        // the same key are harmless.
        customHeaderKeys.add(key);
    }

    public AppLogInitConfig setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    public void setCompressEnabled(boolean compressEnabled) {
        this.compressEnabled = compressEnabled;
    }

    public boolean isCrashReportEnabled() {
        return crashReportEnabled;
    }

    public boolean isOverrideEnabled() {
        return overrideEnabled;
    }

    public void setDynamicCallback(DynamicValueCallback<Map<String, String>> callback) {
        dynamicCallback = callback;
    }

    public AppLogInitConfig setSecurityLevel(int securityLevel) {
        this.securityLevel = securityLevel;
        return this;
    }

    public AppLogInitConfig setDatabaseName(String databaseName) {
        // This applies the same empty-input rule as setChannel. Once a non-empty name is set,
        // passing "" or null does not bring back the fallback in getDatabaseName. Only a direct
        // write of null or "" to databaseName does that.
        if (!TextUtils.isEmpty(databaseName)) {
            this.databaseName = databaseName;
        }
        return this;
    }

    public boolean isSilent() {
        return silent;
    }

    public boolean isAllEventsEnabled() {
        return allEventsEnabled;
    }

    public AppLogInitConfig useAlternateReportMode() {
        // This writes the same field as setReportMode, so the later of the two calls decides the
        // mode.
        reportMode = 1;
        return this;
    }

    @Deprecated
    public AppLogInitConfig setLegacyKey(String legacyKey) {
        this.legacyKey = legacyKey;
        return this;
    }

    public AppLogInitConfig setExtraMap(Map<String, Object> map) {
        extraMap = map;
        return this;
    }

    public void setSyncEnabled(boolean syncEnabled) {
        this.syncEnabled = syncEnabled;
    }

    public void setLegacyMode(boolean legacyMode) {
        this.legacyMode = legacyMode;
    }

    public boolean isTimerEnabled() {
        return timerEnabled;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setDynamicEnabled(boolean dynamicEnabled) {
        this.dynamicEnabled = dynamicEnabled;
    }

    public AppLogInitConfig setEventFilter(EventFilter eventFilter) {
        this.eventFilter = eventFilter;
        return this;
    }

    public boolean isLocationEnabled() {
        return locationEnabled;
    }

    public boolean isTrackSilently() {
        return trackSilently;
    }

    public boolean isProxyEnabled() {
        return proxyEnabled;
    }

    public void setSslSocketFactory(SSLSocketFactory factory) {
        sslSocketFactory = factory;
    }

    public void setEncryptEnabled(boolean encryptEnabled) {
        this.encryptEnabled = encryptEnabled;
    }

    @Deprecated
    public void setCustomHeaders(Map<String, String> map) {
        // The map is kept by reference, so any changes the caller makes to it later show up
        // through getCustomHeaders.
        customHeaders = map;
    }

    public boolean isAutoActivate() {
        return autoActivate;
    }

    public int getReportMode() {
        return reportMode;
    }

    public boolean isHostUrlSet() {
        return hostUrlSet;
    }

    public boolean isWalkthroughEnabled() {
        return walkthroughEnabled;
    }

    public AppLogInitConfig setEventSender(EventSender sender) {
        eventSender = sender;
        return this;
    }

    @Deprecated
    public Map<String, String> getCustomHeaders() {
        return customHeaders;
    }

    public AppLogInitConfig setHeaderEnabled(boolean headerEnabled) {
        this.headerEnabled = headerEnabled;
        return this;
    }

    public AppLogInitConfig setAccountProvider(AccountProvider provider, String name) {
        // Each call builds a new wrapper and drops any earlier one. A null provider is still
        // wrapped, so accountProvider is non-null after either overload runs, even though the
        // wrapped provider may be null.
        accountProvider = new NamedAccountProvider(provider, name);
        return this;
    }

    public boolean isDynamicEnabled() {
        return dynamicEnabled;
    }

    public Map<String, Object> getExtraMap() {
        return extraMap;
    }

    public HeaderProvider getHeaderProvider() {
        return null;
    }

    public void setMonitorEnabled(boolean monitorEnabled) {
        this.monitorEnabled = monitorEnabled;
    }

    public boolean isCustomDnsEnabled() {
        return customDnsEnabled;
    }

    public Account getAccount() {
        return account;
    }

    @Deprecated
    public String getOldDeviceKey() {
        return oldDeviceKey;
    }

    public int getPlatform() {
        return platform;
    }

    public void setHeaderCallbackEnabled(boolean headerCallbackEnabled) {
        this.headerCallbackEnabled = headerCallbackEnabled;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public AppLogInitConfig setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public DynamicValueCallback<Map<String, String>> getDynamicCallback() {
        return dynamicCallback;
    }

    public AppLogInitConfig setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
        return this;
    }

    @NonNull
    public AppLogInitConfig setAutoTrack(boolean autoTrack) {
        this.autoTrack = autoTrack;
        return this;
    }

    public void setKvStoreConfig(KVStoreConfig config) {
        // No default is restored here. Passing null leaves kvStoreConfig null rather than the
        // shared default it started with.
        kvStoreConfig = config;
    }

    public String getHostUrl() {
        return hostUrl;
    }

    public void setDebugSwitchEnabled(boolean debugSwitchEnabled) {
        this.debugSwitchEnabled = debugSwitchEnabled;
    }

    public boolean isSecurityEnabled() {
        return securityEnabled;
    }

    public boolean isDebugSwitchEnabled() {
        return debugSwitchEnabled;
    }

    public boolean isAppStateEnabled() {
        return appStateEnabled;
    }

    @NonNull
    public AppLogInitConfig setLanguage(String language) {
        this.language = language;
        return this;
    }

    public String getAppKey() {
        return appKey;
    }

    public boolean isHeaderEnabled() {
        return headerEnabled;
    }

    public void setCrashHandler(CrashHandler handler) {
        crashHandler = handler;
    }

    public void setTimerEnabled(boolean timerEnabled) {
        this.timerEnabled = timerEnabled;
    }

    public void setCustomDnsEnabled(boolean customDnsEnabled) {
        this.customDnsEnabled = customDnsEnabled;
    }

    public void setPerformanceLimit(int performanceLimit) {
        // Defaults to 0 and is stored without validation. Zero and negative values pass through
        // unchanged.
        this.performanceLimit = performanceLimit;
    }

    public boolean isSyncEnabled() {
        return syncEnabled;
    }

    public String getUserId() {
        return userId;
    }

    @NonNull
    public AppLogInitConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public EventFilter getEventFilter() {
        return eventFilter;
    }

    public String getTrackerId() {
        return trackerId;
    }

    public void setLocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
    }

    public boolean isReportEnabled() {
        // Defaults to true. setReportEnabled can turn it off and, unlike some of the other
        // setters, returns this for chaining.
        return reportEnabled;
    }

    /**
     * The interface has a single abstract method, so a lambda can supply it. It is stored through
     * setFilter and is absent by default. The array passed to accept is annotated non-null, so
     * implementations need not check it for null.
     */
    public interface StringArrayFilter {
        boolean accept(@NonNull String[] values);
    }
}
