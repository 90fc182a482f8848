package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载管理器：负责加载调度、状态维护、链式更新("是否已完成全部加载")、事件上报等
 */
public class AdLoadManager2 implements AdLoaderPool {

    private final ChainedAdManager chain;

    private static final int NO_PRIORITY = -1;              // 无有效优先级（通常表示普通加载)

    private static final int MODE_NORMAL = 1;               // 普通模式加载
    private static final int MODE_FORCED = 2;               // 强制模式加载

    /**
     * —— Handler 消息类型 ——
     * 用于调度与主线程通信
     */
    private static final int MSG_LOAD = 2;                  // 调度一次加载
    private static final int MSG_RETRY = 3;                 // 调度重新加载
    private static final int MSG_TIMEOUT = 4;               // 判定单个 AdLoader 超时

    private final AtomicBoolean loading;                    // 避免同一时刻并发触发多次异步加载任务
    private         String      debugTag, logPrefix, logTag;// 调试 / 日志前缀 / 日志标签

    private final ChannelFactory channelFactory;            // 渠道工厂

    /**
     * —— 主线程调度器（Main）——
     * 处理 MSG_LOAD / MSG_RETRY / MSG_TIMEOUT
     */
    public final Handler  handler;

    // 可取消标记（生命周期相关）
    private final AtomicBoolean canceled;

    // 已发起加载的 loader.id 集合（防重复调用 loadedIds.add/contains）
    public final Set<String>  loadedIds;

    // 请求刷新标记（在加载过程中收到新的 load 请求时置位，用于“补一轮”)
    public final AtomicBoolean needsRefresh = new AtomicBoolean(false);

    /** 广告列表，需由外部注入 */
    public List<AdData>        entries;
    
    // 场景标识（用于日志）
    private String             scene;

    public AdLoadManager2(ChainedAdManager chain) {
        this.chain        = chain;
        this.loading      = new AtomicBoolean(false);
        this.canceled     = new AtomicBoolean(false);
        this.loadedIds    = new HashSet<>();

        this.handler      = new Handler(Looper.getMainLooper()) {
            @Override
            /**
             * 调度入口：根据消息类型进行不同处理，确保耗时任务在子线程，状态切换仍在主线程。
             */
            public void handleMessage(@NonNull Message msg) {
                long l = System.currentTimeMillis();
                int what = msg.what;

                if (what == MSG_LOAD) {

                    int mode = msg.arg1;    // 加载模式
                    boolean forced = (mode == MODE_FORCED);             // 是否强制模式加载
                    int priority = forced ? msg.arg2 : NO_PRIORITY;     // 优先级范围过滤，仅当为强制模式加载时生效
                    String logContent = (String) msg.obj;     // 日志信息

                    if (getCanceledFlag(AdLoadManager2.this).get()) {
                        String s2 = StringDecoder.decode("") + logContent + StringDecoder.decode("") + StringDecoder.decode(forced?"": "")  + StringDecoder.decode("");
                        AdLogger2.info(getLogTag(AdLoadManager2.this), getLogPrefix(AdLoadManager2.this) + s2);
                        AdLoadManager2.this.finishIfReady();
                        long l2 = System.currentTimeMillis() - l;
                        if (l2 > 1743591542545L) {
                            System.out.println(l2 + "ms)");
                            return;
                        }
                        return;
                    }
                    obtainMessage(MSG_RETRY, priority, 0, logContent).sendToTarget();
                } else if (what == MSG_RETRY) {

                    String logContent = msg.obj == null ? null : (String) msg.obj;     // 日志信息
                    int priority = msg.arg1;
                    if (!chain.destroyed) {
                        AdLoadManager2.this.requestLoad(logContent, priority);
                    }
                } else if (what == MSG_TIMEOUT) {
                    AdLoadManager2.dispatchLoader(AdLoadManager2.this, (AdLoader) msg.obj);
                }
                long l3 = System.currentTimeMillis() - l;
                if (l3 > 1743591542545L) {
                    System.out.println(l3 + "ms)");
                }
            }
        };
        this.channelFactory = new ChannelFactory();
    }

