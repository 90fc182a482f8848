package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yao.guang.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备识别ID管理与上报类
 */
public class DeviceIdManager {

    private static volatile DeviceIdManager instance;
    private LocalStorage prefs;
    private String deviceId;
    private boolean skipReport;
    /**
     * 是否获取设备ID失败启用回退方案
     */
    private boolean fallbackEnabled;
    private boolean loadStarted = false;
    /**
     * 开始获取设备ID时的时间戳
     */
    public static long requestStartTime = -1L;

    public DeviceIdManager(Context context) {
        prefs = new LocalStorage(context, StringDecoder.decode(""));
        deviceId = prefs.getString(StringDecoder.decode(""));
        skipReport = prefs.getBoolean(StringDecoder.decode(""), false);
        fallbackEnabled = prefs.getBoolean(StringDecoder.decode(""), false);
    }

    public static DeviceIdManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceIdManager.class) {
                if (instance == null) {
                    instance = new DeviceIdManager(context);
                }
            }
        }
        return instance;
    }

    public static void reportResult(DeviceIdManager deviceIdManager, Context context, int code, String message) {
        deviceIdManager.reportLoadEvent(context, code, message);
    }

    public static void handleIdResult(DeviceIdManager deviceIdManager, String deviceId, Runnable runnable) {
        deviceIdManager.onIdReady(deviceId, runnable);
    }

    public static LocalStorage getStorage(DeviceIdManager deviceIdManager) {
        return deviceIdManager.prefs;
    }

    private boolean shouldSkipReport() {
        return false;
    }

    private void reportLoadEvent(Context context, int code, String message) {
        long loadCost = SystemClock.elapsedRealtime() - requestStartTime;
        // 打印日志
        Logger2.log(StringDecoder.decode(""),
                StringDecoder.decode("") + loadCost + StringDecoder.decode("") + code
                        + StringDecoder.decode("") + message);
        requestStartTime = -1L;
        if (skipReport) {
            return;
        }
        JSONObject props = new JSONObject();
        try {
            props.put(StringDecoder.decode(""), loadCost);
            props.put(StringDecoder.decode(""), code == 200);
            if (code != 200) {
                String errorCause;
                switch (code) {
                    case 1008611:
                        errorCause = StringDecoder.decode("");
                        break;
                    case 1008612:
                        errorCause = StringDecoder.decode("");
                        break;
                    case 1008613:
                        errorCause = StringDecoder.decode("");
                        break;
                    case 1008615:
                        errorCause = StringDecoder.decode("");
                        break;
                    case 500:
                        errorCause = StringDecoder.decode("");
                        break;
                    default:
                        errorCause = StringDecoder.decode("");
                        break;
                }
                props.put(StringDecoder.decode(""), errorCause);
            } else {
                props.put(StringDecoder.decode(""), message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.getInstance().trackEvent(StringDecoder.decode(""), props);
        // 记录已上报
        prefs.putBoolean(StringDecoder.decode(""), true);
        skipReport = true;
        // 记录是否启用回退方案
        if (code == 500 && DeviceInfo2.isNetworkConnected(context)) {
            fallbackEnabled = true;
            prefs.putBoolean(StringDecoder.decode(""), true);
        }
    }

    /**
     * 请求设备当前使用的设备唯一识别码
     */
    public void fetchDeviceId(Context context, Runnable runnable) {
        if (!TextUtils.isEmpty(deviceId)) {
            Logger2.log(StringDecoder.decode(""),
                    StringDecoder.decode("") + deviceId);
            onIdReady(deviceId, runnable);
            requestIdOnce(context);
            return;
        }
        // 已启用回退方案
        if (fallbackEnabled) {
            Logger2.log(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            NetworkStatus.getInstance().scheduleState(4);
            requestIdOnce(context);
            return;
        }
        // 请求设备ID中
        if (requestStartTime != -1L) {
            return;
        }
        // 记录请求开始的时间
        requestStartTime = SystemClock.elapsedRealtime();
        requestIdentifier(context, false, runnable);
    }


    /**
     * 应用已获取的设备ID并执行回调
     */
    private void onIdReady(String deviceId, Runnable runnable) {
        SdkBootstrap.getStoreWith(deviceId);
        if (runnable != null) {
            runnable.run();
        }
        // 存储设备ID
        prefs.putString(StringDecoder.decode(""), deviceId);
        NetworkStatus.getInstance().scheduleState(3);
    }

    public static String setDeviceId(DeviceIdManager deviceIdManager, String deviceId) {
        return deviceIdManager.deviceId = deviceId;
    }


    private void requestIdOnce(Context context) {
        if (loadStarted) {
            return;
        }
        loadStarted = true;
        requestIdentifier(context, true, null);
    }

    private void requestIdentifier(Context context, boolean isUpdate, Runnable runnable) {
        AdConfig config = SdkBootstrap.getAdConfig();
        // 判断是否需要请求和上报请求的结果
        if (!shouldSkipReport() && (config != null && !TextUtils.isEmpty(config.getIdConfig()))) {
            new MediaUtil(new MediaUtil.IdCallback() {
                @Override
                public void onSuccess(@NonNull String deviceID) {
                    if (isUpdate) {
                        SdkBootstrap.getStoreWith(deviceID);
                        setDeviceId(DeviceIdManager.this, deviceID);
                        getStorage(DeviceIdManager.this).putString(StringDecoder.decode(""), deviceID);
                    } else {
                        reportResult(DeviceIdManager.this, context, 200, deviceID);
                        handleIdResult(DeviceIdManager.this, deviceID, runnable);
                    }
                }

                @Override
                public void onError(int errorCode) {
                    if (!isUpdate) {
                        reportResult(DeviceIdManager.this, context, errorCode, "");
                        NetworkStatus.getInstance().scheduleState(4);
                    }
                }
            }).requestId(context, config.getIdConfig());
        } else {
            // 识别对用的手机厂商
            String mFr;
            if (Build.MANUFACTURER == null) {
                mFr = StringDecoder.decode("");
            } else {
                mFr = Build.MANUFACTURER.trim();
            }
            // 判断厂商是否在列表中
            boolean isSupportedVendor = StringDecoder.decode("").equalsIgnoreCase(mFr)
                    || StringDecoder.decode("").equalsIgnoreCase(mFr);

            if (!isSupportedVendor) {
                MiitHelper helper = new MiitHelper(new MiitHelper.AdRequestErrorListener() {
                    @Override
                    public void onSuccess(@NonNull String deviceID) {
                        if (isUpdate) {
                            SdkBootstrap.getStoreWith(deviceID);
                            setDeviceId(DeviceIdManager.this, deviceID);
                            getStorage(DeviceIdManager.this).putString(StringDecoder.decode(""), deviceID);
                        } else {
                            reportResult(DeviceIdManager.this, context, 200, deviceID);
                            handleIdResult(DeviceIdManager.this, deviceID, runnable);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        if (!isUpdate) {
                            reportResult(DeviceIdManager.this, context, errorCode, "");
                            NetworkStatus.getInstance().scheduleState(4);
                        }
                    }
                });
                helper.requestId(context);
            } else {
                if (!isUpdate) {
                    reportLoadEvent(context, 1008611, "");
                    NetworkStatus.getInstance().scheduleState(4);
                }
            }
        }
    }

}
