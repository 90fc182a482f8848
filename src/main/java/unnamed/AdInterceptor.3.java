package unnamed;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class AdInterceptor {

    // ========== 标志位常量 ==========
    private static final int FLAG_ACTIVE = 0x01;
    private static final int FLAG_BIT_2 = 0x02;
    private static final int FLAG_BIT_32 = 0x20;
    private static final int FLAG_BIT_256 = 0x100;
    private static final int DEFAULT_PRIORITY = 4;
    private static final int FLAG_FAILED = 0x08;
    private static final int FLAG_DESTROYED = 0x10;
    private static final int BATCH_SIZE = 64;
    // ========== 配置常量 ==========
    public static long loadTimeoutMillis = 5000L;
    @Deprecated
    public static final String TAG = StringDecoder.decode("");
    private static final Logger2 LOCK = new Logger2();

    // ========== 从外部传入 ==========
    private Context context;
    private final String appKey;           // 应用ID
    private final String positionId;             // 位置ID
    private final Handler mainHandler;
    public String adPositionTypeName;
    private String adPosition;

    // ========== 广告数据 ==========
    public volatile boolean isReady;             // 数据是否准备就绪
    private AdInfo3 config;         // 广告数据对象
    private AdContainer adConfig;   // 广告配置对象
    private String alternateId;
    private String logTag;                       // 日志标签
    private boolean cacheEnabled;                // 缓存是否启用

    // ========== 状态标志 ==========
    private final AtomicBoolean cancelFlag;      // 是否取消
    private long startTime;                      // 开始时间
    // ========== 内部组件 ==========
    private AdEventDispatcher reporter;              // 上报器
    private AdLoadListener2 adListener2;                    // 内部监听器
    private List<AdCallback2> listeners = new CopyOnWriteArrayList<>();
    private final AtomicBoolean loading = new AtomicBoolean(); // 线程安全
    private AdLoader loader;
    private AdLoader currentLoader = null;
    public AdLoader getCurrentLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader result = currentLoader;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1743591542640L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    public boolean isShown() {
        long startTime = System.currentTimeMillis();
        boolean result = hasFlag(4);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1743591542639L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    private StringBuilder logBuffer;

    public void setPositionEnabled(String adPosId, boolean enabled) {
        long startTime = System.currentTimeMillis();
        getOrCreateRecord(adPosId).getSession().setOverrideFlag(enabled);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1743591542640L) {
            System.out.println(duration + "ms)");
        }
    }

    public boolean checkPositionEnabled(String adPosId) {
        long startTime = System.currentTimeMillis();
        boolean result = getOrCreateRecord(adPosId).isEnabled();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1743591542640L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    public void applyPositionConfig(String adPosId, BidManager.AdEventInfo configItem) {
        long startTime = System.currentTimeMillis();
        if (configItem == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542640L) {
                System.out.println(duration + "ms)");
            }
            return;
        }

        SessionConfig session = getOrCreateRecord(adPosId).getSession();
        if (session == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542640L) {
                System.out.println(duration + "ms)");
            }
            return;
        }

        session.setMessage(configItem.message);
        session.setBackupToken(configItem.backupToken);
        session.setSampleRate(configItem.sampleRate);
        session.setScale(configItem.scale);
        session.setPriority(configItem.priority);
        session.setModeFlag(FLAG_BIT_2);
        if (session.getItemCount() > 0) {
            session.setModeFlag(session.getItemCount());
        } else {
            session.setModeFlag(FLAG_BIT_2);
        }

        BookIndex.Section section = configItem.section;
        if (section != null) {
            session.setWidth(section.getStartPage());
            session.setCombinedKey(section.getDepth(), section.getPageCount());
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1743591542640L) {
            System.out.println(duration + "ms)");
        }
    }



    public void markDestroyed() {
        long startTime = System.currentTimeMillis();
        addFlag(FLAG_DESTROYED);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1743591542639L) {
            System.out.println(duration + "ms)");
        }
    }


    public String getLogs() {
        long startTime = System.currentTimeMillis();
        if (logBuffer == null) {
            logBuffer = new StringBuilder("");
        }
        String result = logBuffer.toString();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1743591542639L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    public void addListener2(AdCallback2 adListener2) {
        long startTime = System.currentTimeMillis();
        listeners.add(adListener2);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1743591542639L) {
            System.out.println(duration + "ms)");
        }
    }

    public AdListener getAdCallback() {
        long startTime = System.currentTimeMillis();
        AdLoadListener2 result = adListener2;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1743591542639L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    public AdPlatform getLoadedAdInfo() {
        long startTime = System.currentTimeMillis();
        AdLoader currentLoader = getActiveLoader();
        if (currentLoader != null) {
            AdPlatform result = currentLoader.getAdPlatform();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542640L) {
                System.out.println(duration + "ms)");
            }
            return result;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1743591542640L) {
            System.out.println(duration + "ms)");
        }
        return null;
    }

    public AdInterceptor(Context context, @NonNull AdInfo3 info, AdContainer adContainer) {
        this(context, info, adContainer, null);
    }

    /**
     * 构造函数
     *
     * @param context      上下文
     * @param info      必须
     * @param adContainer 广告配置对象
     * @param adListener 内部监听器
     */
    public AdInterceptor(Context context, @NonNull AdInfo3 info, AdContainer adContainer, AdCallback2 adListener) {
        this.context = context;
        this.mainHandler = new Handler(Looper.getMainLooper());
        if (AdConfigRepository.getInstance().hasConfig(info.getId())) {
            this.appKey = info.getId();
            this.positionId = AdConfigRepository.getInstance().resolvePositionId(appKey);
        } else {
            this.appKey = null;
            this.positionId = info.getId();
        }
        this.adConfig = adContainer;
        addListener(adListener);
        this.config = info;
        this.logTag = StringDecoder.decode("") + positionId;

        // 初始化状态
        this.cancelFlag = new AtomicBoolean(false);
        this.reporter = new AdEventDispatcher(positionId);
        this.isReady = false;
    }

    /**
     * 内部桥接类
     */
    public static final class AdBridge {

        private final AdInterceptor interceptor;

        public AdBridge(AdInterceptor interceptor) {
            this.interceptor = interceptor;
        }

        public static boolean isConfigReady() {
            long startTime = System.currentTimeMillis();
            boolean result = getFailureTracker().isReady();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542636L) {
                System.out.println(duration + "ms)");
            }
            return result;
        }

        public static void saveConfig(JSONObject configJson) {
            long startTime = System.currentTimeMillis();
            getFailureTracker().storeConfig(configJson);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542636L) {
                System.out.println(duration + "ms)");
            }
        }

        public static Map<String, String> getConfigMap() {
            long startTime = System.currentTimeMillis();
            Map<String, String> result = getFailureTracker().getConfigMap();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542636L) {
                System.out.println(duration + "ms)");
            }
            return result;
        }

        public void clearCache() {
            long startTime = System.currentTimeMillis();
            getEventDispatcher(interceptor).markAsReady();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542636L) {
                System.out.println(duration + "ms)");
            }
        }

        public void setConfig(BidManager.AdEventInfo info) {
            long startTime = System.currentTimeMillis();
            getEventDispatcher(interceptor).applyConfig(info);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542636L) {
                System.out.println(duration + "ms)");
            }
        }

        public void setBidPrice(double price, String token, String adPosId) {
            long startTime = System.currentTimeMillis();
            SessionConfig record = interceptor.getOrCreateRecord(adPosId).getSession();
            if (record != null) {
                record.setScale(price);
                record.setSampleRate(price);
                record.setBackupToken(token);
                record.setMessage(token);
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542636L) {
                System.out.println(duration + "ms)");
            }
        }

        public void clearState() {
            long startTime = System.currentTimeMillis();
            getEventDispatcher(interceptor).reportFailed();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542636L) {
                System.out.println(duration + "ms)");
            }
        }

        public boolean isBlocked() {
            long startTime = System.currentTimeMillis();
            boolean result = AdInterceptor.isClosed(interceptor);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542636L) {
                System.out.println(duration + "ms)");
            }
            return result;
        }
    }

    /**
     * 内部静态类 - 请求监听器
     */
    public static class AdRequestListener implements AdCallback {

        private final String adTag;
        private final AdInterceptor adLoader;

        public AdRequestListener(AdInterceptor adLoader, String adTag) {
            this.adTag = adTag;
            this.adLoader = adLoader;
        }

        private void onPositionFailed(PositionConfigBean configBean) {
            long startTime = System.currentTimeMillis();
            // 记录日志
            adLoader.appendLog(configBean.getAdPosName());

            // 通知监听器
            if (AdInterceptor.getAdListener(adLoader) != null) {
                AdInterceptor.getAdListener(adLoader).onAdFailed(configBean.getAdPosName() + StringDecoder.decode(""));
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542637L) {
                System.out.println(duration + "ms)");
            }
        }

        private void scheduleRetry() {
            long startTime = System.currentTimeMillis();
            AdWaterfall sceneBuilder = AdInterceptor.getCallback(adLoader);

            if (sceneBuilder == null) {
                AdLogger2.warn(AdInterceptor.getLogTag(adLoader), StringDecoder.decode("") + AdInterceptor.getAdPositionTypeName(adLoader) + StringDecoder.decode("") + AdInterceptor.getAdUnitId(adLoader) + StringDecoder.decode(""));
                TaskRunner2.post(() -> finishWithFailure());
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1743591542637L) {
                    System.out.println(duration + "ms)");
                }
                return;
            }

            AdInterceptor.setScene(adLoader, adTag);
            AdLogger2.info(AdInterceptor.getLogTag(adLoader), StringDecoder.decode("") + AdInterceptor.getAdUnitId(adLoader));

            AdInterceptor.setLoadFinished(adLoader, false);
            AdInterceptor.getCallback(adLoader).doLoad();

            int depth = adLoader.countChainLength();
            // 取消之前可能存在的回调
            AdInterceptor.getMainHandler(adLoader).removeCallbacksAndMessages(null);
            // 延迟预加载下一个
            AdInterceptor.getMainHandler(adLoader).postDelayed(() -> {
                long taskStartTime = System.currentTimeMillis();
                AdInterceptor.preloadNext(adLoader);
                long taskDuration = System.currentTimeMillis() - taskStartTime;
                if (taskDuration > 1743591542637L) {
                    System.out.println(taskDuration + "ms)");
                }
            }, AdInterceptor.getCallback(adLoader).getRequestStartTime() * depth);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542637L) {
                System.out.println(duration + "ms)");
            }
        }

        private void finishWithFailure() {
            long startTime = System.currentTimeMillis();
            if (adLoader.isShown()) {
                AdLogger2.error(AdInterceptor.getLogTag(adLoader), StringDecoder.decode(""));
                adLoader.resetPosition(adTag);
            }
            if (AdInterceptor.getAdListener(adLoader) != null) {
                AdInterceptor.getAdListener(adLoader).onAdFailed(StringDecoder.decode("") + AdInterceptor.getAdPositionTypeName(adLoader) + StringDecoder.decode("") + AdInterceptor.getAdUnitId(adLoader) + StringDecoder.decode(""));
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542637L) {
                System.out.println(duration + "ms)");
            }
        }

        private void onLoadFailed(String message) {
            long startTime = System.currentTimeMillis();
            adLoader.appendLog(message);

            if (AdInterceptor.getAdListener(adLoader) != null) {
                AdInterceptor.getAdListener(adLoader).onAdFailed(message);
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542637L) {
                System.out.println(duration + "ms)");
            }
        }
    }
}