    /**
     * 请求一次“异步加载调度”（可指定优先级范围）。
     */
    private void loadAsync(String logContent, int priority) {
        long millis = System.currentTimeMillis();
        // 仅在本轮加载正常完成后才检查是否需要补一轮
        boolean completed = false;
        try {
            if (this.canceled.get()) {
                if (AdLogger2.isEnabled()) {
                    String s = StringDecoder.decode("") + logContent + StringDecoder.decode("") + StringDecoder.decode(priority > 0?"": "") + StringDecoder.decode("");
                    AdLogger2.info(this.logTag, this.logPrefix + s);
                }
                return;
            }

            int[] findLoadRange = findLoadRange();
            if (findLoadRange == null) {
                return;
            }
            loadByPriorityRange(findLoadRange[0], findLoadRange[1]);
            String s2 = StringDecoder.decode("") + logContent + StringDecoder.decode("");
            AdLogger2.info(this.logTag, this.logPrefix + s2);
            completed = true;
        } finally {
            this.loading.compareAndSet(true, false);
            if (completed && this.needsRefresh.compareAndSet(true, false)) {
                if (this.canceled.get()) {
                    long l2 = System.currentTimeMillis() - millis;
                    if (l2 > 1743591542546L) {
                        System.out.println(l2 + "ms)");
                        return;
                    }
                    return;
                }
                AdLogger2.info(this.logTag, this.logPrefix + StringDecoder.decode(""));
                this.handler.obtainMessage(MSG_RETRY, NO_PRIORITY, 0, null).sendToTarget();
            }
            long l = System.currentTimeMillis() - millis;
            if (l > 1743591542546L) {
                System.out.println(l + "ms)");
            }
        }
    }

    /**
     * 超时后处理某个 loader：准备、发送加载消息并重新检查加载链。
     */
    private void processLoader(AdLoader adLoader) {
        long millis = System.currentTimeMillis();
        // 输出调试日志
        AdLogger2.debug(this.logTag, this.logPrefix + StringDecoder.decode("") + adLoader.getName() + StringDecoder.decode(""));
        adLoader.prepare();
        // 以普通模式发送加载消息
        sendLoaderMessage(adLoader, false);
        // 重新检查加载链状态
        containsLoader(adLoader);
        AdLogger2.warn(this.logTag, this.logPrefix + StringDecoder.decode(""));
        chain.tryReplace(adLoader);
        long l = System.currentTimeMillis() - millis;
        if (l > 1743591542545L) {
            System.out.println(l + "ms)");
        }
    }

