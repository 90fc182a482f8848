package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.yao.guang.pack.bean.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * 竞价信息缓存
 */
public class BidRecordCache {
    private static final String TAG = StringDecoder.decode("");

    private static final String storeName = StringDecoder.decode("");
    private static final String recordsKey = StringDecoder.decode("");

    private final Map<Integer, BidRecordBean> bidRecords = new ConcurrentSkipListMap<>();
    private final MMKV store = MmkvFactory.getMmkv(storeName);

    public static final class InstanceHolder {
        private static final BidRecordCache instance = new BidRecordCache();

        private InstanceHolder() {
        }

        public static BidRecordCache getInstance() {

            long startTime = System.currentTimeMillis();
            BidRecordCache __result = instance;
            long endTime = System.currentTimeMillis(); if(endTime - startTime > 1743591542670L) System.out.println((endTime - startTime) + "ms)");
        return __result;

        }
    }

    private final boolean isPrefsSet() {

            long startTime = System.currentTimeMillis();
            boolean __result = AdPlatformRegistry.getConfig(StringDecoder.decode("")) != null;
            long endTime = System.currentTimeMillis(); if(endTime - startTime > 1743591542670L) System.out.println((endTime - startTime) + "ms)");
        return __result;

    }

    private final void saveRecords() {

            long startTime = System.currentTimeMillis();
            String json = JSON.toJSONString(bidRecords);
            Logger2.log(TAG, StringDecoder.decode("") + json);
            store.encode(recordsKey, json);
            long endTime = System.currentTimeMillis(); if(endTime - startTime > 1743591542671L) System.out.println((endTime - startTime) + "ms)");

    }

    private final boolean isExpired(BidRecordBean bid) {

            long startTime = System.currentTimeMillis();
            boolean __result = System.currentTimeMillis() - bid.requestTime > 24 * 60 * 60 * 1000;
            long endTime = System.currentTimeMillis(); if(endTime - startTime > 1743591542671L) System.out.println((endTime - startTime) + "ms)");
        return __result;

    }

    private final void saveAsync() {

            long startTime = System.currentTimeMillis();
            TaskExecutor.execute(this::saveRecords);
            long endTime = System.currentTimeMillis(); if(endTime - startTime > 1743591542671L) System.out.println((endTime - startTime) + "ms)");

    }

    private final void loadRecords() {

            long startTime = System.currentTimeMillis();
            String json = store.decodeString(recordsKey, "");
            if (!TextUtils.isEmpty(json)) {
                Logger2.log(TAG, StringDecoder.decode("") + json);
                Map<Integer, BidRecordBean> records = JSON.parseObject(json, new TypeReference<Map<Integer, BidRecordBean>>() {
                });
                if (records != null && !records.isEmpty()) {
                    bidRecords.putAll(records);
                }
            }
            long endTime = System.currentTimeMillis(); if(endTime - startTime > 1743591542671L) System.out.println((endTime - startTime) + "ms)");

    }

    public static BidRecordCache getInstance() {

            long startTime = System.currentTimeMillis();
            BidRecordCache __result = InstanceHolder.getInstance();
            long endTime = System.currentTimeMillis(); if(endTime - startTime > 1743591542670L) System.out.println((endTime - startTime) + "ms)");
        return __result;

    }

    /**
     * 标记展示状态
     */
    public void markShowed(String sessionId, String sourceSessionId, int placementId) {

            long startTime = System.currentTimeMillis();
            Logger2.log(TAG, StringDecoder.decode("") + sourceSessionId + StringDecoder.decode("") + placementId + StringDecoder.decode("") + sessionId);
            BidRecordBean record = bidRecords.get(placementId);
            if (record != null && sourceSessionId != null && sourceSessionId.equals(record.sourceSessionId)) {
                record.isShowed = true;
                saveAsync();
            }
            long endTime = System.currentTimeMillis(); if(endTime - startTime > 1743591542671L) System.out.println((endTime - startTime) + "ms)");

    }

    /**
     * 根据缓存的竞价记录构造参数，记录不存在或已过期时返回 null
     */
    public ArrayMap<String, String> buildReportParams(int placementId, boolean isPrimary) {

            long startTime = System.currentTimeMillis();
            ArrayMap<String, String> eventParams= null;
            BidRecordBean record = bidRecords.get(placementId);
            if (record != null) {
                if (isExpired(record)) {
                    bidRecords.remove(placementId);
                    saveAsync();
                } else {
                    eventParams = new ArrayMap<>();
                    if (StringDecoder.decode("").equals(record.sourceType)) {
                        eventParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    } else if (StringDecoder.decode("").equals(record.sourceType)) {
                        eventParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    } else if (StringDecoder.decode("").equals(record.sourceType)) {
                        eventParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    } else if (StringDecoder.decode("").equals(record.sourceType)) {
                        eventParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    } else {
                        eventParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                    eventParams.put(StringDecoder.decode(""), "" + (int) ((record.ecpm + AdConfigRepository.getInstance().getEcpmOffset().doubleValue())*100));
                    eventParams.put(StringDecoder.decode(""), isPrimary ? StringDecoder.decode("") : StringDecoder.decode(""));
                    eventParams.put(StringDecoder.decode(""), record.isShowed ? StringDecoder.decode("") : StringDecoder.decode(""));
                }
            }
            long endTime = System.currentTimeMillis(); if(endTime - startTime > 1743591542671L) System.out.println((endTime - startTime) + "ms)");
        return eventParams;

    }

    /**
     * 缓存新的竞价信息
     */
    public void cacheBid(boolean isLoaded, String sessionId, String sourceSessionId, String sourceType, String sourceId, int placementId,
                         double ecpm, String adType, boolean isShowed, long requestTime) {

            long startTime = System.currentTimeMillis();
            Logger2.log(TAG, StringDecoder.decode("") + sourceSessionId + StringDecoder.decode("") + ecpm + StringDecoder.decode("") + placementId + StringDecoder.decode("") + sourceType + StringDecoder.decode("") + sourceId + StringDecoder.decode("") + adType + StringDecoder.decode("") + isLoaded + StringDecoder.decode("") + sessionId + StringDecoder.decode("") + isShowed + StringDecoder.decode("") + requestTime);
            if (sourceSessionId == null || sourceId == null) {
                long endTime = System.currentTimeMillis(); if(endTime - startTime > 1743591542671L) System.out.println((endTime - startTime) + "ms)");
                return;
            }
            BidRecordBean currentRecord = bidRecords.get(placementId);
            if (currentRecord != null && Logger2.isEnabled()) {
                Logger2.log(TAG, StringDecoder.decode("") + JSON.toJSONString(currentRecord));
            }
            if (currentRecord == null || isExpired(currentRecord) || !sessionId.equals(currentRecord.sessionId) || currentRecord.ecpm < ecpm) {
                bidRecords.put(placementId, new BidRecordBean(sessionId, sourceSessionId, sourceType, sourceId, placementId, ecpm, adType, isShowed, requestTime));
                saveAsync();
            }
            long endTime = System.currentTimeMillis(); if(endTime - startTime > 1743591542671L) System.out.println((endTime - startTime) + "ms)");

    }

    private BidRecordCache() {
        loadRecords();
    }
}
