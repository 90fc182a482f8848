package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdPlatformRegistry {

    private static AdPlatformRegistry instance;
    private static final Map<String, Class<? extends AdRequest>> classRegistry = new HashMap<>();
    private static final Map<String, AdConfigItem> configs = new HashMap<>();
    private final String[] defaultPlatforms = new String[]{StringDecoder.decode("")};
    private Map<String, AdRequest> platforms;
    private Set<String> registered;
    private boolean initialized = false;
    private AdConfig adConfig;

    private AdPlatformRegistry(AdConfig config) {
        this.adConfig = config;
        registered = new HashSet<>();
        registerAdapters();
    }

    public static AdPlatformRegistry getInstance() {
        if (instance != null) {
            return instance;
        }
        throw new RuntimeException(StringDecoder.decode(""));
    }

    private boolean putAdapter(String className) {
        AdRequest adapter = createAdapter(className);
        platforms.put(className, adapter);
        return !(adapter instanceof FallbackAdapter);
    }

    private void registerAdapters() {
        if (platforms == null) {
            platforms = new HashMap<>();
        } else {
            platforms.clear();
        }

        registerIfValid(StringDecoder.decode(""), adConfig.getCallback());
        registerIfValid(StringDecoder.decode(""), adConfig.getEndpoint2());
        registerIfValid(StringDecoder.decode(""), adConfig.getSecure());
        registerIfValid(StringDecoder.decode(""), adConfig.getPolicy(), adConfig.getFallbackEnabled());
        registerIfValid(StringDecoder.decode(""), adConfig.getGroupId());
        registerIfValid(StringDecoder.decode(""), adConfig.getAppKey(), adConfig.getAppSecret());
        registerIfValid(StringDecoder.decode(""), adConfig.getPayload());
        registerIfValid(StringDecoder.decode(""), adConfig.getItems());
        registerIfValid(StringDecoder.decode(""), adConfig.getBannerFlag());
        registerIfValid(StringDecoder.decode(""), adConfig.getCacheable(), adConfig.getRetryFlag());
        registerIfValid(StringDecoder.decode(""), adConfig.getFlagA());
        registerIfValid(StringDecoder.decode(""), adConfig.getFlagB());
        registerIfValid(StringDecoder.decode(""), StringDecoder.decode(""));
        registerIfValid(StringDecoder.decode(""), adConfig.getExtraFlag());
        registerIfValid(StringDecoder.decode(""), adConfig.getSwitchValue());
        registerIfValid(StringDecoder.decode(""), adConfig.getMediaId(), adConfig.getCacheKeyValue());
        registerIfValid(StringDecoder.decode(""), adConfig.getScene());
        registerIfValid(StringDecoder.decode(""), adConfig.getPriority());
        registerIfValid(StringDecoder.decode(""), adConfig.getServiceClass(), adConfig.getListener());

        if (isReadyToInit()) {
            initAll();
        }
        loadFromRegistry();
    }

    public static void registerConfig(AdConfigItem config) {
        if (config != null && !TextUtils.isEmpty(config.platform)) {
            configs.put(config.platform, config);
        }
    }

    private void loadFromRegistry() {
        for (AdItem item : AdSourceRegistry.getAll()) {
            String platform = item.getName();
            if (!TextUtils.isEmpty(platform)) {
                if (!registered.contains(platform.toUpperCase())) {
                    registerIfValid(platform, StringDecoder.decode(""));
                } else {
                    AdLogger2.logWarn(
                            StringDecoder.decode(""),
                            "");
                }
            } else {
                AdLogger2.logWarn(
                        StringDecoder.decode(""),
                        StringDecoder.decode("") + item.getClass().getCanonicalName() + StringDecoder.decode(""));
            }
        }
    }

    private boolean isReadyToInit() {
        if (SdkBootstrap.getAdConfig() != null) {
            if (AppConfigManager.getInstance().isSuccess()) {
                return false;
            }
            return true;
        }
        return false;
    }

    public static void notifyCallback(AdPlatformRegistry adPlatformRegistry, LoadCallback callback, boolean success, String message){
        adPlatformRegistry.dispatchCallback(callback,success,message);
    }
    private void dispatchCallback(LoadCallback callback, boolean success, String message) {
        if (callback == null) {
            return;
        }
        callback.onResult(success, message);
    }

    public static AdPlatformRegistry create(AdConfig config) {
        if (instance == null) {
            synchronized (AdPlatformRegistry.class) {
                if (instance == null) {
                    instance = new AdPlatformRegistry(config);
                }
            }
        }
        return instance;
    }

    private void registerInstance(String key, Class<? extends AdRequest> clazz) {
        AdRequest requestInstance = null;
        try {
            requestInstance = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (requestInstance != null) {
            platforms.put(requestInstance.getId(), requestInstance);
            registered.add(key.toUpperCase());
        }
    }

    private boolean registerIfValid(String className, String... params) {
        if (!anyEmpty(params)) {
            boolean exists = putAdapter(className);
            if (exists && checkSdkVersion(className)) {
                registered.add(className.toUpperCase());
            }
            return exists;
        }
        return false;
    }

    private void createAndRegister(String className, String... params) {
        Class<? extends AdRequest> instance = classRegistry.get(className);

        if (instance == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        AdRequest request = null;
        if (!anyEmpty(params)) {
            try {
                request = instance.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                AdLogger2.logWarn(null,instance.getSimpleName()+StringDecoder.decode(""));
            }
            if (request != null) {
                platforms.put(request.getId(), request);
                registered.add(className.toUpperCase());
                AdLogger2.logDebug(null,StringDecoder.decode("") + request.getClass().getSimpleName());
            }
        } else {
            AdLogger2.logWarn(null,StringDecoder.decode("") + instance.getSimpleName() + StringDecoder.decode(""));
        }
    }


    private boolean checkSdkVersion(String platform) {
        if (SdkBootstrap.isDebugBuild()) { // Only check SDK version in debug builds
            AdRegistry.AdSourceInfo existInfo = AdRegistry.getInfo(platform);
            AdRegistry.AdSourceInfo requiredInfo = AdRegistry.getRequiredInfo(platform);
            if (existInfo != null && existInfo.getVersionCode() < requiredInfo.getVersionCode()) {
                throw new RuntimeException(StringDecoder.decode("") + platform + StringDecoder.decode("") + requiredInfo.getVersionName());
            }
        }
        return true;
    }

    private boolean anyEmpty(String... params) {
        if (params == null || params.length == 0) {
            return false;
        }
        boolean hasEmpty = false;
        for (String param : params) {
            if (TextUtils.isEmpty(param)) {
                hasEmpty = true;
                break;
            }
        }
        return hasEmpty;
    }

    @Nullable
    public static AdConfigItem getConfig(String platform) {
        return configs.get(platform);
    }

    public List<AdRequest> getAdapters() {
        return new ArrayList<>(platforms.values());
    }

    public void initPlatform(String name, final LoadCallback callback) {
        AdRequest request = getAdapter(name);
        if (request == null) {
            dispatchCallback(callback, false, StringDecoder.decode(""));
        } else {
            if (!request.isLoaded()) {
                synchronized (name) {
                    if (!request.isLoaded()) {
                        request.load(SdkBootstrap.getApplicationContext(), SdkBootstrap.getAdConfig(),
                                new AdRequest.InitCallback() {
                                    @Override
                                    public void onResult(boolean success, String message) {
                                        dispatchCallback(callback, success, message);
                                    }
                                });
                    } else {
                        dispatchCallback(callback, true, "");
                    }
                }
            } else {
                dispatchCallback(callback, true, "");
            }
        }
    }

    public void loadFromConfig() {
        Map<String, AdSourceIDConfig> configs = AdSourceIdConfigManager.getInstance().getConfigs();
        for (String key : configs.keySet()) {
            AdSourceIDConfig idConfig = configs.get(key);
            if (!registered.contains(key) && idConfig != null) {
                List<String> list = new ArrayList<>();
                if (!TextUtils.isEmpty(idConfig.appId)) {
                    list.add(idConfig.appId);
                }
                if (!TextUtils.isEmpty(idConfig.appKey)) {
                    list.add(idConfig.appKey);
                }
                if (!TextUtils.isEmpty(idConfig.appSecret)) {
                    list.add(idConfig.appSecret);
                }
                String[] params = list.toArray(new String[0]);
                if (SdkBootstrap.isDebugBuild()) {
                    AdLogger2.logInfo(
                            StringDecoder.decode(""),
                            StringDecoder.decode("") +
                                    key + " " + idConfig.toString());

                    AdLogger2.logInfo(
                            StringDecoder.decode(""),
                            StringDecoder.decode("") +
                                    key + " " + Arrays.toString(params));
                }

                if (classRegistry.containsKey(key)) {
                    AdLogger2.logInfo(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    createAndRegister(idConfig.platform, params);
                } else {
                    AdLogger2.logInfo(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    registerIfValid(idConfig.platform, params);
                }
            } else {
                AdLogger2.logInfo(
                        StringDecoder.decode(""),
                        StringDecoder.decode("") + key + StringDecoder.decode(""));
            }
        }
    }

    /**
     * 全局设置提供商状态
     */
    public void setAllEnabled(boolean enabled) {
        if (platforms == null) {
            AdLogger2.logWarn(null, StringDecoder.decode(""));
            return;
        }

        for (AdRequest request : platforms.values()) {
            request.setEnabled(enabled);
        }
    }

    public AdRequest getAdapter(String className) {
        return platforms.get(className);
    }

    public AdRequest createAdapter(String className) {
        AdRequest adapter = PrefsStore.create(className);
        if (adapter != null) {
            AdLogger2.logDebug(
                    StringDecoder.decode(""), StringDecoder.decode("") + className);
        } else {
            AdItem adSourceItem = AdSourceRegistry.find(className);
            if (adSourceItem != null) {
                AdLogger2.logDebug(
                        StringDecoder.decode(""),
                        StringDecoder.decode("") + className);
                adapter = new AdSourceAdapter(adSourceItem);
            } else {
                AdLogger2.logError(
                        StringDecoder.decode(""),
                        StringDecoder.decode("") + className + StringDecoder.decode("") + className + StringDecoder.decode("") + className + StringDecoder.decode(""));
                adapter = new FallbackAdapter(className);
            }
        }

        return adapter;
    }

    public void initAdapter(String key) {
        AdRequest request = getAdapter(key);
        if (request != null && !request.isLoaded()) {
            synchronized (key) {
                if (!request.isLoaded()) {
                    request.init(SdkBootstrap.getApplicationContext(), SdkBootstrap.getAdConfig());
                }
            }
        }
    }

    public void initAll() {
        if (initialized) {
            return;
        }
        for (String key : defaultPlatforms) {
            AdRequest request = getAdapter(key);
            if (request != null && !request.isLoaded()) {
                synchronized (key) {
                    if (!request.isLoaded() && !request.isDisabled()) {
                        request.init(SdkBootstrap.getApplicationContext(), SdkBootstrap.getAdConfig());
                    }
                }
            }
        }
        initialized = true;
    }

    public Set<String> getRegistered() {
        return Collections.unmodifiableSet(registered);
    }


}
