/*
 * Builds the list of ad candidates for a position and wraps the base loader's pipeline steps with
 * timing. buildCandidates walks positionConfigBean's ad config items in order and resolves each
 * item's platform through findPlatformConfig against the shared adManager.platformConfigs map. It
 * then computes zone metrics from the item's eCPM and keeps only items that yield metrics and meet
 * the platform's minimum eCPM. Each kept AdData carries the platform config and zone metrics that
 * loadCandidate later hands to the AdLoader, while the other overrides delegate to the base class
 * and add elapsed-time measurement.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 候选加载器：根据配置构建 AdData 列表
 */
public class AdCandidateLoader extends BaseAdLoader {
    // 链式广告管理器，提供平台配置
    public ChainedAdManager adManager;

    /**
     * Keeps its own typed reference to the manager because findPlatformConfig reads
     * adManager.platformConfigs; the same instance is also passed to the base constructor.
     */
    public AdCandidateLoader(ChainedAdManager adManager, PositionConfigBean positionConfigBean, RequestConfig requestConfig, boolean isAdCache) {
        super(adManager, positionConfigBean, requestConfig, isAdCache);
        this.adManager = adManager;
    }

    /**
     * Runs the base loading first and only then applies the platform config and zone metrics that
     * buildCandidates stored on this AdData to the loader.
     */
    @Override
    public void loadCandidate(AdData adData, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        super.loadCandidate(adData, adLoader);
        adLoader.applyPlatformConfig(adData.platformConfig, adData.zoneMetrics);
        long elapsed = System.currentTimeMillis() - start;
        // Each override in this class times its work the same way: wall-clock milliseconds from
        // System.currentTimeMillis, printed to stdout only when they exceed the constant in this
        // comparison.
        if (elapsed > 1743591542538L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void dispatchEvent(@MainThread ValueCallback callback) {
        long start = System.currentTimeMillis();
        super.dispatchEvent(callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542538L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void prepareConfig(PositionConfigBean positionConfigBean) {
        long start = System.currentTimeMillis();
        super.prepareConfig(positionConfigBean);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542538L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public List filterCandidates(List adDataList) {
        long start = System.currentTimeMillis();
        List<AdData> filterCandidates = super.filterCandidates(adDataList);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542538L) {
            System.out.println(elapsed + "");
        }
        return filterCandidates;
    }

    @Override
    public void reportEvent(String eventKey, String platformKey) {
        long start = System.currentTimeMillis();
        super.reportEvent(eventKey, platformKey);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542538L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public List selectCandidates(List adDataList) {
        long start = System.currentTimeMillis();
        List<AdData> selectCandidates = super.selectCandidates(adDataList);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542538L) {
            System.out.println(elapsed + "");
        }
        return selectCandidates;
    }

    @Override
    public List sortCandidates(List adDataList, Comparator comparator) {
        long start = System.currentTimeMillis();
        List<AdData> sortCandidates = super.sortCandidates(adDataList, comparator);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542538L) {
            System.out.println(elapsed + "");
        }
        return sortCandidates;
    }

    /**
     * 按平台标识检索对应配置，未找到时改用备用键检索。
     *
     * @param platform String
     * @return PlatformConfig
     */
    public Priority.PlatformConfig findPlatformConfig(String platform) {
        long start = System.currentTimeMillis();
        // When platform is not a key of the shared map, the lookup switches to the key produced by
        // StringCodec.decode; if that key is absent too the result is null, which buildCandidates
        // treats as a reason to skip the item.
        String targetName = adManager.platformConfigs.containsKey(platform) ? platform : StringCodec.decode("");
        Priority.PlatformConfig platformConfig = adManager.platformConfigs.get(targetName);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542538L) {
            System.out.println(elapsed + "");
        }
        return platformConfig;
    }

    @Override
    public void reportCandidateCount(List<AdData> adDataList) {
        long start = System.currentTimeMillis();
        super.reportCandidateCount(adDataList);
        // After the base reporting, records the list size under reporter.candidateCountKey; an
        // empty list records 0 and a null list fails with NullPointerException at size().
        reporter.getEventTracker().recordCount(reporter.candidateCountKey, adDataList.size());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542538L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public List<AdData> buildCandidates() {
        long start = System.currentTimeMillis();
        // The result keeps the order of getAdConfig; a null or empty config returns an empty list
        // rather than null.
        List<AdData> candidateList = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = positionConfigBean.getAdConfig();
        if (adConfig != null && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem configItem : adConfig) {
                double ecpmPrice = configItem.getEcpmPrice();
                Priority.PlatformConfig platformConfig = findPlatformConfig(configItem.getAdPlatform());
                BookIndex.ZoneMetrics zoneMetrics = null;
                if (platformConfig != null) {
                    zoneMetrics = Priority.computeZoneMetrics(ecpmPrice, platformConfig);
                }

                // A null here covers both an unknown platform and a config for which
                // computeZoneMetrics produced no metrics; the two warnings below tell these cases
                // apart, the second naming the resolved config.
                if (zoneMetrics == null) {
                    // 无法得到 ZoneMetrics，跳过该位置
                    if (platformConfig == null) {
                        if (AdLogger2.isEnabled()) {
                            AdLogger2.logWarn(logTag, logPrefix + StringCodec.decode("") + configItem.getAdId() + StringCodec.decode("") + configItem.getAdPlatform() + StringCodec.decode("") + ecpmPrice + StringCodec.decode("") + configItem.getAdPlatform() + StringCodec.decode(""));
                        }
                    } else {
                        if (AdLogger2.isEnabled()) {
                            AdLogger2.logWarn(logTag, logPrefix + StringCodec.decode("") + configItem.getAdId() + StringCodec.decode("") + configItem.getAdPlatform() + StringCodec.decode("") + ecpmPrice + StringCodec.decode("") + platformConfig.name + StringCodec.decode(""));
                        }
                    }
                    continue;
                }

                // platformConfig cannot be null here, since non-null metrics require a found
                // config. A minEcpm of 0 or less disables the floor; for example minEcpm 10 with
                // price 8 skips the item, while price 10 keeps it.
                if (platformConfig.minEcpm > 0 && ecpmPrice < platformConfig.minEcpm) {
                    // 低于平台最低 eCPM 阈值
                    AdLogger2.logWarn(logTag, logPrefix + StringCodec.decode("") + configItem.getAdId() + StringCodec.decode("") + platformConfig.name + StringCodec.decode("") + ecpmPrice + StringCodec.decode("") + platformConfig.minEcpm + StringCodec.decode(""));
                    continue;
                }

                // Only items passing both checks become candidates; loadCandidate later reads the
                // platformConfig and zoneMetrics set here.
                AdData adData = new AdData();
                adData.platformConfig = platformConfig;
                adData.adConfigItem = configItem;
                adData.zoneMetrics = zoneMetrics;
                candidateList.add(adData);

                if (AdLogger2.isEnabled()) {
                    AdLogger2.logInfo(logTag, logPrefix + StringCodec.decode("") + configItem.getAdId() + StringCodec.decode("") + configItem.getAdPlatform() + StringCodec.decode("") + ecpmPrice + StringCodec.decode("") + platformConfig.name + StringCodec.decode("") + zoneMetrics.getRows() + StringCodec.decode("") + zoneMetrics.getColumns() + StringCodec.decode(""));
                }

            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542538L) {
            System.out.println(elapsed + "");
        }
        return candidateList;
    }


}
