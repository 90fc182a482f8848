package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.statistics.cache.StatCacheManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计数据上报管理类
 * 负责缓存和上报各种统计数据
 */
public class StatReporter {
    private static volatile String pendingAdId;
    private List<PendingEvent> cachedEvents;
    private LocalStatStorage storage;
    private Context appContext;
    private static StatReporter instance;

    private StatReporter(Context context) {
        this.appContext = context.getApplicationContext();
        storage = new LocalStatStorage(appContext);
    }

    public class PendingEvent {
        public String eventName;
        public org.json.JSONObject eventData;

        public PendingEvent(String name, JSONObject data) {
            this.eventName = name;
            this.eventData = data;
        }
    }

    public static StatReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (StatReporter.class) {
                if (instance == null) {
                    instance = new StatReporter(context);
                }
            }
        }
        return instance;
    }

    private boolean isSameDay(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        Calendar today = Calendar.getInstance();
        return cal.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    // 将广告源名称映射为 UROI 的 ADN 枚举
    private UROIAdEnum.ADN toAdn(String sourceName) {
        if (StringDecoder.decode("").equals(sourceName)) {
            return UROIAdEnum.ADN.bytedance_pangle;
        }
        if (StringDecoder.decode("").equals(sourceName)) {
            return UROIAdEnum.ADN.gdt;
        }
        if (StringDecoder.decode("").equals(sourceName)) {
            return UROIAdEnum.ADN.baidu;
        }
        return UROIAdEnum.ADN.other;
    }

    public void reportLaunch() {
        enqueueEvent(StringDecoder.decode(""), null);
    }

    public void reportException(String message) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), message);
            enqueueEvent(StringDecoder.decode(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportDuration(String adSourceId, long durationMs) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), adSourceId);
            json.put(StringDecoder.decode(""), durationMs);
            enqueueEvent(StringDecoder.decode(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportMapEvent(String eventName, Map<?, ?> params) {
        try {
            JSONObject eventData = params != null ? new JSONObject(params) : null;
            enqueueEvent(eventName, eventData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportEventObject(String eventName, JSONObject params) {
        try {
            if (params == null) {
                params = new JSONObject();
            }
            params.put(StringDecoder.decode(""), eventName);
            enqueueEvent(StringDecoder.decode(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportNamedEvent(String eventName, JSONObject eventData) {
        try {
            if (eventData == null) {
                eventData = new JSONObject();
            }
            eventData.put(StringDecoder.decode(""), eventName);
            enqueueEvent(StringDecoder.decode(""), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportUserInfo(String adSourceId, String userId, String cityCode) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), userId);
            if (!TextUtils.isEmpty(cityCode)) {
                json.put(StringDecoder.decode(""), cityCode);
            }
            if (!TextUtils.isEmpty(adSourceId)) {
                json.put(StringDecoder.decode(""), adSourceId);
            }
            enqueueEvent(StringDecoder.decode(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void setPendingAdId(String adId) {
        pendingAdId = adId;
    }

    public void reportOrder(String orderId, String amount) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), orderId);
            params.put(StringDecoder.decode(""), amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        enqueueEvent(StringDecoder.decode(""), params);
    }

    public void reportAdClick(String adSourceId, String adId) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), adSourceId);
            if (!TextUtils.isEmpty(adId)) {
                json.put(StringDecoder.decode(""), adId);
            }
            enqueueEvent(StringDecoder.decode(""), json);
            EventTracker2.getInstance().track(appContext, StringDecoder.decode(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportAdEvent(String adSourceId) {
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(""), adSourceId);
            enqueueEvent(StringDecoder.decode(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportPendingAdEvent(String adSourceId) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), adSourceId);
            if (!TextUtils.isEmpty(pendingAdId)) {
                json.put(StringDecoder.decode(""), pendingAdId);
                pendingAdId = null;
            }
            enqueueEvent(StringDecoder.decode(""), json);
            EventTracker2.getInstance().track(appContext, StringDecoder.decode(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportAdResult(
            AdEventListener listener,
            String adSourceId,
            String eventType,
            int adType,
            @Nullable Map<String, Object> utArgs,
            Map<String, Object> extraArgs) {
        AnalyticsReporter2.getInstance(appContext).reportWithExtras(listener, adSourceId, eventType, adType, utArgs, extraArgs);
    }

    public void reportAdStatistic(int adType, AdEventListener listener, String eventType, String eventSubType,
            long transMillis, Map<String, Object> customParams) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), adType);
            json.put(StringDecoder.decode(""), listener.getAdId());
            json.put(StringDecoder.decode(""), eventType);
            json.put(StringDecoder.decode(""), eventSubType);
            UserInfoService userService = ServiceLocator.get(UserInfoService.class);
            UserInfo userInfo = userService.getUserInfo();
            String cityCode = null;
            if (userInfo != null) {
                cityCode = userInfo.getCurrentCity();
            }
            json.put(StringDecoder.decode(""), cityCode);
            if (transMillis > 0) {
                json.put(StringDecoder.decode(""), transMillis);
            }
            if (customParams != null) { //进一步解析自定义参数，放入json中
                for (Map.Entry<String, Object> entry : customParams.entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }
            enqueueEvent(StringDecoder.decode(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportAdDetail(AdEventListener listener, String tagId, String eventType,
            int adType, @Nullable Map<String, Object> utArgs,
            Map<String, Object> extraArgs) {
        AnalyticsReporter2.getInstance(appContext).reportTypeZeroWithExtras(listener, tagId, eventType, adType, utArgs, extraArgs);
    }

    public void reportEventWithIds(int eventId, String sdkCode, String eventName, String subType) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), eventId);
            json.put(StringDecoder.decode(""), sdkCode);
            json.put(StringDecoder.decode(""), eventName);
            if (!TextUtils.isEmpty(subType)) {
                json.put(StringDecoder.decode(""), subType);
            }
            enqueueEvent(StringDecoder.decode(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportAdLoad(
            AdEventListener listener,
            String sdkCode,
            String eventName,
            int statType,
            @Nullable Map<String, Object> customParams) {
        AnalyticsReporter2.getInstance(appContext).reportTypeZero(listener, sdkCode, eventName, statType, customParams);
    }

    public void reportAdRecord(int eventCode, String action, String adType, String adId, String sdkCode) {
        AnalyticsReporter2.getInstance(appContext).logAction(eventCode, action, adType, adId, sdkCode);
    }

    public void reportAdImpression(
            AdEventListener listener,
            String sdkCode,
            String eventName,
            int statType,
            @Nullable Map<String, Object> customParams) {
        AnalyticsReporter2.getInstance(appContext).reportTypeOne(listener, sdkCode, eventName, statType, customParams);
    }

    public void reportAdRequest(String sdkCode, String eventName, String status, int statType, @Nullable Map<String, Object> customParams) {
        AnalyticsReporter2.getInstance(appContext).reportTypeThree(sdkCode, eventName, status, statType, customParams);
    }

    public void triggerEmptyReport() {
    }

    public void flushCachedEvents(boolean flushed) {
        if (flushed) {
            return;
        }
        if (cachedEvents != null) {
            List<PendingEvent> pending = new ArrayList<>(cachedEvents);
            cachedEvents.clear();
            for (PendingEvent event : pending) {
                enqueueEvent(event.eventName, event.eventData);
            }
        }
        StatCacheManager.get(appContext).flush();
    }

    private void cacheEvent(String eventName, JSONObject data) {
        if (cachedEvents == null) {
            cachedEvents = new ArrayList<>();
        }
        cachedEvents.add(new PendingEvent(eventName, data));
    }

    public void enqueueEvent(String eventName, JSONObject data) {
        DeviceConfig deviceConfig = ServiceLocator.get(DeviceConfig.class);
        if (deviceConfig.isOffline()) {
            // 暂存事件，待 flushCachedEvents 时再上报
            cacheEvent(eventName, data);
            return;
        }
        storage.saveEvent(eventName,
                data);
    }

    public void recordStat() {
        StatCacheManager.get(appContext).add(new StatRecordBuilder().build());
    }

    public static String injectIntoJson(String jsonString, String pendingAdOwnerId, String baseMap) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject keys123 = jsonObject.optJSONObject(StringDecoder.decode(""));
            if (keys123 == null) {
                keys123 = new JSONObject();
                jsonObject.put(StringDecoder.decode(""), keys123);
            }

            keys123.put(StringDecoder.decode(""), pendingAdOwnerId);
            keys123.put(StringDecoder.decode(""), baseMap);

            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonString;
    }

    public void reportLinkOpen(String pendingLink, long openTime) {
        if (!TextUtils.isEmpty(pendingLink) && openTime > 0) {
            // 判断 openTime 是否是当天时间戳
            if (!isSameDay(openTime)) {
                Logger2.logError(null, StringDecoder.decode(""));
                return;
            }
            Uri uri = Uri.parse(pendingLink);
            Uri.Builder builder = uri.buildUpon();
            builder.appendQueryParameter(StringDecoder.decode(""), StringDecoder.decode(""));
            builder.appendQueryParameter(StringDecoder.decode(""), String.valueOf(System.currentTimeMillis()));
            String newUrl = builder.build().toString();
            Logger2.logDebug(null, StringDecoder.decode("") + newUrl);
            storage.saveUrl(newUrl);
        } else {
            Logger2.logError(null, StringDecoder.decode(""));
        }
    }

    public void reportAppInit() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(""), StringDecoder.decode(""));
            json.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DeviceConfig deviceConfig = ServiceLocator.get(DeviceConfig.class);
        deviceConfig.reportEvent(StringDecoder.decode(""), json);
    }
}
