package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.blankj.utilcode.util.JsonUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.base.beans.UserInfo;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    public static EventReporter getInstance() {
        long startTime = System.currentTimeMillis();
        EventReporter result = SingletonHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    private EventReporter() {
        this.deviceInfo = buildDeviceInfo();
    }

    public static String logTag = StringDecoder.decode("");

    private static final Map<Integer, String> codeWhitelist = new HashMap<>();

    static {
        codeWhitelist.put(310001, StringDecoder.decode(""));
        codeWhitelist.put(40021,
                StringDecoder.decode(""));
        codeWhitelist.put(40006, StringDecoder.decode(""));
        codeWhitelist.put(40004, StringDecoder.decode(""));
        codeWhitelist.put(40003, StringDecoder.decode(""));
        codeWhitelist.put(20001,
                StringDecoder.decode(""));
        codeWhitelist.put(6000, StringDecoder.decode(""));
        codeWhitelist.put(5004, StringDecoder.decode(""));
        codeWhitelist.put(200, "");
    }

    private final Map<String, Object> deviceInfo;

    public static void uploadEvent(SessionConfig session) {
        long startTime = System.currentTimeMillis();
        if (session == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591542601L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                JSONObject payload = new JSONObject();
                fillCommonFields(session, payload);
                appendExtras(payload, session);
                getInstance().postEvent(StringDecoder.decode(""), payload);
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportDbDetail(final AdResultInfo db) {
        long startTime = System.currentTimeMillis();
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                JSONObject payload = new JSONObject();
                try {
                    int loadType = db.getLoadType();
                    boolean fromBackup = db.getSourceType() == 2;
                    fillDbFields(db, payload);
                    payload.put(StringDecoder.decode(""), db.getRequestId());
                    if (!fromBackup) {
                        payload.put(StringDecoder.decode(""), db.getSourceName());
                    }
                    boolean requiresExtras = !fromBackup && (loadType == 2 || loadType == 4);
                    if (requiresExtras) {
                        payload.put(StringDecoder.decode(""), db.formatValue(db.getValueRaw()));
                        if (!TextUtils.isEmpty(db.getBidKey())) {
                            payload.put(StringDecoder.decode(""), db.getBidKey());
                        }
                        payload.put(StringDecoder.decode(""), db.getBidPrice());
                        if (!TextUtils.isEmpty(db.getBidSourceId())) {
                            payload.put(StringDecoder.decode(""), db.getBidSourceId());
                        }
                        payload.put(StringDecoder.decode(""), db.getFillState());
                    }
                    if (!TextUtils.isEmpty(db.getAutoStrategy())) {
                        payload.put(StringDecoder.decode(""), db.getAutoStrategy());
                    }
                    payload.put(StringDecoder.decode(""), loadType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                getInstance().logEvent(StringDecoder.decode(""), payload);
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private JSONObject buildPayload(String typeValue, JSONObject extraData) throws JSONException {
        long startTime = System.currentTimeMillis();
        JSONObject result = new JSONObject(deviceInfo);
        String networkType = NetworkInfo2.getNetworkName(SdkBootstrap.getApplicationContext());
        result.put(StringDecoder.decode(""), networkType);
        UserInfoService userService = ServiceLocator.getService(UserInfoService.class);
        UserInfo userInfo = userService != null ? userService.getUserInfo() : null;
        String city = userInfo != null ? userInfo.getCurrentCity() : null;
        result.put(StringDecoder.decode(""), city);
        result.put(StringDecoder.decode(""),
                new Timestamp(System.currentTimeMillis()).toString());
        DataUtils.mergeInto(extraData, result);

        result.put(StringDecoder.decode(""), networkType.equals(StringDecoder.decode("")));
        result.put(StringDecoder.decode(""), networkType);
        result.put(StringDecoder.decode(""), true);

        if (SdkBootstrap.isDebugBuild()) {
            JSONObject debugRoot = new JSONObject();
            if (typeValue.startsWith(StringDecoder.decode(""))) {
                debugRoot.put(typeValue, extraData);
            } else {
                debugRoot.put(typeValue, result);
            }
            AdLogger2.d(logTag, JsonUtils.formatJson(debugRoot.toString()));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    private static void fillDbFields(final AdResultInfo db, final JSONObject payload) throws JSONException {
        long startTime = System.currentTimeMillis();
        payload.put(StringDecoder.decode(""), db.getAdPosId());
        payload.put(StringDecoder.decode(""), db.getAdPosType());
        payload.put(StringDecoder.decode(""), db.getAdPosName());
        payload.put(StringDecoder.decode(""), db.getAdPosTitle());
        payload.put(StringDecoder.decode(""), db.getAdPosLabel());
        payload.put(StringDecoder.decode(""), db.getAdPosLabelText());
        if (TextUtils.isEmpty(db.getAdSourceId())) {
            payload.put(StringDecoder.decode(""), db.getAdPosId());
            payload.put(StringDecoder.decode(""), db.getAdPosTitle());
        } else {
            payload.put(StringDecoder.decode(""), db.getAdSourceId());
            payload.put(StringDecoder.decode(""), db.getAdSourceTitle());
        }
        payload.put(StringDecoder.decode(""), db.getAdType());
        payload.put(StringDecoder.decode(""), db.getAdTypeName());
        payload.put(StringDecoder.decode(""), db.getAdStatus());
        payload.put(StringDecoder.decode(""), db.getSourceType());
        payload.put(StringDecoder.decode(""), db.getAdCount());
        payload.put(StringDecoder.decode(""), db.getAdTotal());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportAdDetail(SessionConfig session) {
        long startTime = System.currentTimeMillis();
        if (session == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591542601L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                JSONObject payload = new JSONObject();
                fillCommonFields(session, payload);
                appendExtras(payload, session);
                getInstance().postEvent(StringDecoder.decode(""), payload);
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void dispatchEvent(String typeValue, JSONObject extraData) {
        long startTime = System.currentTimeMillis();
        getInstance().logEvent(typeValue, extraData);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportWithCode(SessionConfig session, int code) {
        long startTime = System.currentTimeMillis();
        if (session == null) {
            AdLogger2.e(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591542601L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                AdLogger2.d(StringDecoder.decode(""),
                        StringDecoder.decode("")
                                + session.getPlacementId() + StringDecoder.decode(""));
                JSONObject payload = new JSONObject();
                try {
                    fillCommonFields(session, payload);
                    payload.put(StringDecoder.decode(""), session.getStartRequestTime());
                    payload.put(StringDecoder.decode(""), session.getFinishRequestTime());
                    payload.put(StringDecoder.decode(""), session.getRequestDuration());
                    payload.put(StringDecoder.decode(""), String.valueOf(code));
                    appendExtras(payload, session);
                    getInstance().postEvent(StringDecoder.decode(""), payload);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportClick(SessionConfig session) {
        long startTime = System.currentTimeMillis();
        if (session == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591542601L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                JSONObject payload = new JSONObject();
                try {
                    fillCommonFields(session, payload);
                    payload.put(StringDecoder.decode(""), session.getShowCount());
                    payload.put(StringDecoder.decode(""), session.getShowTime());
                    payload.put(StringDecoder.decode(""), session.getStartRequestTime());
                    payload.put(StringDecoder.decode(""), session.getFinishRequestTime());
                    payload.put(StringDecoder.decode(""), session.getShowDuration());
                    appendExtras(payload, session);
                    getInstance().postEvent(StringDecoder.decode(""), payload);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportDbSimple(final AdResultInfo db) {
        long startTime = System.currentTimeMillis();
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                JSONObject payload = new JSONObject();
                try {
                    payload.put(StringDecoder.decode(""), db.getAdPosId());
                    payload.put(StringDecoder.decode(""), db.getAdPosType());
                    payload.put(StringDecoder.decode(""), db.getAdPosName());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                getInstance().logEvent(StringDecoder.decode(""), payload);
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportDbDetail3(final AdResultInfo db) {
        long startTime = System.currentTimeMillis();
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                JSONObject payload = new JSONObject();
                try {
                    fillDbFields(db, payload);
                    payload.put(StringDecoder.decode(""), db.getBidSuccess());
                    payload.put(StringDecoder.decode(""), db.getResultCode());
                    payload.put(StringDecoder.decode(""), db.getResultMessage());
                    payload.put(StringDecoder.decode(""), db.getErrorType());
                    long elapsedTime = db.getElapsedTime();
                    if (elapsedTime > 0L) {
                        payload.put(StringDecoder.decode(""), elapsedTime);
                    }
                    payload.put(StringDecoder.decode(""), db.getPreviousStage());
                    payload.put(StringDecoder.decode(""), db.getAdFeedback());
                    int valueLevel = db.getValueLevel();
                    payload.put(StringDecoder.decode(""), db.formatValue(valueLevel));
                    int fillIndex = db.getFillIndex();
                    payload.put(StringDecoder.decode(""), fillIndex > 0 ? fillIndex : -1);

                    AdLogger2.d(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    AdLogger2.d(StringDecoder.decode(""),
                            StringDecoder.decode("") + elapsedTime
                                    + StringDecoder.decode("") + StringDecoder.decode("")
                                    + StringDecoder.decode("") + db.getPreviousStage()
                                    + StringDecoder.decode("") + StringDecoder.decode("")
                                    + StringDecoder.decode("") + db.getAdFeedback()
                                    + StringDecoder.decode("") + StringDecoder.decode("")
                                    + StringDecoder.decode("") + valueLevel + StringDecoder.decode("")
                                    + StringDecoder.decode("") + StringDecoder.decode("") + fillIndex
                                    + StringDecoder.decode(""));
                    AdLogger2.d(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                getInstance().logEvent(StringDecoder.decode(""), payload);
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportAsync(final SessionConfig session, final int code, final String desc) {
        long startTime = System.currentTimeMillis();
        TaskRunner2.post(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                reportRequest(session, code, desc);
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportAdShow(SessionConfig session) {
        long startTime = System.currentTimeMillis();
        if (session == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591542601L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                JSONObject payload = new JSONObject();
                try {
                    fillCommonFields(session, payload);
                    payload.put(StringDecoder.decode(""), session.getShowCount());
                    payload.put(StringDecoder.decode(""), session.getShowTime());
                    payload.put(StringDecoder.decode(""), session.getStartRequestTime());
                    payload.put(StringDecoder.decode(""), session.getFinishRequestTime());
                    payload.put(StringDecoder.decode(""), session.getShowDuration());
                    if (session.getCachedShowInfo() != null) {
                        payload.put(StringDecoder.decode(""), session.getCachedShowInfo());
                    }
                    appendExtras(payload, session);
                    getInstance().postEvent(StringDecoder.decode(""), payload);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportAdEvent(SessionConfig session, String key, int status, String priority, String time) {
        long startTime = System.currentTimeMillis();
        if (session == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591542601L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                JSONObject payload = new JSONObject();
                try {
                    fillCommonFields(session, payload);
                    payload.put(StringDecoder.decode(""), status);
                    if (!TextUtils.isEmpty(priority)) {
                        payload.put(StringDecoder.decode(""), priority);
                    }
                    if (!TextUtils.isEmpty(key)) {
                        payload.put(StringDecoder.decode(""), key);
                    }
                    if (!TextUtils.isEmpty(session.getCachePoolState())) {
                        payload.put(StringDecoder.decode(""), session.getCachePoolState());
                    }
                    payload.put(StringDecoder.decode(""), session.getImpressionType());
                    payload.put(StringDecoder.decode(""), session.getImpressionOrder());
                    payload.put(StringDecoder.decode(""), session.getStartRequestTime());
                    payload.put(StringDecoder.decode(""), session.getFinishRequestTime());
                    if (session.getPreviousAdId() != null) {
                        payload.put(StringDecoder.decode(""), session.getPreviousAdId());
                    }
                    if (session.getCachedEcpm() != -1.0) {
                        payload.put(StringDecoder.decode(""), session.getCachedEcpm());
                    }
                    if (!TextUtils.isEmpty(time)) {
                        payload.put(StringDecoder.decode(""), time);
                    }
                    payload.put(StringDecoder.decode(""), session.getTodayImpressions());
                    payload.put(StringDecoder.decode(""), session.getTotalImpressions());
                    appendExtras(payload, session);
                    getInstance().postEvent(StringDecoder.decode(""), payload);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportPlaceholder(SessionConfig session) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportAdRequest(SessionConfig session) {
        long startTime = System.currentTimeMillis();
        if (session == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591542601L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                JSONObject payload = new JSONObject();
                try {
                    fillCommonFields(session, payload);
                    payload.put(StringDecoder.decode(""), session.getShowCount());
                    payload.put(StringDecoder.decode(""), session.getShowTime());
                    payload.put(StringDecoder.decode(""), session.getStartRequestTime());
                    payload.put(StringDecoder.decode(""), session.getFinishRequestTime());
                    payload.put(StringDecoder.decode(""), session.getLoadDuration());
                    if (session.getCachedClickInfo() != null) {
                        payload.put(StringDecoder.decode(""), session.getCachedClickInfo());
                    }
                    appendExtras(payload, session);
                    getInstance().postEvent(StringDecoder.decode(""), payload);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportPairAd(final SessionConfig session, final AdResultInfo db, final int status, final String reason) {
        long startTime = System.currentTimeMillis();
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                if (session == null) {
                    long elapsed = System.currentTimeMillis() - methodStart;
                    if (elapsed > 1743591542602L) {
                        System.out.println(elapsed + "ms)");
                    }
                    return;
                }
                JSONObject payload = new JSONObject();
                try {
                    fillCommonFields(session, payload);
                    payload.put(StringDecoder.decode(""), status);
                    payload.put(StringDecoder.decode(""), reason);
                    if (!TextUtils.isEmpty(session.getCachePoolState())) {
                        payload.put(StringDecoder.decode(""), session.getCachePoolState());
                    }
                    payload.put(StringDecoder.decode(""), session.getImpressionType());
                    payload.put(StringDecoder.decode(""), session.getImpressionOrder());
                    payload.put(StringDecoder.decode(""), session.getStartRequestTime());
                    payload.put(StringDecoder.decode(""), session.getFinishRequestTime());
                    if (session.getPreviousAdId() != null) {
                        payload.put(StringDecoder.decode(""), session.getPreviousAdId());
                    }
                    payload.put(StringDecoder.decode(""), session.getFillDuration());
                    if (session.getCachedEcpm() != -1.0) {
                        payload.put(StringDecoder.decode(""), session.getCachedEcpm());
                    }
                    long bidTime = session.getBidTime();
                    if (bidTime > 0L) {
                        payload.put(StringDecoder.decode(""), bidTime);
                    }
                    payload.put(StringDecoder.decode(""), session.getLocalFlag());
                    if (!TextUtils.isEmpty(session.getReason())) {
                        payload.put(StringDecoder.decode(""), session.getReason());
                    }
                    if (db != null) {
                        if (!TextUtils.isEmpty(db.getAdPosType())) {
                            payload.put(StringDecoder.decode(""), db.getAdPosType());
                        }
                        if (db.getWinnerSourceName() != null) {
                            payload.put(StringDecoder.decode(""), db.getWinnerSourceName());
                        }
                    }
                    payload.put(StringDecoder.decode(""), session.getTodayImpressions());
                    payload.put(StringDecoder.decode(""), session.getTotalImpressions());
                    if (session.getCachedShowInfo() != null) {
                        payload.put(StringDecoder.decode(""), session.getCachedShowInfo());
                    }
                    if (session.getCachedSourceInfo() != null) {
                        payload.put(StringDecoder.decode(""), session.getCachedSourceInfo());
                    }
                    payload.put(StringDecoder.decode(""),
                            DeviceInfo2.getImei(SdkBootstrap.getApplicationContext()));
                    payload.put(StringDecoder.decode(""),
                            DeviceInfo2.getCountryCode(SdkBootstrap.getApplicationContext()));
                    payload.put(StringDecoder.decode(""), NetworkInfo2.getNetworkType(SdkBootstrap.getApplicationContext()));
                    if (session.getCachePrice() != null) {
                        payload.put(StringDecoder.decode(""), session.getCachePrice());
                    }
                    payload.put(StringDecoder.decode(""), session.getSortOrder());
                    appendExtras(payload, session);
                    fillExtraFields(payload, session, true);
                    if (StringDecoder.decode("").equals(session.getAdSource())
                            && session.getBiddingPrice() > 0.0) {
                        payload.put(StringDecoder.decode(""), session.getBiddingPrice());
                    }

                    if (status == 200) {
                        getInstance().postEvent(StringDecoder.decode(""), payload);
                    } else {
                        getInstance().postEvent(StringDecoder.decode(""), payload);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportExposure(SessionConfig session) {
        long startTime = System.currentTimeMillis();
        if (session == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591542601L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                JSONObject payload = new JSONObject();
                fillCommonFields(session, payload);
                appendExtras(payload, session);
                getInstance().postEvent(StringDecoder.decode(""), payload);
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportSimple(SessionConfig session) {
        long startTime = System.currentTimeMillis();
        if (session == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591542601L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                JSONObject payload = new JSONObject();
                try {
                    fillCommonFields(session, payload);
                    payload.put(StringDecoder.decode(""), session.getStartRequestTime());
                    payload.put(StringDecoder.decode(""), session.getFinishRequestTime());
                    payload.put(StringDecoder.decode(""), session.getRequestDuration());
                    appendExtras(payload, session);
                    getInstance().postEvent(StringDecoder.decode(""), payload);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static String getSessionId() {
        long startTime = System.currentTimeMillis();
        String id = IdGenerator.uniqueId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
        return id;
    }

    public static void reportWithId(final SessionConfig session, final ActionData id) {
        long startTime = System.currentTimeMillis();
        if (session == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591542601L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                JSONObject payload = new JSONObject();
                try {
                    fillCommonFields(session, payload);
                    payload.put(StringDecoder.decode(""), id.getActionId());
                    payload.put(StringDecoder.decode(""), id.getActionName());
                    payload.put(StringDecoder.decode(""), session.getStartRequestTime());
                    payload.put(StringDecoder.decode(""), session.getFinishRequestTime());
                    payload.put(StringDecoder.decode(""), session.getShowDuration());
                    appendExtras(payload, session);
                    getInstance().postEvent(StringDecoder.decode(""), payload);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportWithFlag(final SessionConfig session, final boolean flag, final int code) {
        long startTime = System.currentTimeMillis();
        if (session == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591542602L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                JSONObject payload = new JSONObject();
                try {
                    payload.put(StringDecoder.decode(""), StringDecoder.decode(flag ? "" : ""));
                    payload.put(StringDecoder.decode(""), String.valueOf(code));
                    payload.put(StringDecoder.decode(""), session.getAdSource());
                    payload.put(StringDecoder.decode(""), session.getPlacementId());
                    payload.put(StringDecoder.decode(""), session.getAdCount());
                    if (!TextUtils.isEmpty(session.getRequestSessionId())) {
                        payload.put(StringDecoder.decode(""), session.getRequestSessionId());
                    } else if (!TextUtils.isEmpty(session.getSessionId())) {
                        payload.put(StringDecoder.decode(""), session.getSessionId());
                    } else {
                        payload.put(StringDecoder.decode(""), "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                appendExtras(payload, session);
                getInstance().postEvent(StringDecoder.decode(""), payload);
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542602L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportPair(final String a, final String b) {
        long startTime = System.currentTimeMillis();
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                JSONObject payload = new JSONObject();
                try {
                    payload.put(StringDecoder.decode(""), a);
                    payload.put(StringDecoder.decode(""), b);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                getInstance().logEvent(StringDecoder.decode(""), payload);
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportSerialized(final Object data) {
        long startTime = System.currentTimeMillis();
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                String json = JSON.toJSONString(data, new SimplePropertyPreFilter(data.getClass()), new SerializerFeature[0]);
                try {
                    JSONObject payload = new JSONObject(json);
                    getInstance().postEvent(StringDecoder.decode(""), payload);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportPageView(SessionConfig session) {
        long startTime = System.currentTimeMillis();
        if (session == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591542601L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                JSONObject payload = new JSONObject();
                try {
                    fillCommonFields(session, payload);
                    payload.put(StringDecoder.decode(""), session.getShowCount());
                    payload.put(StringDecoder.decode(""), session.getShowTime());
                    payload.put(StringDecoder.decode(""), session.getStartRequestTime());
                    payload.put(StringDecoder.decode(""), session.getFinishRequestTime());
                    if (session.getPreviousAdId() != null) {
                        payload.put(StringDecoder.decode(""), session.getPreviousAdId());
                    }
                    payload.put(StringDecoder.decode(""), session.getRenderDuration());
                    payload.put(StringDecoder.decode(""), session.getInstallState());
                    appendExtras(payload, session);
                    getInstance().postEvent(StringDecoder.decode(""), payload);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportSplash(SessionConfig session) {
        long startTime = System.currentTimeMillis();
        if (session == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591542601L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                JSONObject payload = new JSONObject();
                try {
                    fillCommonFields(session, payload);
                    payload.put(StringDecoder.decode(""), session.getShowCount());
                    payload.put(StringDecoder.decode(""), session.getShowTime());
                    payload.put(StringDecoder.decode(""), session.getStartRequestTime());
                    payload.put(StringDecoder.decode(""), session.getFinishRequestTime());
                    payload.put(StringDecoder.decode(""), session.getCloseDuration());
                    appendExtras(payload, session);
                    getInstance().postEvent(StringDecoder.decode(""), payload);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportWithIndex(final SessionConfig session, final int index) {
        long startTime = System.currentTimeMillis();
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                if (session == null) {
                    long elapsed = System.currentTimeMillis() - methodStart;
                    if (elapsed > 1743591542602L) {
                        System.out.println(elapsed + "ms)");
                    }
                    return;
                }
                JSONObject payload = new JSONObject();
                try {
                    fillCommonFields(session, payload);
                    payload.put(StringDecoder.decode(""), session.getStartRequestTime());
                    payload.put(StringDecoder.decode(""), session.getFinishRequestTime());
                    payload.put(StringDecoder.decode(""), session.getRequestDuration());
                    payload.put(StringDecoder.decode(""), index);
                    appendExtras(payload, session);
                    getInstance().postEvent(StringDecoder.decode(""), payload);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportCodeEvent(final int code, final String desc) {
        long startTime = System.currentTimeMillis();
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                JSONObject payload = new JSONObject();
                try {
                    payload.put(StringDecoder.decode(""), code);
                    payload.put(StringDecoder.decode(""), desc);
                    dispatchEvent(StringDecoder.decode(""), payload);
                } catch (JSONException ignore) {
                }
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542602L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private static boolean matchesCode(int code, String desc) {
        long startTime = System.currentTimeMillis();
        if (codeWhitelist.containsKey(code)) {
            String message = codeWhitelist.get(code);
            if (TextUtils.isEmpty(message)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1743591542601L) {
                    System.out.println(elapsed + "ms)");
                }
                return true;
            }
            if (message != null) {
                if (message.contains(StringDecoder.decode(""))) {
                    String[] items = message.split(StringDecoder.decode(""));
                    for (String item : items) {
                        if (item.equals(desc)) {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1743591542601L) {
                                System.out.println(elapsed + "ms)");
                            }
                            return true;
                        }
                    }
                } else {
                    boolean result = message.equals(desc);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1743591542601L) {
                        System.out.println(elapsed + "ms)");
                    }
                    return result;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    public static void reportInstall(SessionConfig session) {
        long startTime = System.currentTimeMillis();
        if (session == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591542601L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                JSONObject payload = new JSONObject();
                fillCommonFields(session, payload);
                appendExtras(payload, session);
                getInstance().postEvent(StringDecoder.decode(""), payload);
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void applyLimitConfig(SessionConfig session, PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        boolean hasStrategy = !TextUtils.isEmpty(config.getLimitStg());
        if (hasStrategy) {
            AdLogger2.w(StringDecoder.decode(""),
                    StringDecoder.decode("") + config.getLimitStg());
            session.setLimitStg(config.getLimitStg());
            session.setCursorPosition(7);
        } else {
            session.setCursorPosition(0);
        }
        if (config.getLimitAdId() != null && config.getLimitAdId().size() > 0) {
            if (SdkBootstrap.isDebugBuild()) {
                AdLogger2.w(StringDecoder.decode(""),
                        StringDecoder.decode("") + JSON.toJSONString(config.getLimitAdId()));
            }
            session.setItems(config.getLimitAdId());
        }
        if (config.getLimitPlatform() != null && config.getLimitPlatform().size() > 0) {
            if (SdkBootstrap.isDebugBuild()) {
                AdLogger2.w(StringDecoder.decode(""),
                        StringDecoder.decode("") + JSON.toJSONString(config.getLimitPlatform()));
            }
            session.setTags(config.getLimitPlatform());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportKeyValuesWithCode(final String key, final String value, final String flags, final String type) {
        long startTime = System.currentTimeMillis();
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                JSONObject payload = new JSONObject();
                try {
                    payload.put(StringDecoder.decode(""), key);
                    payload.put(StringDecoder.decode(""), value);
                    payload.put(StringDecoder.decode(""), flags);
                    payload.put(StringDecoder.decode(""), type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                getInstance().logEvent(StringDecoder.decode(""), payload);
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542602L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private static void fillExtraFields(JSONObject payload, SessionConfig session, boolean includeSwitch) throws JSONException {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(session.getBidKey())) {
            payload.put(StringDecoder.decode(""), session.getBidKey());
        }
        if (session.getBidPrice() >= 0.0) {
            payload.put(StringDecoder.decode(""), session.getBidPrice());
        }
        payload.put(StringDecoder.decode(""), session.getBidCount());
        if (!TextUtils.isEmpty(session.getWinnerRange())) {
            payload.put(StringDecoder.decode(""), session.getWinnerRange());
            payload.put(StringDecoder.decode(""), session.getWinnerNumber());
        }
        if (!TextUtils.isEmpty(session.getBidSourceId())) {
            payload.put(StringDecoder.decode(""), session.getBidSourceId());
        }
        if (!TextUtils.isEmpty(session.getAutoStrategy())) {
            payload.put(StringDecoder.decode(""), session.getAutoStrategy());
        }
        if (includeSwitch) {
            payload.put(StringDecoder.decode(""), session.getWinnerCount());
        }
        payload.put(StringDecoder.decode(""), session.getAutoStrategyType());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportTiming(final SessionConfig session, final long alt, final long mode, final long id) {
        long startTime = System.currentTimeMillis();
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                JSONObject payload = new JSONObject();
                try {
                    fillBaseFields(session, payload);
                    fillExtraFields(payload, session, true);
                    payload.put(StringDecoder.decode(""), session.getAdSource());
                    payload.put(StringDecoder.decode(""), session.getPlacementId());
                    payload.put(StringDecoder.decode(""), session.getAdType());
                    payload.put(StringDecoder.decode(""), session.getAdTypeName());
                    payload.put(StringDecoder.decode(""), session.getAdStatus());
                    payload.put(StringDecoder.decode(""), session.getAdModule());
                    payload.put(StringDecoder.decode(""), session.getAdModuleName());
                    payload.put(StringDecoder.decode(""), session.getAdStyle());

                    int fillCount = session.getFillCount();
                    payload.put(StringDecoder.decode(""), fillCount);
                    if (fillCount == 0) {
                        payload.put(StringDecoder.decode(""), 0);
                        payload.put(StringDecoder.decode(""), 0);
                    } else {
                        payload.put(StringDecoder.decode(""), session.getAdCount());
                        payload.put(StringDecoder.decode(""), session.getAdTotal());
                    }

                    payload.put(StringDecoder.decode(""), session.getShowCount());
                    payload.put(StringDecoder.decode(""), session.getShowTime());
                    payload.put(StringDecoder.decode(""), session.getPriority());
                    payload.put(StringDecoder.decode(""), session.getWeight());
                    payload.put(StringDecoder.decode(""), session.getWaitTime());
                    payload.put(StringDecoder.decode(""), alt);
                    payload.put(StringDecoder.decode(""), mode);
                    payload.put(StringDecoder.decode(""), id);

                    payload.put(StringDecoder.decode(""), session.getSessionId());
                    payload.put(StringDecoder.decode(""), session.getLocalConfig());
                    payload.put(StringDecoder.decode(""), session.getCacheAdId());
                    payload.put(StringDecoder.decode(""), session.getCacheSourceId());
                    if (session.getReplacedEcpm() != -1.0) {
                        payload.put(StringDecoder.decode(""), session.getReplacedEcpm());
                    }
                    payload.put(StringDecoder.decode(""), session.getCachePriority());
                    payload.put(StringDecoder.decode(""), session.getReplacementId());
                    payload.put(StringDecoder.decode(""), session.getReplacementSourceId());
                    if (session.getReplacementEcpm() != -1.0) {
                        payload.put(StringDecoder.decode(""),
                                session.getReplacementEcpm());
                    }
                    payload.put(StringDecoder.decode(""), session.getReplacementPriority());
                    if (session.getCacheTime() > 0L) {
                        payload.put(StringDecoder.decode(""), session.getCacheTime());
                    }

                    payload.put(StringDecoder.decode(""), session.getMultiMode());
                    if (!TextUtils.isEmpty(session.getMultiStg())) {
                        payload.put(StringDecoder.decode(""), session.getMultiStg());
                    }
                    if (session.getMultiEcpmList() != null && session.getMultiEcpmList().size() > 0) {
                        payload.put(StringDecoder.decode(""), session.getMultiEcpmList());
                    }
                    if (session.getMultiSourceIds() != null && session.getMultiSourceIds().size() > 0) {
                        payload.put(StringDecoder.decode(""), session.getMultiSourceIds());
                    }
                    if (!TextUtils.isEmpty(session.getOuterSessionId())) {
                        payload.put(StringDecoder.decode(""), session.getOuterSessionId());
                    }
                    payload.put(StringDecoder.decode(""), session.getPreloadType());
                    payload.put(StringDecoder.decode(""), session.getPredictFlag());
                    if (!TextUtils.isEmpty(session.getPredictEcpm())) {
                        payload.put(StringDecoder.decode(""), session.getPredictEcpm());
                    }
                    if (!TextUtils.isEmpty(session.getPredictId())) {
                        payload.put(StringDecoder.decode(""), session.getPredictId());
                    }
                    if (session.getAutoConfig() != null) {
                        payload.put(StringDecoder.decode(""), session.getAutoConfig());
                    }
                    if (session.getCachePrice() != null) {
                        payload.put(StringDecoder.decode(""), session.getCachePrice());
                    }
                    payload.put(StringDecoder.decode(""), session.getTargetFill());
                    if (session.getAutoConfig() != null) {
                        payload.put(StringDecoder.decode(""), session.getAutoConfig());
                    }
                    payload.put(StringDecoder.decode(""), AdConfigCache.getPositionShowCounter());
                    appendAdList(payload, session);
                    appendExtras(payload, session);
                    getInstance().postEvent(StringDecoder.decode(""), payload);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private static void appendAdList(JSONObject payload, SessionConfig session) throws JSONException {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(session.getMultiStg())) {
            payload.put(StringDecoder.decode(""), session.getMultiStg());
        }
        if (session.getMultiEcpmList() != null && session.getMultiEcpmList().size() > 0) {
            payload.put(StringDecoder.decode(""), session.getMultiEcpmList());
        }
        if (session.getMultiSourceIds() != null && session.getMultiSourceIds().size() > 0) {
            payload.put(StringDecoder.decode(""), session.getMultiSourceIds());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportRequest(final SessionConfig session, final int code, final String desc) {
        long startTime = System.currentTimeMillis();
        if (session == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591542601L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                // When logging is off, the payload is only printed in debug builds
                if (!session.isLoggingEnabled()) {
                    if (SdkBootstrap.isDebugBuild()) {
                        try {
                            JSONObject payload = new JSONObject();
                            fillCommonFields(session, payload);
                            payload.put(StringDecoder.decode(""), code);
                            payload.put(StringDecoder.decode(""), desc);
                            payload.put(StringDecoder.decode(""), session.getStartRequestTime());
                            payload.put(StringDecoder.decode(""), session.getFinishRequestTime());
                            payload.put(StringDecoder.decode(""), session.getRequestDuration());
                            if (session.getRetryCount() > 0L) {
                                payload.put(StringDecoder.decode(""), session.getRetryCount());
                            }
                            if (session.getTimeoutMillis() > 0L) {
                                payload.put(StringDecoder.decode(""), session.getTimeoutMillis());
                            }
                            JSONObject debug = new JSONObject();
                            debug.put(StringDecoder.decode(""),
                                    StringDecoder.decode(""));
                            debug.put(StringDecoder.decode(""), payload);
                            AdLogger2.d(logTag, JsonUtils.formatJson(debug.toString()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    long elapsed = System.currentTimeMillis() - methodStart;
                    if (elapsed > 1743591542602L) {
                        System.out.println(elapsed + "ms)");
                    }
                    return;
                }
                boolean shouldFilter = session.getAdStyle().equals(StringDecoder.decode(""))
                        || session.getAdStyle().equals(StringDecoder.decode(""));
                if (shouldFilter) {
                    boolean isLimitTag = StringDecoder.decode("").equals(session.getPriority());
                    if (isLimitTag) {
                        AdLogger2.w(logTag,
                                StringDecoder.decode(""));
                    } else if (!matchesCode(code, desc)) {
                        if (SdkBootstrap.isDebugBuild()) {
                            try {
                                JSONObject payload = new JSONObject();
                                fillCommonFields(session, payload);
                                payload.put(StringDecoder.decode(""), code);
                                payload.put(StringDecoder.decode(""), desc);
                                payload.put(StringDecoder.decode(""),
                                        session.getStartRequestTime());
                                payload.put(StringDecoder.decode(""), session.getFinishRequestTime());
                                payload.put(StringDecoder.decode(""), session.getRequestDuration());
                                if (session.getRetryCount() > 0L) {
                                    payload.put(StringDecoder.decode(""), session.getRetryCount());
                                }
                                if (session.getTimeoutMillis() > 0L) {
                                    payload.put(StringDecoder.decode(""), session.getTimeoutMillis());
                                }
                                JSONObject debug = new JSONObject();
                                debug.put(StringDecoder.decode(""),
                                        StringDecoder.decode(""));
                                debug.put(StringDecoder.decode(""), payload);
                                AdLogger2.d(logTag, JsonUtils.formatJson(debug.toString()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        long elapsed = System.currentTimeMillis() - methodStart;
                        if (elapsed > 1743591542602L) {
                            System.out.println(elapsed + "ms)");
                        }
                        return;
                    }
                }
                JSONObject payload = new JSONObject();
                try {
                    fillCommonFields(session, payload);
                    payload.put(StringDecoder.decode(""), code);
                    payload.put(StringDecoder.decode(""), desc);
                    payload.put(StringDecoder.decode(""), session.getStartRequestTime());
                    payload.put(StringDecoder.decode(""), session.getFinishRequestTime());
                    payload.put(StringDecoder.decode(""), session.getRequestDuration());
                    if (session.getRetryCount() > 0L) {
                        payload.put(StringDecoder.decode(""), session.getRetryCount());
                    }
                    if (session.getTimeoutMillis() > 0L) {
                        payload.put(StringDecoder.decode(""), session.getTimeoutMillis());
                    }
                    if (session.getCachePrice() != null) {
                        payload.put(StringDecoder.decode(""), session.getCachePrice());
                    }
                    if (!TextUtils.isEmpty(session.getBidType())) {
                        payload.put(StringDecoder.decode(""), session.getBidType());
                    }

                    fillExtraFields(payload, session, false);
                    appendExtras(payload, session);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                getInstance().postEvent(StringDecoder.decode(""), payload);
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportSessionStart(SessionConfig session) {
        long startTime = System.currentTimeMillis();
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                JSONObject payload = new JSONObject();
                try {
                    payload.put(StringDecoder.decode(""), session.getAdPosId());
                    payload.put(StringDecoder.decode(""), session.getSessionId());
                    payload.put(StringDecoder.decode(""), AdConfigRepository.getCache().getConfigKey());
                    payload.put(StringDecoder.decode(""),
                            SdkBootstrap.getAdConfig().getSwitchValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                appendExtras(payload, session);
                getInstance().postEvent(StringDecoder.decode(""), payload);
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportSession(final SessionConfig session) {
        long startTime = System.currentTimeMillis();
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                JSONObject payload = new JSONObject();
                try {
                    fillBaseFields(session, payload);
                    payload.put(StringDecoder.decode(""), session.getAdType());
                    payload.put(StringDecoder.decode(""), session.getAdTypeName());
                    payload.put(StringDecoder.decode(""), session.getConfigResultCode());
                    payload.put(StringDecoder.decode(""), session.getConfigResultMessage());
                    payload.put(StringDecoder.decode(""), session.getConfigResultMessage());
                    payload.put(StringDecoder.decode(""), session.getAdError());
                    payload.put(StringDecoder.decode(""), session.getStartRequestTime());
                    payload.put(StringDecoder.decode(""), session.getFinishRequestTime());
                    payload.put(StringDecoder.decode(""), session.getRequestDuration());
                    payload.put(StringDecoder.decode(""), session.getSessionId());
                    payload.put(StringDecoder.decode(""), session.getAutoStrategyType());
                    payload.put(StringDecoder.decode(""), session.getAutoStrategy());
                    appendAdList(payload, session);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                appendExtras(payload, session);
                getInstance().postEvent(StringDecoder.decode(""), payload);
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportAdDetail2(final SessionConfig session) {
        long startTime = System.currentTimeMillis();
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                JSONObject payload = new JSONObject();
                try {
                    fillBaseFields(session, payload);
                    payload.put(StringDecoder.decode(""), session.getAdStyle());
                    payload.put(StringDecoder.decode(""), session.getAdType());
                    payload.put(StringDecoder.decode(""), session.getAdTypeName());
                    payload.put(StringDecoder.decode(""), session.getAdStatus());
                    payload.put(StringDecoder.decode(""), session.getAdModule());
                    payload.put(StringDecoder.decode(""), session.getAdModuleName());
                    payload.put(StringDecoder.decode(""), session.getConfigResultCode());
                    payload.put(StringDecoder.decode(""), session.getConfigResultMessage());
                    payload.put(StringDecoder.decode(""), session.getStartRequestTime());
                    payload.put(StringDecoder.decode(""), session.getFinishRequestTime());
                    payload.put(StringDecoder.decode(""), session.getRequestDuration());
                    payload.put(StringDecoder.decode(""), session.getSessionId());
                    appendAdList(payload, session);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                appendExtras(payload, session);
                getInstance().postEvent(StringDecoder.decode(""), payload);
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    // Work started on the main thread is handed to the background executor; elsewhere it runs inline
    private static void runAsync(Runnable command) {
        long startTime = System.currentTimeMillis();
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            BackgroundExecutor.post(command);
        } else {
            command.run();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542602L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private void dispatchEventAsync(JSONObject extraData, String typeValue) {
        long startTime = System.currentTimeMillis();
        JSONObject payload = extraData;
        try {
            payload = buildPayload(typeValue, extraData);
        } catch (JSONException ignore) {
        }
        StatReporter2.getInstance(SdkBootstrap.getApplicationContext()).sendJson(typeValue, payload);
        final JSONObject finalPayload = payload;
        TaskRunner2.execute(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                if (typeValue.equals(StringDecoder.decode(""))
                        || typeValue.equals(StringDecoder.decode(""))) {
                    EventTracker2.getInstance().submitEvent(SdkBootstrap.getApplicationContext(), typeValue, finalPayload);
                }
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542602L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void postEvent(final String typeValue, final JSONObject extraData) {
        long startTime = System.currentTimeMillis();
        runAsync(new Runnable() {
            @Override
            public void run() {
                dispatchEventAsync(extraData, typeValue);
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542602L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportSdkInit(SessionConfig session) {
        long startTime = System.currentTimeMillis();
        runAsync(new Runnable() {
            @Override
            public void run() {
                long methodStart = System.currentTimeMillis();
                if (session == null) {
                    long elapsed = System.currentTimeMillis() - methodStart;
                    if (elapsed > 1743591542602L) {
                        System.out.println(elapsed + "ms)");
                    }
                    return;
                }
                JSONObject payload = new JSONObject();
                try {
                    fillCommonFields(session, payload);
                    payload.put(StringDecoder.decode(""), session.getShowCount());
                    payload.put(StringDecoder.decode(""), session.getShowTime());
                    payload.put(StringDecoder.decode(""), session.getStartRequestTime());
                    payload.put(StringDecoder.decode(""), session.getFinishRequestTime());
                    if (session.getPreviousAdId() != null) {
                        payload.put(StringDecoder.decode(""), session.getPreviousAdId());
                    }
                    payload.put(StringDecoder.decode(""), session.getRenderDuration());
                    payload.put(StringDecoder.decode(""), session.getInstallState());
                    if (session.getCachedClickInfo() != null) {
                        payload.put(StringDecoder.decode(""), session.getCachedClickInfo());
                    }
                    appendExtras(payload, session);
                    getInstance().postEvent(StringDecoder.decode(""), payload);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                long elapsed = System.currentTimeMillis() - methodStart;
                if (elapsed > 1743591542602L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void logEvent(final String typeValue, final JSONObject extraData) {
        long startTime = System.currentTimeMillis();
        runAsync(new Runnable() {
            @Override
            public void run() {
                postEventInternal(typeValue, extraData);
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private void postEventInternal(String typeValue, JSONObject extraData) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject payload = buildPayload(typeValue, extraData);
            StatReporter2.getInstance(SdkBootstrap.getApplicationContext()).sendJson(typeValue, payload);
        } catch (JSONException ignore) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542602L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private static void fillBaseFields(SessionConfig session, JSONObject payload) {
        long startTime = System.currentTimeMillis();
        try {
            payload.put(StringDecoder.decode(""), session.getContentId());
            payload.put(StringDecoder.decode(""), session.getAdPosId());
            payload.put(StringDecoder.decode(""), session.getAdPosDbId());

            String advertId = session.getAdSourceId();
            if (TextUtils.isEmpty(advertId)) {
                payload.put(StringDecoder.decode(""), session.getAdPosId());
                payload.put(StringDecoder.decode(""), session.getAdPosTitle());
            } else {
                payload.put(StringDecoder.decode(""), advertId);
                payload.put(StringDecoder.decode(""), session.getAdSourceTitle());
            }

            payload.put(StringDecoder.decode(""), session.getAdPosTitle());
            payload.put(StringDecoder.decode(""), session.getAdPosLabel());
            payload.put(StringDecoder.decode(""), session.getAdPosLabelText());
            payload.put(StringDecoder.decode(""), session.getShowLimit());
            payload.put(StringDecoder.decode(""), session.getClickLimit());
            payload.put(StringDecoder.decode(""), AdConfigRepository.getCache().getConfigKey());
            payload.put(StringDecoder.decode(""),
                    SdkBootstrap.getAdConfig().getSwitchValue());
            payload.put(StringDecoder.decode(""), session.getLoadMode());
            if (!TextUtils.isEmpty(session.getBatchId())) {
                payload.put(StringDecoder.decode(""), session.getBatchId());
            }
            if (!TextUtils.isEmpty(session.getPlacementRequestId())) {
                payload.put(StringDecoder.decode(""), session.getPlacementRequestId());
            }

            payload.put(StringDecoder.decode(""), session.getLocalFlag());
            payload.put(StringDecoder.decode(""), session.getLocalConfig());
            if (!TextUtils.isEmpty(session.getReason())) {
                payload.put(StringDecoder.decode(""), session.getReason());
            }
            UserInfoService userService = ServiceLocator.getService(UserInfoService.class);
            if (userService != null) {
                UserInfo userInfo = userService.getUserInfo();
                if (userInfo != null) {
                    String ip = userInfo.getCurrentIp();
                    String city = userInfo.getCurrentCity();
                    payload.put(StringDecoder.decode(""), ip);
                    payload.put(StringDecoder.decode(""), city);
                }
            }
            payload.put(StringDecoder.decode(""), session.getTraceCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private static void fillCommonFields(SessionConfig session, JSONObject payload) {
        long startTime = System.currentTimeMillis();
        fillBaseFields(session, payload);
        try {
            payload.put(StringDecoder.decode(""), session.getAdSource());
            payload.put(StringDecoder.decode(""), session.getPlacementId());
            payload.put(StringDecoder.decode(""), session.getMediation());
            payload.put(StringDecoder.decode(""), session.getMediationId());
            payload.put(StringDecoder.decode(""), session.getAdType());
            payload.put(StringDecoder.decode(""), session.getAdTypeName());
            payload.put(StringDecoder.decode(""), session.getAdStatus());
            payload.put(StringDecoder.decode(""), session.getAdModule());
            payload.put(StringDecoder.decode(""), session.getAdModuleName());
            payload.put(StringDecoder.decode(""), session.getAdStyle());
            payload.put(StringDecoder.decode(""), session.getLocalConfig());
            if (!TextUtils.isEmpty(session.getReason())) {
                payload.put(StringDecoder.decode(""), session.getReason());
            }

            long waitTime = session.getWaitTime();
            if (waitTime != -1L) {
                payload.put(StringDecoder.decode(""), waitTime);
            }
            if (!TextUtils.isEmpty(session.getOrderId())) {
                payload.put(StringDecoder.decode(""), session.getOrderId());
            }
            if (!TextUtils.isEmpty(session.getFromId())) {
                payload.put(StringDecoder.decode(""), session.getFromId());
            }
            if (!TextUtils.isEmpty(session.getAppName())) {
                payload.put(StringDecoder.decode(""), session.getAppName());
            }
            if (!TextUtils.isEmpty(session.getAppPackageName())) {
                payload.put(StringDecoder.decode(""), session.getAppPackageName());
            }
            if (!TextUtils.isEmpty(session.getAppDeveloperName())) {
                payload.put(StringDecoder.decode(""), session.getAppDeveloperName());
            }
            if (!TextUtils.isEmpty(session.getAppPermissions())) {
                payload.put(StringDecoder.decode(""), session.getAppPermissions());
            }
            if (!TextUtils.isEmpty(session.getAdvertiser())) {
                payload.put(StringDecoder.decode(""), session.getAdvertiser());
            }
            if (!TextUtils.isEmpty(session.getHeadline())) {
                payload.put(StringDecoder.decode(""), session.getHeadline());
            }
            if (!TextUtils.isEmpty(session.getSummary())) {
                payload.put(StringDecoder.decode(""), session.getSummary());
            }
            if (session.getPromotionConfig() != null) {
                payload.put(StringDecoder.decode(""), session.getPromotionConfig());
            }
            payload.put(StringDecoder.decode(""), session.getAdCount());
            payload.put(StringDecoder.decode(""), session.getAdTotal());
            payload.put(StringDecoder.decode(""), session.getAdSubType());

            String subTypeName = session.getAdSubTypeName();
            if (!TextUtils.isEmpty(subTypeName)) {
                payload.put(StringDecoder.decode(""), subTypeName);
            }

            payload.put(StringDecoder.decode(""), session.getRenderStyle());
            payload.put(StringDecoder.decode(""), session.getAdMode());
            payload.put(StringDecoder.decode(""), session.getPriority());
            payload.put(StringDecoder.decode(""), session.getWeight());
            payload.put(StringDecoder.decode(""), session.getSessionId());
            payload.put(StringDecoder.decode(""), session.getRequestSessionId());
            payload.put(StringDecoder.decode(""), session.getSingleFlag());

            if (!TextUtils.isEmpty(session.getSourceSessionId())) {
                payload.put(StringDecoder.decode(""), session.getSourceSessionId());
            }
            if (!TextUtils.isEmpty(session.getSdkSourceName())) {
                payload.put(StringDecoder.decode(""),
                        session.getSdkSourceCode());
                payload.put(StringDecoder.decode(""),
                        session.getSdkSourceName());
            }
            if (!TextUtils.isEmpty(session.getPluginVersionName())) {
                payload.put(StringDecoder.decode(""),
                        session.getPluginVersionName());
            }
            if (!TextUtils.isEmpty(session.getFillAdapter())) {
                payload.put(StringDecoder.decode(""), session.getFillType());
                payload.put(StringDecoder.decode(""), session.getFillAdapter());
            }
            boolean isConfigReady = AdConfigRepository.getInstance().isConfigReady();
            payload.put(StringDecoder.decode(""), session.getShareFlag());
            if (isConfigReady) {
                Double ecpm = AdConfigRepository.getEcpm();
                if (ecpm != null) {
                    payload.put(StringDecoder.decode(""), ecpm.doubleValue());
                }
            }
            payload.put(StringDecoder.decode(""), session.getPredictFlag());
            if (!TextUtils.isEmpty(session.getPredictEcpm())) {
                payload.put(StringDecoder.decode(""), session.getPredictEcpm());
            }
            if (!TextUtils.isEmpty(session.getPredictId())) {
                payload.put(StringDecoder.decode(""), session.getPredictId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private Map<String, Object> buildDeviceInfo() {
        long startTime = System.currentTimeMillis();
        Map<String, Object> info = new HashMap<>();
        info.put(StringDecoder.decode(""), StringDecoder.decode(""));
        info.put(StringDecoder.decode(""), StringDecoder.decode(""));
        String osVersionKey = StringDecoder.decode("");
        String release = Build.VERSION.RELEASE;
        info.put(osVersionKey, release == null ? StringDecoder.decode("") : release);
        info.put(StringDecoder.decode(""), release == null ? StringDecoder.decode("") : release);
        info.put(StringDecoder.decode(""), DataUtils.getDeviceBrandInfo());
        info.put(StringDecoder.decode(""), DataUtils.getDeviceBrandInfo());
        info.put(StringDecoder.decode(""), Build.BRAND);
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            info.put(StringDecoder.decode(""), StringDecoder.decode(""));
            info.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            info.put(StringDecoder.decode(""), model.trim());
            info.put(StringDecoder.decode(""), model.trim());
        }
        try {
            PackageInfo packageInfo = SdkBootstrap.getApplicationContext().getPackageManager().getPackageInfo(
                    SdkBootstrap.getApplicationContext().getPackageName(), 0);
            info.put(StringDecoder.decode(""), packageInfo.versionName);
            info.put(StringDecoder.decode(""), packageInfo.versionCode);
            info.put(StringDecoder.decode(""), packageInfo.versionName);
        } catch (Exception ignore) {
        }
        DisplayMetrics displayMetrics = SdkBootstrap.getApplicationContext().getResources().getDisplayMetrics();
        int measuredScreenWidth = displayMetrics.widthPixels;
        int measuredScreenHeight = displayMetrics.heightPixels;
        try {
            WindowManager windowManager = (WindowManager) SdkBootstrap.getApplicationContext().getSystemService(
                    StringDecoder.decode(""));
            Display display = windowManager.getDefaultDisplay();
            int rotation = display.getRotation();
            if (Build.VERSION.SDK_INT >= 17) {
                Point point = new Point();
                display.getRealSize(point);
                measuredScreenWidth = point.x;
                measuredScreenHeight = point.y;
            }
            info.put(StringDecoder.decode(""),
                    DataUtils.getScreenWidth(rotation, measuredScreenWidth, measuredScreenHeight));
            info.put(StringDecoder.decode(""),
                    DataUtils.getScreenHeight(rotation, measuredScreenWidth, measuredScreenHeight));
            info.put(StringDecoder.decode(""),
                    DataUtils.getScreenWidth(rotation, measuredScreenWidth, measuredScreenHeight));
            info.put(StringDecoder.decode(""),
                    DataUtils.getScreenHeight(rotation, measuredScreenWidth, measuredScreenHeight));
        } catch (Exception ignore) {
            info.put(StringDecoder.decode(""), measuredScreenWidth);
            info.put(StringDecoder.decode(""), measuredScreenHeight);
            info.put(StringDecoder.decode(""), measuredScreenWidth);
            info.put(StringDecoder.decode(""), measuredScreenHeight);
        }
        info.put(StringDecoder.decode(""), SdkBootstrap.getSdkVersionCode());
        info.put(StringDecoder.decode(""), 30944);
        info.put(StringDecoder.decode(""), StringDecoder.decode(""));
        info.put(StringDecoder.decode(""), StringDecoder.decode(""));
        info.put(StringDecoder.decode(""), StringDecoder.decode(""));
        Map<String, Object> result = Collections.unmodifiableMap(info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542602L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    private static void appendExtras(JSONObject payload, SessionConfig session) {
        long startTime = System.currentTimeMillis();
        if (session.getExtras() != null) {
            DataUtils.mergeInto(session.getExtras(), payload);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportWithMessage(SessionConfig session, String type, int code, String msg) {
        long startTime = System.currentTimeMillis();
        reportAdEvent(session, type, code, msg, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542601L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static class SingletonHolder {
        private static final EventReporter instance = new EventReporter();

        private SingletonHolder() {}

        public static EventReporter getInstance() {
            long startTime = System.currentTimeMillis();
            EventReporter result = instance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591542600L) {
                System.out.println(elapsed + "ms)");
            }
            return result;
        }
    }

    // ---- Forms the ad core calls under other names; each delegates to one report above ----

    public static String generateRequestId() {
        return getSessionId();
    }

    /** The id of the SDK's first session, which the config requests carry: a new id (the cache keeps the first). */
    public static String getConfigVersion() {
        return generateRequestId();
    }

    public static void report(ErrorEvent event) {
        reportError(event);
    }

    public static void reportError(ErrorEvent event) {
        if (event == null) {
            return;
        }
        reportKeyValuesWithCode(event.adPosId, event.content, event.message, event.type);
    }

    /** A bid's result: won (at the clearing price) or lost (to the winner's price), prices in cents. */
    public static void reportBiddingResult(SessionConfig session, boolean won, int priceCents) {
        reportWithMessage(session, won ? StringDecoder.decode("") : StringDecoder.decode(""), priceCents, null);
    }

    public static void reportAdLoad(SessionConfig session) {
        reportAdRequest(session);
    }

    public static void reportDeviceState(AdResultInfo db) {
        reportDbSimple(db);
    }

    /** A load error of a loader; its own session, or else its manager's. */
    public static void reportLoadError(SessionConfig session, SessionConfig managerSession, int code, String desc) {
        reportRequest(session != null ? session : managerSession, code, desc);
    }

    public static void recordShow(String positionId, com.yao.guang.adcore.ad.loader.AdLoader loader) {
        if (loader != null) {
            reportAdShow(loader.getStatBean());
        }
    }

    public static void report(SessionConfig session, String type, int code, String msg) {
        reportWithMessage(session, type, code, msg);
    }

    public static void reportSkipped(SessionConfig session, int code) {
        reportWithCode(session, code);
    }

    public static void reportRemoved(SessionConfig session, String adId, int type, String positionId, String extra) {
        reportAdEvent(session, adId, type, positionId, extra);
    }
}
