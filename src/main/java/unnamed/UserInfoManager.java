package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.yao.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class UserInfoManager implements UserInfoService {
    private static final String storeName = AesCipher.decode("");
    private static final String ctimeKey = AesCipher.decode("");
    private static final String expireTimeKey = AesCipher.decode("");
    private static final String userInfoKey = AesCipher.decode("");
    private static final String lastLoadTimeKey = AesCipher.decode("");

    private final UserInfoRepository apiClient;
    private final List<AdRequestListener.ResponseListener<UserInfo>> successCallbacks;
    private final List<AdRequestListener.ErrorListener> errorCallbacks;
    private long ctime;
    private long cachedExpireTime;
    private UserInfo userInfo;
    private boolean weixinBound;
    private boolean aliBound;
    private boolean loadFailed = false;
    private boolean pendingRefresh = false;
    private List<UserInfoListener> listeners;

    public UserInfoManager(Context ctx) {
        this.apiClient = new UserInfoRepository(ctx);
        this.successCallbacks = new CopyOnWriteArrayList<>();
        this.errorCallbacks = new CopyOnWriteArrayList<>();
        MMKV mMkv = MmkvFactory.getMmkv(storeName);
        this.ctime = mMkv.decodeLong(ctimeKey);
        this.cachedExpireTime = mMkv.decodeLong(expireTimeKey);
        this.listeners = new CopyOnWriteArrayList<>();
    }

    private void handleUserInfoResponse(JSONObject t) {
        final long startTime = System.currentTimeMillis();
        try {
            AdLogger2.logInfo(AesCipher.decode(""), AesCipher.decode("") + t);
            this.userInfo = JSON.parseObject(t.toString(), UserInfo.class);
            saveUserInfo(this.userInfo);
            saveCtime(this.userInfo.getCtime());
            if (this.userInfo != null && this.userInfo.isBindWeixinFlag()) {
                this.weixinBound = true;
            }
        } finally {
            final long endTime = System.currentTimeMillis();
            final long duration = endTime - startTime;
            if (duration > 1743591542856L) {
                System.out.println(duration + "ms)");
            }
        }
    }

    private void applyUserInfoResponse(JSONObject t) {
        final long startTime = System.currentTimeMillis();
        try {
            UserInfo response = JSON.parseObject(t.toString(), UserInfo.class);
            if (response != null) {
                userInfo = response;
                weixinBound = userInfo.isBindWeixinFlag();
                aliBound = userInfo.isBindAliFlag();
                TimeStampStore.saveTimeStamp(userInfo.getCurrentTimeStamp());
            }
        } finally {
            final long endTime = System.currentTimeMillis();
            final long duration = endTime - startTime;
            if (duration > 1743591542856L) {
                System.out.println(duration + "ms)");
            }
        }
    }

    private void handleLoadResponse(JSONObject t) {
        final long startTime = System.currentTimeMillis();
        try {
            setUserInfo(JSON.parseObject(t.toString(), UserInfo.class), false);
        } finally {
            final long endTime = System.currentTimeMillis();
            final long duration = endTime - startTime;
            if (duration > 1743591542856L) {
                System.out.println(duration + "ms)");
            }
        }
    }

    private void setUserInfo(UserInfo userInfo, boolean fromCache) {
        final long startTime = System.currentTimeMillis();
        try {
            this.userInfo = userInfo;
            if (this.userInfo != null) {
                NetworkStatus.getInstance().onVisibilityChanged(true);
                this.weixinBound = this.userInfo.isBindWeixinFlag();
                this.aliBound = this.userInfo.isBindAliFlag();
                if (!fromCache) {
                    TimeStampStore.saveTimeStamp(this.userInfo.getCurrentTimeStamp());
                    AdLoadController.refreshConfig();
                    saveCtime(this.userInfo.getCtime());
                    saveUserInfo(this.userInfo);
                }
                SessionCleaner.getInstance().clearSessions();
                successCallbacks.stream()
                        .filter(Objects::nonNull)
                        .forEach(cb -> cb.onResponse(this.userInfo));
            }
            successCallbacks.clear();
            errorCallbacks.clear();
            if (listeners != null) {
                listeners.forEach(listener -> listener.onSuccess(this.userInfo));
            }
        } finally {
            final long endTime = System.currentTimeMillis();
            final long duration = endTime - startTime;
            if (duration > 1743591542856L) {
                System.out.println(duration + "ms)");
            }
        }
    }

    private void saveCtime(long ctime) {
        final long startTime = System.currentTimeMillis();
        try {
            if (ctime == 0) return;
            this.ctime = ctime;
            MMKV mMkv = MmkvFactory.getMmkv(storeName);
            mMkv.encode(ctimeKey, this.ctime);
        } finally {
            final long endTime = System.currentTimeMillis();
            final long duration = endTime - startTime;
            if (duration > 1743591542856L) {
                System.out.println(duration + "ms)");
            }
        }
    }

    private UserInfo loadCachedUserInfo() {
        final long startTime = System.currentTimeMillis();
        try {
            MMKV mMkv = MmkvFactory.getMmkv(storeName);
            String cachedJson = mMkv.decodeString(userInfoKey);
            if (TextUtils.isEmpty(cachedJson)) return null;
            UserInfo info = JSON.parseObject(cachedJson, UserInfo.class);
            // cached info saved on another device is not used
            if (!TextUtils.isEmpty(info.getDeviceId())
                    && !info.getDeviceId().equals(SdkBootstrap.getUniqueId(SdkBootstrap.getApplicationContext()))) {
                return null;
            }
            info.setCurrentTimeStamp(System.currentTimeMillis());
            return info;
        } catch (Exception e) {
            return null;
        } finally {
            final long endTime = System.currentTimeMillis();
            final long duration = endTime - startTime;
            if (duration > 1743591542856L) {
                System.out.println(duration + "ms)");
            }
        }
    }

    private void handleLoadError(VolleyError error) {
        final long startTime = System.currentTimeMillis();
        try {
            UserInfo fallbackInfo = loadCachedUserInfo();
            if (fallbackInfo != null) {
                setUserInfo(fallbackInfo, true);
            } else {
                this.loadFailed = true;
                NetworkStatus.getInstance().onVisibilityChanged(false);
                errorCallbacks.stream()
                        .filter(Objects::nonNull)
                        .forEach(cb -> cb.onErrorResponse(error));
                if (listeners != null) {
                    listeners.forEach(listener -> listener.onFail(error.getMessage()));
                }
            }
            successCallbacks.clear();
            errorCallbacks.clear();
        } finally {
            final long endTime = System.currentTimeMillis();
            final long duration = endTime - startTime;
            if (duration > 1743591542856L) {
                System.out.println(duration + "ms)");
            }
        }
    }

    private void notifySuccess(AdRequestListener.ResponseListener<UserInfo> listener, JSONObject result) {
        final long startTime = System.currentTimeMillis();
        try {
            AdLogger2.logInfo(AesCipher.decode(""), AesCipher.decode("") + result);
            this.userInfo = JSON.parseObject(result.toString(), UserInfo.class);
            saveUserInfo(this.userInfo);
            saveCtime(this.userInfo.getCtime());
            if (this.userInfo != null && this.userInfo.isBindWeixinFlag()) {
                this.weixinBound = true;
            }
            if (listener != null) {
                listener.onResponse(this.userInfo);
            }
        } finally {
            final long endTime = System.currentTimeMillis();
            final long duration = endTime - startTime;
            if (duration > 1743591542856L) {
                System.out.println(duration + "ms)");
            }
        }
    }

    private void saveUserInfo(UserInfo userInfo) {
        final long startTime = System.currentTimeMillis();
        try {
            userInfo.setDeviceId(SdkBootstrap.getUniqueId(SdkBootstrap.getApplicationContext()));
            TaskRunner2.execute(new Runnable() {
                @Override
                public void run() {
                    final long startTime = System.currentTimeMillis();
                    try {
                        MMKV mMkv = MmkvFactory.getMmkv(storeName);
                        mMkv.encode(userInfoKey, JSON.toJSONString(userInfo));
                        mMkv.encode(lastLoadTimeKey, System.currentTimeMillis());
                    } finally {
                        final long endTime = System.currentTimeMillis();
                        final long duration = endTime - startTime;
                        if (duration > 1743591542855L) {
                            System.out.println(duration + "ms)");
                        }
                    }
                }
            });
        } finally {
            final long endTime = System.currentTimeMillis();
            final long duration = endTime - startTime;
            if (duration > 1743591542856L) {
                System.out.println(duration + "ms)");
            }
        }
    }

    public void setAliUserId(String userId) {
        final long startTime = System.currentTimeMillis();
        try {
            if (!TextUtils.isEmpty(userId) && this.userInfo != null) {
                this.userInfo.setAliUserId(userId);
                this.userInfo.setBindAliFlag(true);
                this.aliBound = true;
            }
        } finally {
            final long endTime = System.currentTimeMillis();
            final long duration = endTime - startTime;
            if (duration > 1743591542856L) {
                System.out.println(duration + "ms)");
            }
        }
    }

    public void fetchUserInfo(Profile profile, AdRequestListener.ResponseListener<UserInfo> listener, AdRequestListener.ErrorListener errorListener) {
        final long startTime = System.currentTimeMillis();
        try {
            if (profile == null) {
                if (errorListener != null) {
                    errorListener.onErrorResponse(new VolleyError(AesCipher.decode("")));
                }
                return;
            }
            Profile.Settings2 settings = profile.getSettings();
            String version = settings != null ? settings.getVersion() : "";
            String code = settings != null ? settings.getSummary() : "";
            apiClient.submitBind(code, version, profile.getPassword(), profile.getHost(),
                    response -> notifySuccess(listener, response),
                    error -> {
                        final long callbackStart = System.currentTimeMillis();
                        try {
                            AdLogger2.logWarn(AesCipher.decode(""), AesCipher.decode("") + error.getMessage());
                            if (errorListener != null) {
                                errorListener.onErrorResponse(error);
                            }
                        } finally {
                            final long endTime = System.currentTimeMillis();
                            final long duration = endTime - callbackStart;
                            if (duration > 1743591542856L) {
                                System.out.println(duration + "ms)");
                            }
                        }
                    });
        } finally {
            final long endTime = System.currentTimeMillis();
            final long duration = endTime - startTime;
            if (duration > 1743591542856L) {
                System.out.println(duration + "ms)");
            }
        }
    }

    public void refreshUserInfo(AdRequestListener.ResponseListener<UserInfo> listener, AdRequestListener.ErrorListener errorListener) {
        final long startTime = System.currentTimeMillis();
        try {
            apiClient.fetchCurrentUser(
                    response -> {
                        final long callbackStart = System.currentTimeMillis();
                        try {
                            if (listener != null) {
                                listener.onResponse(JSON.parseObject(response.toString(), UserInfo.class));
                            }
                        } finally {
                            final long endTime = System.currentTimeMillis();
                            final long duration = endTime - callbackStart;
                            if (duration > 1743591542856L) {
                                System.out.println(duration + "ms)");
                            }
                        }
                    },
                    error -> {
                        final long callbackStart = System.currentTimeMillis();
                        try {
                            if (errorListener != null) {
                                AdLogger2.logError(AesCipher.decode(""), AesCipher.decode("") + error.getMessage());
                                errorListener.onErrorResponse(error);
                            }
                        } finally {
                            final long endTime = System.currentTimeMillis();
                            final long duration = endTime - callbackStart;
                            if (duration > 1743591542856L) {
                                System.out.println(duration + "ms)");
                            }
                        }
                    });
        } finally {
            final long endTime = System.currentTimeMillis();
            final long duration = endTime - startTime;
            if (duration > 1743591542856L) {
                System.out.println(duration + "ms)");
            }
        }
    }

    public long getExpireTime() {
        final long startTime = System.currentTimeMillis();
        try {
            if (cachedExpireTime > 0) return cachedExpireTime;
            return ctime;
        } finally {
            final long endTime = System.currentTimeMillis();
            final long duration = endTime - startTime;
            if (duration > 1743591542856L) {
                System.out.println(duration + "ms)");
            }
        }
    }

    public void retryPendingRefresh() {
        final long startTime = System.currentTimeMillis();
        try {
            if (pendingRefresh) {
                pendingRefresh = false;
                apiClient.requestUserInfo(
                        response -> applyUserInfoResponse(response),
                        new AdRequestListener.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                final long startTime = System.currentTimeMillis();
                                try {
                                } finally {
                                    final long endTime = System.currentTimeMillis();
                                    final long duration = endTime - startTime;
                                    if (duration > 1743591542855L) {
                                        System.out.println(duration + "ms)");
                                    }
                                }
                            }
                        });
            }
        } finally {
            final long endTime = System.currentTimeMillis();
            final long duration = endTime - startTime;
            if (duration > 1743591542856L) {
                System.out.println(duration + "ms)");
            }
        }
    }

    public void loadUserInfo(AdRequestListener.ResponseListener<UserInfo> listener, AdRequestListener.ErrorListener errorListener) {
        final long startTime = System.currentTimeMillis();
        try {
            if (userInfo != null) {
                if (listener != null) {
                    listener.onResponse(userInfo);
                }
                return;
            }
            if (successCallbacks.isEmpty() && errorCallbacks.isEmpty()) {
                if (listener != null) {
                    successCallbacks.add(listener);
                }
                if (errorListener != null) {
                    errorCallbacks.add(errorListener);
                }
                if (!SdkBootstrap.isDebugBuild()) {
                    UserInfo cached = loadCachedUserInfo();
                    MMKV mMkv = MmkvFactory.getMmkv(storeName);
                    long lastLoad = mMkv.decodeLong(lastLoadTimeKey);
                    // cached info saved within the last 30 minutes is used directly and refreshed later
                    if (cached != null && System.currentTimeMillis() - lastLoad < 30 * 60 * 1000L) {
                        AdLogger2.logInfo(null, AesCipher.decode(""));
                        pendingRefresh = true;
                        setUserInfo(cached, true);
                        return;
                    }
                }

                loadFailed = false;
                apiClient.requestUserInfo(
                        response -> handleLoadResponse(response),
                        error -> handleLoadError(error)
                );
            } else {
                if (listener != null) {
                    successCallbacks.add(listener);
                }
                if (errorListener != null) {
                    errorCallbacks.add(errorListener);
                }
                AdLogger2.logInfo(null, AesCipher.decode(""));
            }
        } finally {
            final long endTime = System.currentTimeMillis();
            final long duration = endTime - startTime;
            if (duration > 1743591542856L) {
                System.out.println(duration + "ms)");
            }
        }
    }

    public long getCtime() {
        final long startTime = System.currentTimeMillis();
        try {
            return this.ctime;
        } finally {
            final long endTime = System.currentTimeMillis();
            final long duration = endTime - startTime;
            if (duration > 1743591542856L) {
                System.out.println(duration + "ms)");
            }
        }
    }

    public void setExpireTime(long expireTime) {
        final long startTime = System.currentTimeMillis();
        try {
            if (expireTime == 0) return;
            this.cachedExpireTime = expireTime;

            MMKV mMKV = MmkvFactory.getMmkv(storeName);
            mMKV.encode(expireTimeKey, this.cachedExpireTime);
        } finally {
            final long endTime = System.currentTimeMillis();
            final long duration = endTime - startTime;
            if (duration > 1743591542856L) {
                System.out.println(duration + "ms)");
            }
        }
    }

    public boolean isWeixinBound() {
        final long startTime = System.currentTimeMillis();
        try {
            return this.weixinBound;
        } finally {
            final long endTime = System.currentTimeMillis();
            final long duration = endTime - startTime;
            if (duration > 1743591542856L) {
                System.out.println(duration + "ms)");
            }
        }
    }

    public void fetchBindInfo(String bindId, AdRequestListener.ResponseListener<JSONObject> responseListener, AdRequestListener.ErrorListener errorListener) {
        final long startTime = System.currentTimeMillis();
        try {
            if (this.userInfo == null) {
                errorListener.onErrorResponse(new VolleyError(AesCipher.decode("")));
                return;
            }
            Map<String, String> params = new HashMap();
            params.put(AesCipher.decode(""), bindId);
            apiClient.postRequest(params, responseListener, errorListener);
        } finally {
            final long endTime = System.currentTimeMillis();
            final long duration = endTime - startTime;
            if (duration > 1743591542856L) {
                System.out.println(duration + "ms)");
            }
        }
    }

    public void addListener(UserInfoListener userInfoListener) {
        final long startTime = System.currentTimeMillis();
        try {
            if (userInfo != null) {
                userInfoListener.onSuccess(this.userInfo);
            } else if (loadFailed) {
                userInfoListener.onFail(AesCipher.decode(""));
            } else if (listeners != null) {
                listeners.add(userInfoListener);
            }
        } finally {
            final long endTime = System.currentTimeMillis();
            final long duration = endTime - startTime;
            if (duration > 1743591542856L) {
                System.out.println(duration + "ms)");
            }
        }
    }

    public boolean isAliBound() {
        final long startTime = System.currentTimeMillis();
        try {
            return this.aliBound;
        } finally {
            final long endTime = System.currentTimeMillis();
            final long duration = endTime - startTime;
            if (duration > 1743591542856L) {
                System.out.println(duration + "ms)");
            }
        }
    }

    public UserInfo getUserInfo() {
        final long startTime = System.currentTimeMillis();
        try {
            return this.userInfo;
        } finally {
            final long endTime = System.currentTimeMillis();
            final long duration = endTime - startTime;
            if (duration > 1743591542856L) {
                System.out.println(duration + "ms)");
            }
        }
    }

    public void queryBindStatus(String id, AdRequestListener.ResponseListener<JSONObject> responseListener, AdRequestListener.ErrorListener errorListener) {
        final long startTime = System.currentTimeMillis();
        try {
            if (this.userInfo == null) {
                errorListener.onErrorResponse(new VolleyError(AesCipher.decode("")));
                return;
            }
            Map<String, String> params = new HashMap();
            params.put(AesCipher.decode(""), id);
            apiClient.postRequest(params, responseListener, errorListener);
        } finally {
            final long endTime = System.currentTimeMillis();
            final long duration = endTime - startTime;
            if (duration > 1743591542856L) {
                System.out.println(duration + "ms)");
            }
        }
    }

    public void submitBindInfo(String code, String uuid, String type, String nickname) {
        final long startTime = System.currentTimeMillis();
        try {
            if (weixinBound) {
                AdLogger2.logInfo(AesCipher.decode(""), AesCipher.decode(""));
                return;
            }

            apiClient.submitBind(code, uuid, type, nickname, response -> handleUserInfoResponse(response),
                    error -> {
                        final long callbackStart = System.currentTimeMillis();
                        try {
                            AdLogger2.logWarn(AesCipher.decode(""), AesCipher.decode("") + error.getMessage());
                        } finally {
                            final long endTime = System.currentTimeMillis();
                            final long duration = endTime - callbackStart;
                            if (duration > 1743591542856L) {
                                System.out.println(duration + "ms)");
                            }
                        }
                    });
        } finally {
            final long endTime = System.currentTimeMillis();
            final long duration = endTime - startTime;
            if (duration > 1743591542856L) {
                System.out.println(duration + "ms)");
            }
        }
    }
}
