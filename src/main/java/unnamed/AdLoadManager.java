package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class AdLoadManager {

    // 定义常量
    private static final String TAG = StringDecoder.decode("");
    private static AtomicInteger maxCount = null;

    public static final int STATE_PENDING = 0;
    private static final int STATE_EMPTY = 0;
    private static final int STATE_FAILED = -1;
    public static final int STATE_IDLE = 0;

    private static final AtomicInteger primaryState = new AtomicInteger(STATE_IDLE);
    private static final AtomicInteger secondaryState = new AtomicInteger(STATE_IDLE);

    public static void setMaxCount(int count) {
        if (maxCount == null) {
            maxCount = new AtomicInteger(count);
        }
        maxCount.set(count);
        if (SdkBootstrap.isDebugBuild()) {
            AdLogger2.log(TAG, StringDecoder.decode("") + count);
        }
    }

    public static void dispatchLoad(AdLoaderManager adLoaderManager, AdLoader adLoader) {
        // 检查 adLoader 及其广告源是否为空
        if (adLoader == null || adLoader.getAdSource() == null) {
            return;
        }

        String platformCode = StringDecoder.decode("");
        if (platformCode.equals(adLoader.getAdSource().getSourceType())) {
            // adLoaderManager 不为空时处理
            if (adLoaderManager != null) {
                // 检查 adLoaderManager 是否有 flag1
                if (adLoaderManager.hasFlag1()) {
                    // 加载器是否符合条件
                    if (adLoader.isBidding()) {
                        handleAdResult(adLoaderManager, adLoader);
                    } else {
                        logLoaderInfo(StringDecoder.decode(""), adLoader, "");
                    }
                } else {
                    // 是否为 debug 包
                    if (SdkBootstrap.isDebugBuild()) {
                        AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + adLoaderManager.hasFlag1());
                    }
                }
            }
            // 全部失败或存在空闲状态时不加载，否则直接发起加载
            if (!isAllFailed() && !isAnyIdle()) {
                loadSlot(adLoader, -1);
            }
        }
    }

    // maxCount 是否已设置且大于 0
    public static boolean isCountInitialized() {
        return maxCount != null && maxCount.get() > 0;
    }

    // 所有请求都失败
    public static boolean isAllFailed() {
        return primaryState.get() == STATE_FAILED && secondaryState.get() == STATE_FAILED;
    }

    // 存在空状态实例
    public static boolean isAnyIdle() {
        return primaryState.get() == STATE_IDLE || secondaryState.get() == STATE_IDLE;
    }

    // maxCount 是否为 2
    public static boolean isMaxCountTwo() {
        return maxCount != null && maxCount.get() == 2;
    }

    // 设置两路请求状态
    public static void setStates(int primaryStatus, int secondaryStatus) {
        primaryState.set(primaryStatus);
        secondaryState.set(secondaryStatus);

        if (SdkBootstrap.isDebugBuild()) {
            AdLogger2.log(TAG, StringDecoder.decode("") + primaryState.get() + StringDecoder.decode("") + secondaryState.get());
        }
    }

    /**
     * 按当前状态限定的数量依次加载待定广告
     */
    public static void dispatchLoaders(Set<ThrottledLoad> pendingLoaders, boolean isPrimary) {
        // 待定广告为空，直接退出
        if (pendingLoaders == null || pendingLoaders.size() < 1) {
            AdLogger2.log(TAG, StringDecoder.decode(""));
            return;
        }

        if (SdkBootstrap.isDebugBuild()) {
            AdLogger2.log(TAG, StringDecoder.decode("") + pendingLoaders.toString());
        }

        // 全部失败或存在空闲状态时不加载
        if (isAllFailed() || isAnyIdle()) {
            if (SdkBootstrap.isDebugBuild()) {
                AdLogger2.log(TAG, StringDecoder.decode("") + primaryState.get() + StringDecoder.decode("") + secondaryState.get());
            }
            return;
        }

        // 获取当前应使用的参数
        int repeatLimit = isPrimary ? primaryState.get() : secondaryState.get();
        if (SdkBootstrap.isDebugBuild()) {
            AdLogger2.log(TAG, StringDecoder.decode("") + repeatLimit + StringDecoder.decode("") + (isPrimary ? StringDecoder.decode("") : StringDecoder.decode("")));
        }

        // 可加载数量不足 1，不执行
        if (repeatLimit < 1) {
            if (SdkBootstrap.isDebugBuild()) {
                AdLogger2.log(TAG, StringDecoder.decode("") + repeatLimit + StringDecoder.decode("") + (isPrimary ? StringDecoder.decode("") : StringDecoder.decode("")));
            }
            return;
        }

        int index = 0;
        for (ThrottledLoad throttledLoad : pendingLoaders) {
            if (throttledLoad == null || throttledLoad.shouldRefresh()) {
                if (SdkBootstrap.isDebugBuild()) {
                    AdLogger2.log(TAG, StringDecoder.decode("") + index + StringDecoder.decode("") + (throttledLoad != null ? throttledLoad.toString() : StringDecoder.decode("")));
                }
                continue;
            }

            AdLoader adLoader = throttledLoad.adLoader;
            // 判断是否为空，以及未加载过的加载器，加载过就跳过
            if (adLoader == null || adLoader.hasLoaded()) {
                if (SdkBootstrap.isDebugBuild()) {
                    AdLogger2.log(TAG, StringDecoder.decode("") + index + StringDecoder.decode(""));
                }
                continue;
            }

            if (SdkBootstrap.isDebugBuild()) {
                logLoaderInfo(StringDecoder.decode(""), adLoader, adLoader.getPositionId());
            }

            // 发起加载
            loadSlot(adLoader, index);

            index++;

            // 数量达到限制，不再发起新的广告加载
            if (index >= repeatLimit) {
                if (SdkBootstrap.isDebugBuild()) {
                    AdLogger2.log(TAG, StringDecoder.decode(""));
                }
                break;
            }
        }

        if (SdkBootstrap.isDebugBuild()) {
            AdLogger2.log(TAG, StringDecoder.decode(""));
        }
    }

    private static void handleAdResult(AdLoaderManager adLoaderManager, AdLoader adLoader) {
        // 不存在加载管理者，无法执行后续流程
        if (adLoaderManager == null) {
            return;
        }

        // 当前加载器已获取旧广告
        if (adLoader.isCached()) {
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        String adSlot = adLoaderManager.getAdSlot();
        String adKey = adLoaderManager.getAdKey();
        // 输出当前加载器信息
        logLoaderInfo(StringDecoder.decode(""), adLoader, adKey);

        // 获取候选广告实现类
        AdLoader[] adLoaders = LoaderSelector.selectLoaders(adSlot, adLoaderManager, null, true, true);

        // 获取最终广告实现类
        AdLoader finishLoader = null;
        if (adLoaders != null && adLoaders[0] != null) {
            logLoaderInfo(StringDecoder.decode(""), adLoaders[0], adKey);
            logLoaderInfo(StringDecoder.decode(""), adLoaders[1], adKey);
            // 比较出价
            if (adLoaders[0].getEcpm() > adLoader.getEcpm()) {
                AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }

            if (adLoaders[0].equals(adLoader) || shouldPreferLoader(StringDecoder.decode(""), adLoader, adLoaders[0])) {
                // 首个候选是当前加载器或当前加载器优先时，取第二候选
                finishLoader = adLoaders[1];
            } else {
                finishLoader = adLoaders[0];
            }
            logLoaderInfo(StringDecoder.decode(""), adLoaders[1], adKey);
        }

        // 获取请求参数提供的候选加载器
        if (adLoaderManager.getRequestParams() != null) {
            AdLoader[] flag1adLoaders = adLoaderManager.getRequestParams().fetchLoaders(adLoaderManager.getPositionKey(), null, true);
            if (flag1adLoaders != null && flag1adLoaders[0] != null) {
                logLoaderInfo(StringDecoder.decode(""), flag1adLoaders[0], adKey);
                logLoaderInfo(StringDecoder.decode(""), flag1adLoaders[1], adKey);

                // 比较出价
                if (flag1adLoaders[0].getEcpm() > adLoader.getEcpm()) {
                    AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
                    return;
                }

                // 首个候选即当前加载器时，与第二候选比较出价
                if (flag1adLoaders[0].equals(adLoader)) {
                    if (flag1adLoaders[1] != null) {
                        if (finishLoader == null || finishLoader.getEcpm() < flag1adLoaders[1].getEcpm()) {
                            finishLoader = flag1adLoaders[1];
                        }
                    }
                } else if (finishLoader == null || finishLoader.getEcpm() < flag1adLoaders[0].getEcpm()) {
                    // 当前加载器优先时取第二候选
                    if (shouldPreferLoader(StringDecoder.decode(""), adLoader, flag1adLoaders[0])) {
                        finishLoader = flag1adLoaders[1];
                    } else {
                        finishLoader = flag1adLoaders[0];
                    }
                }
            }
        }

        logLoaderInfo(StringDecoder.decode(""), finishLoader, adKey);
        if (finishLoader == null) {
            // 以当前出价更新，相当于不更新
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + adLoader.getEcpm());
            adLoader.setBidEcpm(adLoader.getEcpm());
        } else {
            double maxEcpm = Math.min(adLoader.getEcpm(), BigDecimal.valueOf(finishLoader.getBidPrice()).add(BigDecimal.valueOf(1.0)).doubleValue());
            // 更新广告出价为 maxEcpm
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + maxEcpm);
            adLoader.setBidEcpm(maxEcpm);
        }
    }

    /**
     * 判断是不是 本地包优先
     */
    public static boolean shouldPreferLoader(String titleKey, AdLoader javaAdLoader, AdLoader adLoader) {
        // maxCount 未设置时不优先
        if (!isCountInitialized()) {
            return false;
        }
        String adPlatformCode = StringDecoder.decode("");
        if (javaAdLoader == null || javaAdLoader.getAdSource() == null) {
            return false;
        }
        // 当前加载器需为该广告源且不是缓存广告
        if (adPlatformCode.equals(javaAdLoader.getAdSource().getSourceType()) && !javaAdLoader.isCached()) {
            if (adLoader == null || adLoader.getAdSource() == null) {
                return false;
            }
            // 候选加载器同样需为该广告源且不是缓存广告
            if (adPlatformCode.equals(adLoader.getAdSource().getSourceType()) && !adLoader.isCached()) {
                if (SdkBootstrap.isDebugBuild()) {
                    AdLogger2.log(titleKey, StringDecoder.decode(""));
                }
                return true;
            } else if (SdkBootstrap.isDebugBuild()) {
                AdLogger2.log(titleKey, StringDecoder.decode("") + adLoader.getAdSource().getSourceType());
            }
        }
        return false;
    }

    private static void logLoaderInfo(String label, AdLoader adLoader, String adKey) {
        if (adLoader == null) {
            return;
        }

        if (SdkBootstrap.isDebugBuild()) {
            AdLogger2.log(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + label
                            + StringDecoder.decode("")
                            + (adLoader.getAdSource() != null ? adLoader.getAdSource().getSourceType() : StringDecoder.decode(""))
                            + StringDecoder.decode("")
                            + adLoader.getEcpm()
                            + StringDecoder.decode("")
                            + adLoader.getPriority()
                            + StringDecoder.decode("")
                            + adLoader.getWeight()
                            + StringDecoder.decode("")
                            + adLoader.getLoadMode()
                            + StringDecoder.decode("")
                            + adLoader.getAdStyle()
                            + StringDecoder.decode("")
                            + adLoader.getSourceId()
                            + StringDecoder.decode("")
                            + adLoader.getPositionId()
                            + StringDecoder.decode("")
                            + adKey);
        }
    }

    public static void loadSlot(AdLoader adLoader, int index) {
        if (adLoader != null && !adLoader.hasLoaded() && adLoader.getAdSource() != null) {
            if (!StringDecoder.decode("").equals(adLoader.getAdSource().getSourceType())) {
                if (SdkBootstrap.isDebugBuild()) {
                    AdLogger2.log(TAG, StringDecoder.decode("") + index + StringDecoder.decode("") + adLoader.getAdSource().getSourceType());
                }
                return;
            }

            if (SdkBootstrap.isDebugBuild()) {
                AdLogger2.log(TAG, StringDecoder.decode("") + index + StringDecoder.decode(""));
            }
            adLoader.load();
            return;
        }

        if (SdkBootstrap.isDebugBuild()) {
            AdLogger2.log(TAG, StringDecoder.decode("") + index + StringDecoder.decode(""));
        }
    }

}
