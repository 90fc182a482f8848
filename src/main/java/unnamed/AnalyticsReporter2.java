package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yao.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsReporter2 {
    private static volatile AnalyticsReporter2 instance;
    private Context context;
    private ReportQueue queue;

    private AnalyticsReporter2(Context context) {
        this.context = context.getApplicationContext();
        this.queue = new ReportQueue(context.getApplicationContext());
    }

    public static AnalyticsReporter2 getInstance(Context context) {
        if (instance == null) {
            synchronized (AnalyticsReporter2.class) {
                if (instance == null) {
                    instance = new AnalyticsReporter2(context);
                }
            }
        }
        return instance;
    }

    private void dispatch(@NonNull JSONObject payload, int reportType) {
        String eventName;
        switch (reportType) {
            case 0:
                eventName = StringDecoder.decode("");
                break;
            case 1:
                eventName = StringDecoder.decode("");
                break;
            case 3:
                eventName = StringDecoder.decode("");
                break;
            case 4:
                eventName = StringDecoder.decode("");
                break;
            case 5:
                eventName = StringDecoder.decode("");
                break;
            case 6:
                eventName = StringDecoder.decode("");
                break;
            default:
                eventName = "";
                break;
        }

        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        // 将嵌套对象中的字段展开到顶层
        JSONObject ext = payload.optJSONObject(StringDecoder.decode(""));
        if (ext != null) {
            payload.remove(StringDecoder.decode(""));
            try {
                for (Iterator<String> iterator = ext.keys(); iterator.hasNext(); ) {
                    String key = iterator.next();
                    payload.put(key, ext.opt(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 上报事件
        EventTracker2.getInstance().track(context, eventName, payload);
    }

    private void buildPayload(String bidId, String adId, String sceneStage, int eventCode,
                              int reportType, AdInfo3 adInfo, Map<String, Object> customData,
                              Map<String, Object> extData) {
        int bid = -1;
        try {
            bid = Integer.parseInt(bidId);
        } catch (Exception e) {
        }

        JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecoder.decode(""), bid);
            payload.put(StringDecoder.decode(""), adId);
            payload.put(StringDecoder.decode(""), reportType);
            payload.put(StringDecoder.decode(""), sceneStage);
            payload.put(StringDecoder.decode(""), eventCode > 0 ? String.valueOf(eventCode) : "");
            payload.put(StringDecoder.decode(""), StringDecoder.decode(TextUtils.equals(adId, StringDecoder.decode("")) ? "" : ""));

            if (customData != null) {
                for (Map.Entry<String, Object> entry : customData.entrySet()) {
                    payload.put(entry.getKey(), entry.getValue());
                }
            }

            if (extData == null) {
                extData = new HashMap<>();
            }

            // 添加城市信息
            UserInfoService userInfoService = ServiceLocator.get(UserInfoService.class);
            UserInfo userInfo = userInfoService.getUserInfo();
            String city = userInfo != null ? userInfo.getCurrentCity() : null;
            extData.put(StringDecoder.decode(""), city);

            JSONObject extJson = new JSONObject(extData);
            payload.put(StringDecoder.decode(""), extJson);

            // 添加网络信息
            DeviceInfoService deviceInfoService = ServiceLocator.get(DeviceInfoService.class);
            int networkType = deviceInfoService.getNetworkType(context);
            if (networkType > 0) {
                payload.put(StringDecoder.decode(""), networkType);
            }

            int signalStrength = deviceInfoService.getSignalLevel(context);
            if (signalStrength > 0) {
                payload.put(StringDecoder.decode(""), signalStrength);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        dispatch(payload, reportType);
    }

    private void buildPayloadWithoutExtras(String bidId, String adId, String sceneStage, int eventCode,
                                           int reportType, AdInfo3 adInfo, Map<String, Object> customData) {
        buildPayload(bidId, adId, sceneStage, eventCode, reportType, adInfo, customData, null);
    }

    public void reportWithExtras(AdInfo3 adInfo, String adId, String sceneStage, int eventCode,
                                 Map<String, Object> customData, Map<String, Object> extData) {
        buildPayload(adInfo.getAdId(), adId, sceneStage, eventCode, 6, adInfo, customData, extData);
    }

    public void reportTypeTwo(String bidId, String adId, String sceneStage, int eventCode,
                              Map<String, Object> customData) {
        buildPayloadWithoutExtras(bidId, adId, sceneStage, eventCode, 2, null, customData);
    }

    public void logAction(final int priority, final String tag, final String bidId,
                          final String adId, final String message) {
        queue.log(priority, tag, bidId, adId, message, result -> {
            AdLogger2.info(null, StringDecoder.decode(""));
        }, error -> {
            AdLogger2.error(null, StringDecoder.decode("") + error.getMessage());
        });
    }

    public void reportTypeFour(String bidId, String adId, String sceneStage, int eventCode,
                               Map<String, Object> customData) {
        buildPayloadWithoutExtras(bidId, adId, sceneStage, eventCode, 4, null, customData);
    }

    public void reportTypeZero(AdInfo3 adInfo, String adId, String sceneStage, int eventCode,
                               Map<String, Object> customData) {
        buildPayloadWithoutExtras(adInfo.getAdId(), adId, sceneStage, eventCode, 0, adInfo, customData);
    }

    public void reportTypeOne(AdInfo3 adInfo, String adId, String sceneStage, int eventCode,
                              Map<String, Object> customData) {
        buildPayloadWithoutExtras(adInfo.getAdId(), adId, sceneStage, eventCode, 1, adInfo, customData);
    }

    public void reportTypeThree(String bidId, String adId, String sceneStage, int eventCode,
                                Map<String, Object> customData) {
        buildPayloadWithoutExtras(bidId, adId, sceneStage, eventCode, 3, null, customData);
    }

    public void reportTypeFive(String bidId, String sceneStage, int eventCode,
                               Map<String, Object> customData) {
        buildPayloadWithoutExtras(bidId, StringDecoder.decode(""), sceneStage, eventCode, 5, null, customData);
    }

    public void reportTypeZeroWithExtras(AdInfo3 adInfo, String adId, String sceneStage, int eventCode,
                                         Map<String, Object> customData, Map<String, Object> extData) {
        buildPayload(adInfo.getAdId(), adId, sceneStage, eventCode, 0, adInfo, customData, extData);
    }

    public void reportTypeOneWithExtras(AdInfo3 adInfo, String adId, String sceneStage, int eventCode,
                                        Map<String, Object> customData, Map<String, Object> extData) {
        buildPayload(adInfo.getAdId(), adId, sceneStage, eventCode, 1, adInfo, customData, extData);
    }
}
