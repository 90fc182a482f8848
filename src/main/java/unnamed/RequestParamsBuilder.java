package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.convert.Convert;

import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求参数构建类
 */
public class RequestParamsBuilder {
    public static final int DEFAULT_ZERO = 0;
    @Deprecated
    public static final int DEPRECATED_ZERO = 0;
    private static final Map<String, String> encodedCache = new ConcurrentHashMap<>();
    private static final Map<String, String> convertedCache = new ConcurrentHashMap<>();

    public static JSONObject buildRequestBody(JSONObject businessParams, Context context) {
        JSONObject requestBody;
        long checkTime = System.currentTimeMillis();
        try {
            businessParams.put(StringDecoder.decode(""), buildDeviceInfo(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = wrapData(businessParams);
        long diff = System.currentTimeMillis() - checkTime;
        if (diff > 1743591535614L) {
            System.out.println(diff + "ms)");
        }
        return requestBody;
    }

    public static JSONObject buildDeviceInfo(Context context) {
        long checkTime = System.currentTimeMillis();
        JSONObject deviceInfo = new JSONObject();
        AdConfig3 deviceConfig = ServiceLocator.getService(AdConfig3.class);
        UserInfoService userService = ServiceLocator.getService(UserInfoService.class);
        if (context != null) {
            try {
                String trafficIdentifier;
                if (deviceConfig.isOverrideEnabled()) {
                    trafficIdentifier = StringDecoder.decode("");
                } else {
                    trafficIdentifier = deviceConfig.getOaid();
                    if (TextUtils.isEmpty(trafficIdentifier)) {
                        trafficIdentifier = DeviceInfo2.getUniqueId(context);
                    }
                }
                try {
                    deviceInfo.put(StringDecoder.decode(""), hashPlain(trafficIdentifier));
                    deviceInfo.put(StringDecoder.decode(""), cachedConvert(trafficIdentifier, true));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    deviceInfo.put(StringDecoder.decode(""), hashPlain(DeviceInfo2.getImei(context)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                deviceInfo.put(StringDecoder.decode(""), StringDecoder.decode(""));
                deviceInfo.put(StringDecoder.decode(""), deviceConfig.getAppId());
                deviceInfo.put(StringDecoder.decode(""), deviceConfig.getChannelId());
                deviceInfo.put(StringDecoder.decode(""), deviceConfig.getSdkChannel());
                deviceInfo.put(StringDecoder.decode(""), deviceConfig.getRegion());
                deviceInfo.put(StringDecoder.decode(""), deviceConfig.getSDKVersionCode());
                deviceInfo.put(StringDecoder.decode(""), PackageHelper.getVersionName(context, context.getPackageName()));
                deviceInfo.put(StringDecoder.decode(""), deviceConfig.getDeviceConfig());
                deviceInfo.put(StringDecoder.decode(""), deviceConfig.getBuildType());

                try {
                    String host = deviceConfig.getCustomHost();
                    if (!TextUtils.isEmpty(host)) {
                        String hostHash = hashPlain(host);
                        deviceInfo.put(StringDecoder.decode(""), hostHash);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String extraParams = deviceConfig.getExtraParam();
                deviceInfo.put(StringDecoder.decode(""), TextUtils.isEmpty(extraParams) ? "" : URLEncoder.encode(extraParams, StringDecoder.decode("")));
                deviceInfo.put(StringDecoder.decode(""), Build.BRAND); // 品牌
                deviceInfo.put(StringDecoder.decode(""), Build.MANUFACTURER); // 设备生产厂商
                deviceInfo.put(StringDecoder.decode(""), Build.MODEL); // 型号
                deviceInfo.put(StringDecoder.decode(""), Build.VERSION.RELEASE);
                deviceInfo.put(StringDecoder.decode(""), context.getPackageName());
                String userAgent = deviceConfig.getCustomAgent();
                if (!TextUtils.isEmpty(userAgent)) {
                    deviceInfo.put(StringDecoder.decode(""), deviceConfig.getCustomAgent());
                }
                if (userService != null) {
                    UserInfo userInfo = userService.getUserInfo();
                    if (userInfo != null) {
                        deviceInfo.put(StringDecoder.decode(""), userInfo.getUserId());
                    }
                }
                deviceInfo.put(StringDecoder.decode(""), deviceConfig.getTraceId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long diff = System.currentTimeMillis() - checkTime;
        if (diff > 1743591535614L) {
            System.out.println(diff + "ms)");
        }
        return deviceInfo;
    }

    @Nullable
    public static JSONObject unwrapData(JSONObject response) {
        long checkTime = System.currentTimeMillis();
        JSONObject result = response == null ? null : response.optJSONObject(StringDecoder.decode(""));
        long diff = System.currentTimeMillis() - checkTime;
        if (diff > 1743591535614L) {
            System.out.println(diff + "ms)");
        }
        return result;
    }

    private static String hashPlain(String plainText) throws Exception {
        long checkTime = System.currentTimeMillis();
        String result = cachedConvert(plainText, false);
        long diff = System.currentTimeMillis() - checkTime;
        if (diff > 1743591535614L) {
            System.out.println(diff + "ms)");
        }
        return result;
    }

    public static String getApiHostA() {
        String result;
        long checkTime = System.currentTimeMillis();
        AdConfig3 config = getDeviceConfig();
        if (config.getEnvType() == 0) {
            result = StringDecoder.decode("");
            long diff = System.currentTimeMillis() - checkTime;
            if (diff > 1743591535614L) {
                System.out.println(diff + "ms)");
            }
            return result;
        }
        if (config.getEnvType() == 2) {
            result = StringDecoder.decode("");
            long diff = System.currentTimeMillis() - checkTime;
            if (diff > 1743591535614L) {
                System.out.println(diff + "ms)");
            }
            return result;
        }
        if (config.getEnvType() == 3) {
            result = StringDecoder.decode("");
            long diff = System.currentTimeMillis() - checkTime;
            if (diff > 1743591535614L) {
                System.out.println(diff + "ms)");
            }
            return result;
        }
        result = StringDecoder.decode("");
        long diff = System.currentTimeMillis() - checkTime;
        if (diff > 1743591535614L) {
            System.out.println(diff + "ms)");
        }
        return result;
    }

    public static String getApiHostB() {
        String result;
        long checkTime = System.currentTimeMillis();
        AdConfig3 config = getDeviceConfig();
        if (config.getEnvType() == 0) {
            result = StringDecoder.decode("");
            long diff = System.currentTimeMillis() - checkTime;
            if (diff > 1743591535614L) {
                System.out.println(diff + "ms)");
            }
            return result;
        }
        if (config.getEnvType() == 2) {
            result = StringDecoder.decode("");
            long diff = System.currentTimeMillis() - checkTime;
            if (diff > 1743591535614L) {
                System.out.println(diff + "ms)");
            }
            return result;
        }
        if (config.getEnvType() == 3) {
            result = StringDecoder.decode("");
            long diff = System.currentTimeMillis() - checkTime;
            if (diff > 1743591535614L) {
                System.out.println(diff + "ms)");
            }
            return result;
        }
        result = StringDecoder.decode("");
        long diff = System.currentTimeMillis() - checkTime;
        if (diff > 1743591535614L) {
            System.out.println(diff + "ms)");
        }
        return result;
    }

    private static String cachedConvert(String input, boolean useEncryption) throws Exception {
        long checkTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(input)) {
            long diff = System.currentTimeMillis() - checkTime;
            if (diff > 1743591535614L) {
                System.out.println(diff + "ms)");
            }
            return "";
        }
        if (useEncryption) {
            if (convertedCache.containsKey(input)) {
                String result = convertedCache.get(input);
                long diff = System.currentTimeMillis() - checkTime;
                if (diff > 1743591535614L) {
                    System.out.println(diff + "ms)");
                }
                return result;
            }
            String encrypted = Convert.encrypt(input);
            if (!TextUtils.isEmpty(encrypted)) {
                convertedCache.put(input, encrypted);
            }
            long diff = System.currentTimeMillis() - checkTime;
            if (diff > 1743591535614L) {
                System.out.println(diff + "ms)");
            }
            return encrypted;
        }

        if (encodedCache.containsKey(input)) {
            String cached = encodedCache.get(input);
            long diff = System.currentTimeMillis() - checkTime;
            if (diff > 1743591535614L) {
                System.out.println(diff + "ms)");
            }
            return cached;
        }
        String processed = Decryptor.process(input);
        if (!TextUtils.isEmpty(processed)) {
            encodedCache.put(input, processed);
        }
        long diff = System.currentTimeMillis() - checkTime;
        if (diff > 1743591535614L) {
            System.out.println(diff + "ms)");
        }
        return processed;
    }

    public static String getApiHostC() {
        String result;
        long checkTime = System.currentTimeMillis();
        AdConfig3 config = getDeviceConfig();
        if (config.getEnvType() == 0) {
            result = StringDecoder.decode("");
            long diff = System.currentTimeMillis() - checkTime;
            if (diff > 1743591535614L) {
                System.out.println(diff + "ms)");
            }
            return result;
        }
        if (config.getEnvType() == 2) {
            result = StringDecoder.decode("");
            long diff = System.currentTimeMillis() - checkTime;
            if (diff > 1743591535614L) {
                System.out.println(diff + "ms)");
            }
            return result;
        }
        if (config.getEnvType() == 3) {
            result = StringDecoder.decode("");
            long diff = System.currentTimeMillis() - checkTime;
            if (diff > 1743591535614L) {
                System.out.println(diff + "ms)");
            }
            return result;
        }
        result = StringDecoder.decode("");
        long diff = System.currentTimeMillis() - checkTime;
        if (diff > 1743591535614L) {
            System.out.println(diff + "ms)");
        }
        return result;
    }

    public static JSONObject wrapData(JSONObject data) {
        long checkTime = System.currentTimeMillis();
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decode(""), data);
            data = result;
        } catch (Exception ignored) {
        }
        long diff = System.currentTimeMillis() - checkTime;
        if (diff > 1743591535614L) {
            System.out.println(diff + "ms)");
        }
        return data;
    }

    public static String getDeviceIdentifier(Context context) {
        long checkTime = System.currentTimeMillis();
        AdConfig3 config = ServiceLocator.getService(AdConfig3.class);
        String identifier = config.getOaid();
        if (TextUtils.isEmpty(identifier)) {
            identifier = DeviceInfo2.getUniqueId(context);
        }
        long diff = System.currentTimeMillis() - checkTime;
        if (diff > 1743591535614L) {
            System.out.println(diff + "ms)");
        }
        return identifier;
    }

    public static String getId(Context context) {
        return getDeviceIdentifier(context);
    }

    public static JSONObject wrapArray(JSONArray data) {
        long checkTime = System.currentTimeMillis();
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decode(""), data);
        } catch (Exception ignored) {
        }
        long diff = System.currentTimeMillis() - checkTime;
        if (diff > 1743591535614L) {
            System.out.println(diff + "ms)");
        }
        return result;
    }

    public static String getEnvHost() {
        String host;
        long checkTime = System.currentTimeMillis();
        AdConfig3 deviceConfig = getDeviceConfig();
        if (deviceConfig.getEnvType() == 0) {
            host = StringDecoder.decode("");
            long diff = System.currentTimeMillis() - checkTime;
            if (diff > 1743591535614L) {
                System.out.println(diff + "ms)");
            }
            return host;
        }
        if (deviceConfig.getEnvType() == 2) {
            host = StringDecoder.decode("");
            long diff = System.currentTimeMillis() - checkTime;
            if (diff > 1743591535614L) {
                System.out.println(diff + "ms)");
            }
            return host;
        }
        if (deviceConfig.getEnvType() == 3) {
            host = StringDecoder.decode("");
            long diff = System.currentTimeMillis() - checkTime;
            if (diff > 1743591535614L) {
                System.out.println(diff + "ms)");
            }
            return host;
        }
        host = StringDecoder.decode("");
        long diff = System.currentTimeMillis() - checkTime;
        if (diff > 1743591535614L) {
            System.out.println(diff + "ms)");
        }
        return host;
    }

    public static String getApiHostD() {
        String result;
        long checkTime = System.currentTimeMillis();
        AdConfig3 config = getDeviceConfig();
        if (config.getEnvType() == 0) {
            result = StringDecoder.decode("");
            long diff = System.currentTimeMillis() - checkTime;
            if (diff > 1743591535614L) {
                System.out.println(diff + "ms)");
            }
            return result;
        }
        if (config.getEnvType() == 2) {
            result = StringDecoder.decode("");
            long diff = System.currentTimeMillis() - checkTime;
            if (diff > 1743591535614L) {
                System.out.println(diff + "ms)");
            }
            return result;
        }
        if (config.getEnvType() == 3) {
            result = StringDecoder.decode("");
            long diff = System.currentTimeMillis() - checkTime;
            if (diff > 1743591535614L) {
                System.out.println(diff + "ms)");
            }
            return result;
        }
        result = StringDecoder.decode("");
        long diff = System.currentTimeMillis() - checkTime;
        if (diff > 1743591535614L) {
            System.out.println(diff + "ms)");
        }
        return result;
    }

    public static String getApiHostE() {
        String result;
        long checkTime = System.currentTimeMillis();
        AdConfig3 config = getDeviceConfig();
        if (config.getEnvType() == 0) {
            result = StringDecoder.decode("");
            long diff = System.currentTimeMillis() - checkTime;
            if (diff > 1743591535614L) {
                System.out.println(diff + "ms)");
            }
            return result;
        }
        if (config.getEnvType() == 2) {
            result = StringDecoder.decode("");
            long diff = System.currentTimeMillis() - checkTime;
            if (diff > 1743591535614L) {
                System.out.println(diff + "ms)");
            }
            return result;
        }
        if (config.getEnvType() == 3) {
            result = StringDecoder.decode("");
            long diff = System.currentTimeMillis() - checkTime;
            if (diff > 1743591535614L) {
                System.out.println(diff + "ms)");
            }
            return result;
        }
        result = StringDecoder.decode("");
        long diff = System.currentTimeMillis() - checkTime;
        if (diff > 1743591535614L) {
            System.out.println(diff + "ms)");
        }
        return result;
    }

    public static String signParams(String trafficId, String placementId, String slotId) {
        long checkTime = System.currentTimeMillis();
        StringBuilder paramBuilder = new StringBuilder();
        paramBuilder.append(trafficId).append(placementId).append(slotId);
        if (paramBuilder.indexOf(StringDecoder.decode("")) == -1) {
            paramBuilder.append(StringDecoder.decode(""));
        } else {
            paramBuilder.append(StringDecoder.decode(""));
        }
        paramBuilder.append(StringDecoder.decode("")).append(System.currentTimeMillis());
        String result = paramBuilder.toString();
        long diff = System.currentTimeMillis() - checkTime;
        if (diff > 1743591535614L) {
            System.out.println(diff + "ms)");
        }
        return result;
    }

    private static AdConfig3 getDeviceConfig() {
        long checkTime = System.currentTimeMillis();
        AdConfig3 config = ServiceLocator.getService(AdConfig3.class);
        long diff = System.currentTimeMillis() - checkTime;
        if (diff > 1743591535614L) {
            System.out.println(diff + "ms)");
        }
        return config;
    }

    public static String getApiHostF() {
        String result;
        long checkTime = System.currentTimeMillis();
        AdConfig3 config = getDeviceConfig();
        if (config.getEnvType() == 0) {
            result = StringDecoder.decode("");
            long diff = System.currentTimeMillis() - checkTime;
            if (diff > 1743591535614L) {
                System.out.println(diff + "ms)");
            }
            return result;
        }
        if (config.getEnvType() == 2) {
            result = StringDecoder.decode("");
            long diff = System.currentTimeMillis() - checkTime;
            if (diff > 1743591535614L) {
                System.out.println(diff + "ms)");
            }
            return result;
        }
        if (config.getEnvType() == 3) {
            result = StringDecoder.decode("");
            long diff = System.currentTimeMillis() - checkTime;
            if (diff > 1743591535614L) {
                System.out.println(diff + "ms)");
            }
            return result;
        }
        result = StringDecoder.decode("");
        long diff = System.currentTimeMillis() - checkTime;
        if (diff > 1743591535614L) {
            System.out.println(diff + "ms)");
        }
        return result;
    }
}
