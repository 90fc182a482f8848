package unnamed;
import android.content.Context;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载管理器：单个广告位加载流程的管理器
 */
public class AdLoaderManager {
    // 标签常量：用于日志输出标识
    /** @deprecated 类标签 */
    @Deprecated
    public static final String TAG = StringDecoder.decode("");
    /** 标志位1 */
    private static final int FLAG_ACTIVE = 1;
    private static final int DEFAULT_PRIORITY = 2;
    private static final int FLAG_BIT_4 = 4;
    private static final int BATCH_SIZE = 64;
    private static final int FLAG_BIT_256 = 256;
    /** 标志位32 */
    private static final int FLAG_BIT_32 = 32;
    private static final int CHUNK_SIZE = 1024;
    // ====================================================================================
    // 核心成员变量 - 管理器运行所需的基本组件和配置
    // ====================================================================================
    /** 广告加载监听器：加载过程的回调接口 */
    private AdLoadListener2 adListener2;
    /** 广告容器配置 */
    private AdContainer adConfig;
    /** 当前加载器 */
    private AdLoader currentLoader;
    private AdItemRequest adResponse;
    /** 广告位类型 */
    private int adPositionType;
    private boolean cacheEnabled;
    private boolean cacheEnabled2;
    /** 加载开始时间 */
    private long startTime;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    /** 替代ID：广告位的替代标识符 */
    private String alternateId;
    // ====================================================================================
    // 状态控制变量 - 管理器的状态标志和开关控制
    // ====================================================================================
    private final AtomicBoolean loading = new AtomicBoolean();
    /** 广告瀑布流：由请求配置和加载器创建 */
    private AdWaterfall adCallback;
    /** 标志位集合，见 hasFlag / addFlag */
    private int flagBits = 0;
    /** 取消标志 */
    private boolean cancelled = false;
    // ====================================================================================
    // 工具和执行器 - 辅助功能和线程管理
    // ====================================================================================
    /** 广告加载超时时间（毫秒） */
    public static long loadTimeoutMillis = 5000L;
    private AdInfo3 config;
    private final String appKey;
    /** 与广告瀑布流关联的加载器 */
    private AdLoader currentLoader2 = null;
    /** 日志TAG：用于日志输出的标识标签 */
    private String logTag;
    /** 取消标志：原子标志位，release 时复位 */
    private final AtomicBoolean cancelFlag;
    /** Flag indicating whether the ad is in an available state **/
    public volatile boolean isReady;
    /** 事件上报器 */
    private final AdEventDispatcher reporter;
    private Context context;
    /** 广告位ID */
    private final String positionId;
    private static final Logger2 LOCK = new Logger2();

    private void release() {
        // 耗时统计：阈值极大，实际不会输出
        long a = System.currentTimeMillis();
        cancelFlag.compareAndSet(true, false);
        if (!cacheEnabled){
            SlotManager.getInstance().checkLoader(this);
        }
        long b = System.currentTimeMillis();
        if (b - a > 1743591542640L){
            System.out.println((b-a) + "ms)");
        }
    }

    public static String getContext(AdLoaderManager u){
        long a = System.currentTimeMillis();
        String result = u.alternateId;
        long b = System.currentTimeMillis();
        if (b - a > 1743591542640L){
            System.out.println((b-a) + "ms)");
        }
        return result;
    }

    /**
     * 判断标志位是否全部已设置
     * @param i 标志位掩码
     * @return 掩码中的所有位均已设置时返回 true
     */
    private boolean hasFlag(int i) {
        long a = System.currentTimeMillis();
        boolean result = (flagBits & i) == i;
        long b = System.currentTimeMillis();
        if (b - a > 1743591542639L){
            System.out.println((b-a)+"ms)");
        }
        return result;  // 函数结束
    }

