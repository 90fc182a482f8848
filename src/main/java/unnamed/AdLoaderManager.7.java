package unnamed;
import android.content.Context;
import android.os.SystemClock;

/**
 * 广告加载管理器
 */
public class AdLoaderManager {

    @Deprecated
    public static final String TAG = EncodedStrings.decode("");

    private AdWaterfall adCallback;
    private int adPositionType;

    private Context context;

    private final String placementId;

    public static class AdRequestListener implements AdCallback {
        private final String adTag;
        private final AdLoaderManager adLoader;

        public AdRequestListener(AdLoaderManager adLoader, String adTag) {
            this.adLoader = adLoader;
            this.adTag = adTag;
        }

        @Override
        public void onError(int i, String s) {
            long currentTimeMillis = System.currentTimeMillis();
            AdLoaderManager manager = adLoader;
            if (manager != null && !manager.isLoading()) {
                if (AdLoaderManager.getAdCallback(adLoader) != null) {
                    AdLoaderManager.getAdCallback(adLoader).onError(i, s);
                }
                long l = adLoader.getOrCreateRecord(adTag).getRequestTime();

                // 错误码为 -2 时输出多行醒目日志
                if (i == -2) {
                    AdLog.log(null,
                            EncodedStrings.decode(""));
                    AdLog.log(null,
                            EncodedStrings.decode("") + AdLoaderManager.getAdUnitId(adLoader)
                            + EncodedStrings.decode("") + i + " " + s
                            + EncodedStrings.decode(""));
                    AdLog.log(null,
                            EncodedStrings.decode(""));
                    AdLog.log(null,
                            EncodedStrings.decode(""));
                    AdLog.log(null,
                            EncodedStrings.decode(""));
                    AdLog.log(null,
                            EncodedStrings.decode(""));
                } else {
                    AdLog.log(null, AdLoaderManager.getAdUnitId(adLoader) + EncodedStrings.decode("") + i + " "
                            + s);
                }
                long l1 = SystemClock.uptimeMillis() - l;
                AdLog.logDuration(null, EncodedStrings.decode("")
                        + AdLoaderManager.getAdUnitId(adLoader) + EncodedStrings.decode("") + l1);

                // 上报失败详情
                SessionConfig detailLog = new SessionConfig();
                detailLog.setLoadState(adLoader.hashCode());
                detailLog.setAdTag(adTag);
                detailLog.setAdUnitId(AdLoaderManager.getAdUnitId(adLoader));
                detailLog.setTimestamp2(l);
                if (adLoader.isRetryable()) {
                    detailLog.setTimestamp(AdLoaderManager.getStartTime(adLoader));
                } else {
                    detailLog.setTimestamp(SystemClock.uptimeMillis());
                }
                if (adLoader.isShown()) {
                    detailLog.setContentType2(EncodedStrings.decode(""));
                } else if (adLoader.isRetryable()) {
                    detailLog.setContentType2(EncodedStrings.decode(""));
                } else if (adLoader.isShowRequested()) {
                    detailLog.setContentType2(EncodedStrings.decode(""));
                } else if (adLoader.hasFlag256()) {
                    detailLog.setContentType2(EncodedStrings.decode(""));
                } else if (adLoader.hasFlag512()) {
                    detailLog.setContentType2(EncodedStrings.decode(""));
                } else if (adLoader.hasFlag2048()) {
                    detailLog.setContentType2(EncodedStrings.decode(""));
                } else {
                    detailLog.setContentType2(EncodedStrings.decode(""));
                }
                detailLog.setPriority(i);
                detailLog.setErrorMessage(s);
                detailLog.setFlagBits(adLoader.getFlagBits());
                if (AdLoaderManager.getOptions(adLoader) != null) {
                    detailLog.setPayloadJson(AdLoaderManager.getOptions(adLoader).getExtras());
                }
                AdReporter.reportAdDetail(detailLog);

                AdStatsRecorder.getInstance(AdLoaderManager.getContext(adLoader)).reportAdRecord(3,
                        AdLoaderManager.getAdUnitId(adLoader), "", "", s);
                TaskRunner.execute(() -> adLoader.onLoadFailed(s));  // 广告请求失败
                long l4 = System.currentTimeMillis() - currentTimeMillis;
                if (l4 > 1743591542637L) {
                    System.out.println(l4 + "ms)");
                }
                return;
            }
            long l2 = System.currentTimeMillis() - currentTimeMillis;
            if (l2 > 1743591542637L) {
                System.out.println(l2 + "ms)");
            }
        }
    }

    private static final int FLAG_ACTIVE = 1;

    private static final int FLAG_BIT_32 = 32;

    private static final int FLAG_DESTROYED = 16;

    private static final int FLAG_BIT_256 = 256;

    private static final int FLAG_EXTRA = 128;

    private static final int BATCH_SIZE = 64;

    private static final int CHUNK_SIZE = 1024;

    private static final int FLAG_CACHE_2048 = 2048;


}