    /**
     * 获取主线程 Handler 实例（用于调度 MSG_TIMEOUT）。
     */
    private Handler getHandler() {
        long l = System.currentTimeMillis();
        Handler handler = this.handler;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1743591542546L) {
            System.out.println(l2 + "ms)");
        }
        return handler;
    }

    public static void dispatchLoader(AdLoadManager2 adLoadManager2, AdLoader adLoader) {
        long l = System.currentTimeMillis();
        adLoadManager2.processLoader(adLoader);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1743591542546L) {
            System.out.println(l2 + "ms)");
        }
    }

    /**
     * 查找首个已就绪、已缓存且非预加载的广告源，返回其序号。
     */
    private int getReadyPriority() {
        long l = System.currentTimeMillis();

        for (AdData d : entries) {
            AdLoader ld = d.loader;
            if (ld.ready && ld.cached && !ld.isPreload()) {
                String s = StringDecoder.decode("") + d.loader.getState() + StringDecoder.decode("") + d.sequence + StringDecoder.decode("");
                AdLogger2.warn(this.logTag, this.logPrefix + s);

                int sequence = d.sequence;
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1743591542546L) {
                    System.out.println(l2 + "ms)");
                }
                return sequence;
            }
        }

        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1743591542546L) {
            System.out.println(l3 + "ms)");
        }
        return NO_PRIORITY;
    }

    /**
     * 为指定广告加载器安排加载超时任务。
     */
    private void scheduleLoaderTimeout(AdLoader adLoader) {
        long l = System.currentTimeMillis();

        Handler handler = getHandler();
        handler.sendMessageDelayed(
                handler.obtainMessage(MSG_TIMEOUT, adLoader),
                chain.timeout
        );

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1743591542546L) {
            System.out.println(l2 + "ms)");
        }
    }

    private boolean isDebugEnabled() {
        long l = System.currentTimeMillis();
        boolean enabled = AdLogger2.isEnabled();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1743591542546L) {
            System.out.println(l2 + "ms)");
        }
        return enabled;
    }

    public static String getLogPrefix(AdLoadManager2 adLoadManager2) {
        long l = System.currentTimeMillis();

        String logPrefix = adLoadManager2.logPrefix;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1743591542546L) {
            System.out.println(l2 + "ms)");
        }
        return logPrefix;
    }

    public static String getLogTag(AdLoadManager2 adLoadManager2) {
        long l = System.currentTimeMillis();

        String str = adLoadManager2.logTag;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1743591542546L) {
            System.out.println(l2 + "ms)");
        }
        return str;
    }

    public static AtomicBoolean getCanceledFlag(AdLoadManager2 adLoadManager2) {
        long l = System.currentTimeMillis();

        AtomicBoolean atomicBoolean = adLoadManager2.canceled;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1743591542546L) {
            System.out.println(l2 + "ms)");
        }
        return atomicBoolean;
    }

    /**
     * 取消指定广告加载器的超时任务。
     */
    private void cancelTimeout(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        getHandler().removeMessages(MSG_TIMEOUT, adLoader);

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1743591542546L) {
            System.out.println(l2 + "ms)");
        }
    }

    /**
     * 销毁：移除所有待处理消息并清空数据。
     */
    @Override
    public void destroy() {
        long l = System.currentTimeMillis();

        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        this.loadedIds.clear();
        this.entries = null;

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1743591542546L) {
            System.out.println(l2 + "ms)");
        }
    }

    /**
     * 将管理器标记为已取消。
     */
    @Override
    public void recycle() {
        long l = System.currentTimeMillis();

        this.canceled.set(true);

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1743591542545L) {
            System.out.println(l2 + "ms)");
        }
    }

    /**
     * 设置广告加载器列表。
     */
    @Override
    public void addLoaders(List<AdData> list) {
        long l = System.currentTimeMillis();

        this.entries = list;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1743591542545L) {
            System.out.println(l2 + "ms)");
        }
    }

    public void finishIfReady() {
        long l = System.currentTimeMillis();

        boolean z = chain.isChainCompleted();
        if (z) {
            String s3 = StringDecoder.decode("");
            AdLogger2.warn(this.logTag, this.logPrefix + s3);
            chain.onChainFinished();
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1743591542546L) {
            System.out.println(l2 + "ms)");
        }
    }

    /**
     * 检查并更新广告加载器的状态。
     */
    @Override
    public boolean containsLoader(AdLoader adLoader) {
        long l = System.currentTimeMillis();

        String name = adLoader != null ? adLoader.getName() : "";

        if (isDebugEnabled()) {
            String s = StringDecoder.decode("") + name + StringDecoder.decode("");
            AdLogger2.warn(this.debugTag, this.logPrefix + s);
        }

        if (entries == null || entries.size() == 0 || canceled.get()) {
            if (isDebugEnabled()) {
                String s2 = StringDecoder.decode("") + name + StringDecoder.decode("");
                AdLogger2.warn(this.debugTag, this.logPrefix + s2);
            }
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1743591542546L) {
                System.out.println(l2 + "ms)");
                return true;
            }
            return true;
        }

        boolean z = false;
        int previousSeq = NO_PRIORITY;
        AdData entry = null;

        for (AdData data : entries) {
            int currentSeq = data.sequence;

            if (z && isDebugEnabled()) {
                String s3 = StringDecoder.decode("") + previousSeq + StringDecoder.decode("");
                AdLogger2.warn(this.debugTag, this.logPrefix + s3);
            }

            if (z && previousSeq != currentSeq) {
                if (isDebugEnabled()) {
                    String s4 = StringDecoder.decode("") + previousSeq + StringDecoder.decode("");
                    AdLogger2.warn(this.debugTag, this.logPrefix + s4);
                }
                break;
            }

            if (data.finished.get()) {
                if (data.loader.ready) {
                    if (data.loader.cached) {
                        entry = data;

                        if (isDebugEnabled()) {
                            String s5 = StringDecoder.decode("") + data.loader.getName() + StringDecoder.decode("") + currentSeq + StringDecoder.decode("") + getLoaderKey(data.loader) + StringDecoder.decode("");
                            AdLogger2.warn(this.debugTag, this.logPrefix + s5);
                        }
                        break;
                    }
                    if (isDebugEnabled()) {
                        String s6 = StringDecoder.decode("") + data.loader.getName() + StringDecoder.decode("") + currentSeq + StringDecoder.decode("") + getLoaderKey(data.loader);
                        AdLogger2.warn(this.debugTag, this.logPrefix + s6);
                    }
                } else {
                    if (isDebugEnabled()) {
                        String s7 = StringDecoder.decode("") + data.loader.getName() + StringDecoder.decode("") + currentSeq + StringDecoder.decode("");
                        AdLogger2.warn(this.debugTag, this.logPrefix + s7);
                    }
                    z = true;
                }
            } else {
                if (isDebugEnabled()) {
                    String s8 = StringDecoder.decode("") + data.loader.getName() + StringDecoder.decode("") + currentSeq + StringDecoder.decode("");
                    AdLogger2.warn(this.debugTag, this.logPrefix + s8);
                }
                z = true;
            }

            previousSeq = currentSeq;
        }

        if (entry != null) {
            AdLoader adLoader2 = entry.loader;
            canceled.set(true);

            String s9 = this.logPrefix + scene + StringDecoder.decode("") + adLoader2.getName() + StringDecoder.decode("") + adLoader2.priority + StringDecoder.decode("") + adLoader2.getState() + StringDecoder.decode("");
            AdLogger2.info(this.logTag, s9);

            AdLoader cursor = chain.head;
            while (cursor != null) {
                AdLoader nextNode = cursor.getNext();
                if (!cursor.isFailed()) {
                    chain.reorderLoader(cursor, true);

                    if (isDebugEnabled()) {
                        String s10 = this.logPrefix + StringDecoder.decode("") + cursor.getName() + StringDecoder.decode("") + cursor.priority + StringDecoder.decode("");
                        AdLogger2.warn(this.debugTag, s10);
                    }
                }
                cursor = nextNode;
            }
        }
        boolean z2 = entry != null;

        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1743591542546L) {
            System.out.println(l3 + "ms)");
        }
        return z2;
    }

    /**
     * 发送广告加载器消息到处理队列。
     */
    public void sendLoaderMessage(AdLoader adLoader, boolean force) {
        long millis = System.currentTimeMillis();

        if (!isLoaded(adLoader)) {
            loadedIds.add(adLoader.getId());

            AdChannel channel = createChannel(adLoader);
            channel.attach(adLoader, force);

            // 发送 MSG_LOAD；未取消时再以 MSG_RETRY 触发 requestLoad
            handler.obtainMessage(MSG_LOAD, force ? MODE_FORCED : MODE_NORMAL, adLoader.priority, adLoader.getName()).sendToTarget();
            long millis2 = System.currentTimeMillis() - millis;
            if (millis2 > 1743591542546L) {
                System.out.println(millis2 + "ms)");
            }
            return;
        }
        long l = System.currentTimeMillis() - millis;
        if (l > 1743591542546L) {
            System.out.println(l + "ms)");
        }
    }

    /**
     * 返回管理器是否已取消。
     */
    @Override
    public boolean isEmpty() {
        long l = System.currentTimeMillis();

        boolean isCanceled = canceled.get();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1743591542546L) {
            System.out.println(l2 + "ms)");
        }
        return isCanceled;
    }

    /**
     * 返回由广告加载器当前状态拼出的文本。
     */
    @Override
    public String getLoaderKey(AdLoader adLoader) {
        String str;
        long millis = System.currentTimeMillis();
        String str2 = adLoader.isPreload() ? StringDecoder.decode("") : "";
        String s = str2;

        if (adLoader.ready) {
            if (adLoader.cached) {
                str = StringDecoder.decode("");
            } else if (adLoader.isExpired()) {
                str = StringDecoder.decode("");
            } else {
                str = StringDecoder.decode("");
            }
        } else if (adLoader.isFailed()) {
            str = StringDecoder.decode("");
        } else {
            str = StringDecoder.decode("");
        }

        String str4 = s + str;
        long j = System.currentTimeMillis() - millis;
        if (j > 1743591542546L) {
            System.out.println(j + "ms)");
        }
        return str4;
    }

    public AdChannel createChannel(AdLoader adLoader) {
        long l = System.currentTimeMillis();

        AdChannel channel = channelFactory.create(adLoader);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1743591542545L) {
            System.out.println(l2 + "ms)");
        }
        return channel;
    }

    /**
     * 清空已发起记录并移除所有待处理消息。
     */
    @Override
    public void clear() {
        long l = System.currentTimeMillis();

        loadedIds.clear();
        handler.removeCallbacksAndMessages(null);

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1743591542545L) {
            System.out.println(l2 + "ms)");
        }
    }

    /**
     * 根据优先级范围加载广告加载器。
     */
    public void loadByPriorityRange(int i, int i2) {
        long millis = System.currentTimeMillis();

        for (AdData data : entries) {

            int seq = data.sequence;
            if (seq >= i && seq <= i2) {
                if (data.finished.get()) {
                    if (AdLogger2.isEnabled()) {
                        String s = StringDecoder.decode("") + data.loader.getName() + StringDecoder.decode("") + data.sequence + StringDecoder.decode("") + getLoaderKey(data.loader) + StringDecoder.decode("");
                        AdLogger2.warn(this.debugTag, this.logPrefix + s);
                    }
                } else {
                    AdChannel createChannel = createChannel(data.loader);
                    if (createChannel.canLoad(data.loader)) {
                        chain.getReporter().setSlotId(chain.slotId);
                        data.finished.set(true);
                        scheduleLoaderTimeout(data.loader);

                        String str = StringDecoder.decode("") + data.loader.getName() + StringDecoder.decode("") + data.sequence + StringDecoder.decode("") + createChannel.getChannelName() + StringDecoder.decode("");
                        AdLogger2.info(this.logTag, this.logPrefix + str);
                    } else {
                        String s5 = StringDecoder.decode("") + data.loader.getName() + StringDecoder.decode("") + data.sequence + StringDecoder.decode("") + createChannel.getChannelName() + StringDecoder.decode("");
                        AdLogger2.warn(this.logTag, this.logPrefix + s5);
                    }
                }
            }
        }
        long millis2 = System.currentTimeMillis() - millis;
        if (millis2 > 1743591542546L) {
            System.out.println(millis2 + "ms)");
        }
    }

    /**
     * 发送广告加载器消息（同 sendLoaderMessage）。
     */
    @Override
    public void setUsed(AdLoader adLoader, boolean z) {

        long millis = System.currentTimeMillis();
        sendLoaderMessage(adLoader, z);
        long millis2 = System.currentTimeMillis() - millis;
        if (millis2 > 1743591542546L) {
            System.out.println(millis2 + "ms)");
        }
    }

    /**
     * 确定需要加载的广告源范围。
     */
    @WorkerThread
    public int[] findLoadRange() {
        long millis = System.currentTimeMillis();
        int[] iArr = new int[2];

        int readyPriority = getReadyPriority();                 // readyPriority: 已经 ready 的广告源序号（可复用）
        AdData findNextEntry = findNextEntry(readyPriority);
        if (findNextEntry == null) {
            if (AdLogger2.isEnabled()) {
                int i2 = readyPriority;
                if (readyPriority == NO_PRIORITY) {
                    int size = this.entries.size() - 1;
                    i2 = this.entries.get(size).sequence;
                }

                String s = (readyPriority > 0 ?
                        (StringDecoder.decode("") + i2 + StringDecoder.decode("")) :
                        StringDecoder.decode("")
                );
                String str3 = s + StringDecoder.decode("");
                AdLogger2.debug(this.logTag, this.logPrefix + str3);
            }

            long l = System.currentTimeMillis() - millis;
            if (l > 1743591542546L) {
                System.out.println(l + "ms)");
            }
            return null;
        }

        // 已有就绪广告时，加载范围截至该序号
        if (readyPriority > 0) {
            iArr[0] = findNextEntry.sequence;
            iArr[1] = readyPriority;

            long l2 = System.currentTimeMillis() - millis;
            if (l2 > 1743591542546L) {
                System.out.println(l2 + "ms)");
            }
            return iArr;
        }

        int i3 = findNextEntry.sequence;
        AdConfig4 loadSourceConfigs = AdConfigCache.loadSourceConfigs();
        int lookahead = (loadSourceConfigs != null) ? loadSourceConfigs.lookahead : 3;
        int i5 = i3 + lookahead;

        List<AdData> list2 = this.entries;
        int min = Math.min(list2.get(list2.size() - 1).sequence, i5);

        if (AdLogger2.isEnabled()) {
            String str4 = StringDecoder.decode("") + findNextEntry.loader.getName() + StringDecoder.decode("") + findNextEntry.loader.getState() + StringDecoder.decode("") + i3 + StringDecoder.decode("") + lookahead + StringDecoder.decode("") + i3 + StringDecoder.decode("") + min + StringDecoder.decode("");
            AdLogger2.warn(this.logTag, this.logPrefix + str4);
        }

        iArr[0] = i3;
        iArr[1] = min;

        long l3 = System.currentTimeMillis() - millis;
        if (l3 > 1743591542546L) {
            System.out.println(l3 + "ms)");
        }
        return iArr;
    }

    /**
     * 仅输出一条日志，不修改任何状态。
     */
    @Override
    public void setPriority(AdLoader adLoader, int i) {

        long millis = System.currentTimeMillis();
        boolean isAlive = adLoader.ready;

        String s = this.logPrefix + StringDecoder.decode("");
        AdLogger2.trace(this.logTag, s);

        long millis2 = System.currentTimeMillis() - millis;
        if (millis2 > 1743591542546L) {
            System.out.println(millis2 + "ms)");
        }
    }

    /**
     * 查找下一个需要处理的广告源。
     */
    public AdData findNextEntry(int i) {
        long l = System.currentTimeMillis();

        for (AdData data : entries) {
            if (!data.finished.get()) {
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1743591542546L) {
                    System.out.println(l2 + "ms)");
                }
                return data;
            } else if (!data.loader.ready) {
                long l3 = System.currentTimeMillis() - l;
                if (l3 > 1743591542546L) {
                    System.out.println(l3 + "ms)");
                }
                return data;
            } else if (i > 0 && data.sequence > i) {
                String s3 = StringDecoder.decode("");
                AdLogger2.info(this.logTag, this.logPrefix + s3);
                break;
            }
        }
        long l4 = System.currentTimeMillis() - l;
        if (l4 > 1743591542546L) {
            System.out.println(l4 + "ms)");
        }
        return null;
    }

    /**
     * 比较两个广告源的优先级。
     */
    @Override
    public boolean replace(AdLoader adLoader, AdLoader adLoader2) {
        long l = System.currentTimeMillis();
        int priority = adLoader.priority;
        int priority2 = adLoader2.priority;
        boolean z = true;
        if (priority == priority2) {

            int i2 = 0;
            int i3 = 0;
            int i4 = 0;
            for (AdData entry : this.entries) {
                i3++;
                AdLoader adLoader3 = entry.loader;
                if (adLoader3 == adLoader) {
                    i4 = i3;
                } else if (adLoader3 == adLoader2) {
                    i2 = i3;
                }

                if (i4 > 0 && i2 > 0) {
                    break;
                }
            }
            if (i4 <= i2) {
                z = false;
            }
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1743591542546L) {
                System.out.println(l2 + "ms)");
            }
            return z;
        }
        if (priority <= priority2) {
            z = false;
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1743591542546L) {
            System.out.println(l3 + "ms)");
        }
        return z;
    }

    /**
     * 设置场景标识。
     */
    @Override
    public void removeByKey(String str) {
        long l = System.currentTimeMillis();
        this.scene = str;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1743591542545L) {
            System.out.println(l2 + "ms)");
        }
    }

    /**
     * 取消该广告源的超时任务并重新检查加载链。
     */
    @Override
    public void setFailed(AdLoader adLoader, boolean z) {
        long l = System.currentTimeMillis();

        cancelTimeout(adLoader);
        containsLoader(adLoader);

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1743591542546L) {
            System.out.println(l2 + "ms)");
        }
    }

    /**
     * 发起一次不限优先级的加载请求。
     */
    @Override
    public void prune() {
        long l = System.currentTimeMillis();

        requestLoad(null, NO_PRIORITY);

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1743591542545L) {
            System.out.println(l2 + "ms)");
        }
    }

    public boolean isLoaded(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        boolean contains = loadedIds.contains(adLoader.getId());

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1743591542546L) {
            System.out.println(l2 + "ms)");
        }
        return contains;
    }


    /**
     * 请求执行一次“广告加载”：空闲时在后台执行，加载中则仅记录。
     */
    public void requestLoad(String logContent, int priority) {

        long l = System.currentTimeMillis();

        if (this.loading.compareAndSet(false, true)) {
            if (AdLogger2.isEnabled() && !TextUtils.isEmpty(logContent)) {
                String s = priority > 0 ? (
                        (StringDecoder.decode("") + priority + StringDecoder.decode(""))
                ) : (
                        StringDecoder.decode("")
                );
                String str = StringDecoder.decode("") + logContent + StringDecoder.decode("") + s;
                AdLogger2.info(this.logTag, this.logPrefix + str);
            }

            TaskRunner2.execute(() -> loadAsync(logContent, priority));
        } else {
            if (AdLogger2.isEnabled() && !TextUtils.isEmpty(logContent)) {

            String s = priority > 0 ? (
                    (StringDecoder.decode("") + priority + StringDecoder.decode(""))
            ) : (
                    StringDecoder.decode("")
            );
            String str = StringDecoder.decode("") + logContent + StringDecoder.decode("") + s;
            AdLogger2.info(this.logTag, this.logPrefix + str);
            }
            needsRefresh.set(true);
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1743591542545L) {
            System.out.println(l2 + "ms)");
        }
    }

    /**
     * 初始化管理器的日志标签信息。
     */
    @Override
    public void register(String str, String str2, String str3) {

        long l = System.currentTimeMillis();

        this.logPrefix = str2;
        this.debugTag = str3;
        this.logTag = str;

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1743591542545L) {
            System.out.println(l2 + "ms)");
        }
    }
}
