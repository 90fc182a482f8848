package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 名称：广告竞价控制器
 */
public class BiddingAdListener extends AdLoadController2 {

    public BiddingAdListener(RequestConfig adChain) {
        super(adChain);
        String string = StringDecoder.decode("");
        String apiStrategy;
        if (chain.isShowFirstMode()) {
            apiStrategy = StringDecoder.decode("");
        } else if (chain.isEcpmTargetMode()) {
            apiStrategy = StringDecoder.decode("");
        } else if (chain.isShowLaterMode()) {
            apiStrategy = StringDecoder.decode("");
        } else if (chain.isBidPriceTargetMode()) {
            apiStrategy = StringDecoder.decode("");
           string = StringDecoder.decode("");
        } else {
            apiStrategy = "";
        }
        logPrefix = string + StringDecoder.decode("") + sdkName + StringDecoder.decode("") + adChain.getAdPosition() + StringDecoder.decode("") + suffix + StringDecoder.decode("") + apiStrategy + StringDecoder.decode("");
    }

    /**
     * 是否满足广告价格条件：价格在阈值以内
     * @param loader 加载器
     */
    private boolean isPriceWithinThreshold(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        double price = loader.getEcpm();
        AdLogger2.debug(logTag, logPrefix + StringDecoder.decode("") + price);
        boolean result;

        if (chain.isEcpmTargetMode()) {
            Double priceThreshold = (chain.getEcpmThreshold() != null) ? chain.getEcpmThreshold() : 0;
            AdLogger2.debug(logTag, logPrefix + StringDecoder.decode("") + priceThreshold);
            result = price <= priceThreshold;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1743591542526L) {
                System.out.println(elapsed + "ms)");
            }
            return result;
        } else {
            if (chain.isBidPriceTargetMode()) {
                Double priceThreshold = chain.getBidPriceThreshold();
                AdLogger2.debug(logTag, logPrefix + StringDecoder.decode("") + priceThreshold);
                result = priceThreshold != null && price < priceThreshold;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1743591542526L) {
                    System.out.println(elapsed + "ms)");
                }
                return result;
            } else {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1743591542526L) {
                    System.out.println(elapsed + "ms)");
                }
                return false;
            }
        }
    }

    @Override
    public boolean canShow() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = false;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1743591542526L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    public void showAd(Activity activity, int position) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1743591542526L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * 加载器变化通知
     * @param oldLoader 旧的加载器
     * @param newLoader 新的加载器
     */
    @Override
    public void notifyLoaderChanged(AdLoader oldLoader, AdLoader newLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (oldLoader != null) {
            double price = oldLoader.getEcpm();
            AdLogger2.debug(logTag, logPrefix + StringDecoder.decode(""));
            if (isPriceWithinThreshold(oldLoader)) {
                if (chain.isEcpmTargetMode()) {
                    logBuilder.append(StringDecoder.decode(""));
                    AdLogger2.debug(logTag, logPrefix + StringDecoder.decode(""));
                } else if (chain.isBidPriceTargetMode()) {
                    logBuilder.append(StringDecoder.decode(""));
                    AdLogger2.debug(logTag, logPrefix + StringDecoder.decode("") + oldLoader.sourceId + StringDecoder.decode("") + price + StringDecoder.decode(""));
                }
                reportLoaderEvent(oldLoader);
            } else {
                logBuilder.append(StringDecoder.decode(""));
                reportLoaderEvent(oldLoader);
                reportEvent(eventName, oldLoader);
                addLoader(oldLoader);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1743591542526L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void reportEvent(String eventName, AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLogger2.info(logTag, logPrefix + StringDecoder.decode(""));
        if (!isLoaderUsable(loader) || !isPriceWithinThreshold(loader)) {
            super.reportEvent(eventName, loader);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1743591542526L) {
                System.out.println(elapsed + "ms)");
            }
        } else {
            AdLogger2.warn(logTag, logPrefix + StringDecoder.decode("") + loader.getSourceName() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + loader.getEcpm() + StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1743591542526L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    @Override
    public boolean tryLoadNext(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = false;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1743591542526L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    public void reportToConfig(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLogger2.info(logTag, logPrefix + StringDecoder.decode(""));
        if (!isLoaderUsable(loader) || !isPriceWithinThreshold(loader)) {
            super.reportToConfig(loader);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1743591542526L) {
                System.out.println(elapsed + "ms)");
            }
        } else {
            AdLogger2.warn(logTag, logPrefix + StringDecoder.decode("") + loader.getSourceName() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + loader.getEcpm() + StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1743591542526L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    private boolean isLoaderUsable(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result;
        if (loader == null || (!loader.isLoadSuccess() && !loader.isCacheAvailable())) {
            result = false;
        } else {
            result = true;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1743591542526L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }
}