    private void startLoad() {
        long a= System.currentTimeMillis();
        if (!AdSwitchConfig.isInitialized()) {
            if (adListener2 != null) {
                adListener2.onAdFailed(StringDecoder.decode(""));
            }
            long b=System.currentTimeMillis();
            if (b-a>1743591542639L){
                System.out.println((b-a)+"ms)");
            }
            return;
        }
        if (isShown()) {
            AdLogger2.warn(logTag, StringDecoder.decode(""));
            long b=System.currentTimeMillis();
            if (b-a>1743591542639L){
                System.out.println((b-a)+"ms)");
            }
            return;
        }
        isReady = false;
        cancelled = false;
        AdConfig4 cache = AdConfigCache.getInstance();
        List<String> ids = cache != null ? cache.ids : null;
        if(ids != null && ids.size() > 0 && ids.contains(positionId)) {
            // 解码结果未使用
            StringDecoder.decode("");
            AdLogger2.info(logTag,StringDecoder.decode(""));
            if (adListener2 != null) {
                adListener2.onAdFailed(StringDecoder.decode(""));
            }
            long b=System.currentTimeMillis();
            if (b-a>1743591542639L){
                System.out.println((b-a)+"ms)");
            }
            return;
        }
        reporter.resetState();
        if (isRetryable()) {
            AdLogger2.debug(logTag, StringDecoder.decode("") + positionId);

            BackgroundExecutor.getInstance().execute(() -> scheduleLoad());
            long b=System.currentTimeMillis();
            if (b-a>1743591542639L){
                System.out.println((b-a)+"ms)");
            }
            return;
        }
        if (shouldScheduleConfigLoad()) {
            AdLogger2.debug(logTag, StringDecoder.decode("") + positionId);
            BackgroundExecutor.getInstance().execute(() -> scheduleConfigLoad());
            long b=System.currentTimeMillis();
            if (b-a>1743591542639L){
                System.out.println((b-a)+"ms)");
            }
            return;
        }
        // 其余情况：提交广告请求调度任务
        else BackgroundExecutor.submit(() -> scheduleAdRequest());
        long b=System.currentTimeMillis();
        if (b-a>1743591542639L){
            System.out.println((b-a)+"ms)");
        }
    }
    /**
     * 获取加载开始时间
     * @param u 管理器实例
     * @return 加载开始时间
     */
    public static long getStartTime(AdLoaderManager u){
        long a = System.currentTimeMillis();
        long result = u.startTime;
        long b = System.currentTimeMillis();
        if (b - a > 1743591542640L){
            System.out.println((b-a)+ "ms)");
        }
        return result;  // 函数结束
    }
    /**
     * 将加载器关联到广告瀑布流
     * 
     * @param config 位置配置对象
     */
    private void attachLoader(PositionConfigBean config) {
        long a = System.currentTimeMillis();
        if (currentLoader2 != null && adCallback != null) {
            currentLoader2.attachWaterfall(adCallback);
            if(currentLoader2.getManager() != null) {
                currentLoader2.setRequestCode(currentLoader2.getManager().getPosition());
            } else{
                AdLogger2.error(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            }
        }
        else{
            AdLogger2.error(StringDecoder.decode(""), StringDecoder.decode("") + currentLoader2 + StringDecoder.decode("") + adCallback);
        }
        long b = System.currentTimeMillis();
        if (b - a > 1743591542640L){
            System.out.println((b-a)+"ms)");
        }
    }
    /**
     * 添加标志位
     * @param i 要添加的标志位掩码
     */
    private void addFlag(int i) {
        long a = System.currentTimeMillis();
        flagBits |= i;//添加一个标志
        long b = System.currentTimeMillis();
        if (b - a > 1743591542639L){
            System.out.println((b-a)+"ms)");
        }
    }
    /**
     * 异步分发事件
     * @param id 广告错误
     */
    private void dispatchAsync(AdError2 id) {
        long a = System.currentTimeMillis();
        TaskRunner2.run(() -> dispatchEvent(id));
        long b = System.currentTimeMillis();
        if (b - a > 1743591542639L){
            System.out.println((b-a)+"ms)");
        }
    }
    private void sendRequest(PositionConfigBean config,AdLoader loader, String extra) {
        long a = System.currentTimeMillis();
        RequestConfig g2 = new RequestConfig();
        g2.setLoaderManager(this);
        g2.setUserAgent(positionId);
        g2.setListener(adListener2);
        g2.setAppContext(context);
        g2.setAdConfig(adConfig);
        g2.setPath(config.getStgId());
        g2.setTimeout(config.getAdPositionType());
        g2.setBody(extra);
        g2.setPriority(loader.getPriorityLevel() == 0 ? 0 : 1);
        AdLoaderManager m1 = loader.getManager();
        if (m1 != null) {
            m1.cacheEnabled2 = true;
            if (!m1.isCachedLoad() && !m1.isRetryable()) {
                if (config.isLocalCacheConfig()){
                    loader.getReporter().setCacheFlag(StringDecoder.decode(""));
                }else {
                    loader.getReporter().setCacheFlag(StringDecoder.decode(""));
                }
            } else if (m1.isRetryable()){
                loader.getReporter().setModuleId(config.getModuleId());
                loader.getReporter().setModuleName(config.getModuleName());
                loader.getReporter().setAdPosName(config.getAdPosName());
                loader.getReporter().setAdPositionType(config.getAdPositionType());
                loader.getReporter().setAdPositionTypeName(config.getAdPositionTypeName());
            }
        }
        adCallback = AdSlotController.create(g2, loader);
        cacheEnabled2 = true;
        logLoadInfo(StringDecoder.decode("") + loader.getInfo().getAdId());
        logLoadInfo(StringDecoder.decode("") + loader.getPriorityLevel());
        logLoadInfo(StringDecoder.decode("") + loader.getRequestId());
        logLoadInfo(StringDecoder.decode(""));
        logLoadInfo(StringDecoder.decode("") + loader.getStatus());
        reporter.applyShowConfig(config);
        adCallback.doLoad();
        long b = System.currentTimeMillis();
        if (b - a > 1743591542640L){
            System.out.println((b-a)+"ms)");
        }

    }
}
