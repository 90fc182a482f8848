package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Iterator;

public class BidChainNode extends AdChain {

    public BidChainNode(AdConfig adConfig) {
        super(adConfig);
        this.logPrefix = StringDecoder.decode("") + this.positionId + StringDecoder.decode("") + adConfig.getPath() + StringDecoder.decode("") + this.adScene + StringDecoder.decode("");
    }

    private AdLoader takeValidLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.loaderList == null || this.loaderList.size() == 0) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1743591542525L) {
                System.out.println(currentTimeMillis2 + "ms)");
            }
            return null;
        }
        Iterator<AdLoader> it = this.loaderList.iterator();
        AdLoader found = null;
        try {
            while (it.hasNext()) {
                AdLoader next = it.next();
                if (!next.isExpired() && !CacheEntry.checkLoader(next)) {
                    found = next;
                    break;
                }
                it.remove();
            }
        } catch (Exception e) {
            // any failure while scanning means no usable loader
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1743591542525L) {
            System.out.println(currentTimeMillis3 + "ms)");
        }
        return found;
    }

    @Override
    public boolean canShow() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader findLoaderNow = findLoaderNow();
        if (findLoaderNow == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1743591542525L) {
                System.out.println(currentTimeMillis2 + "ms)");
                return false;
            }
            return false;
        } else if (findLoaderNow.isCached() || findLoaderNow.isPreloaded() || findLoaderNow.isFallback()) {
            boolean expired = findLoaderNow.isExpired();
            if (expired || CacheEntry.checkLoader(findLoaderNow)) {
                AdLoader findLoaderByKey = findLoaderByKey(findLoaderNow.isFallback());
                if (findLoaderByKey == null) {
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis3 > 1743591542525L) {
                        System.out.println(currentTimeMillis3 + "ms)");
                        return false;
                    }
                    return false;
                }
                Logger2.log(this.TAG, this.logPrefix + StringDecoder.decode("") + findLoaderByKey.getLoaderInfo(), this.logTag);
                this.logBuilder.append(StringDecoder.decode(""));
                reportLoaderAndReorder(findLoaderNow);
                addLoader(findLoaderByKey);
                boolean canShow = canShow();
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis4 > 1743591542525L) {
                    System.out.println(currentTimeMillis4 + "ms)");
                }
                return canShow;
            }
            long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis5 > 1743591542525L) {
                System.out.println(currentTimeMillis5 + "ms)");
            }
            return true;
        } else {
            long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis6 > 1743591542525L) {
                System.out.println(currentTimeMillis6 + "ms)");
                return true;
            }
            return true;
        }
    }

    @Override
    public void showAd(Activity activity, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.log(this.TAG, this.logPrefix + StringDecoder.decode(""), this.logTag);
        AdLoader findLoaderNow = findLoaderNow();
        if (findLoaderNow == null) {
            AdLoader[] selectLoaders = AdLoaderFactory3.selectLoaders(this.positionId, this.interceptor, null, true, false);
            AdLoader adLoader = selectLoaders.length > 0 ? selectLoaders[0] : null;
            if (adLoader == null) {
                Logger2.logWarn(this.TAG, this.logPrefix + StringDecoder.decode(""));
                findLoaderNow = adLoader;
            } else {
                this.loaderSelected = true;
                addLoader(adLoader);
                findLoaderNow = adLoader;
            }
        }
        AdLoader takeValidLoader = takeValidLoader();
        if (findLoaderNow != null) {
            findLoaderNow.setOwnerChain(this);
            Logger2.log(this.TAG, this.logPrefix + StringDecoder.decode(""), this.logTag);
            boolean expired = findLoaderNow.isExpired();
            boolean checkFailed = CacheEntry.checkLoader(findLoaderNow);
            if (!expired && !checkFailed && AdConditionChecker.isAdAllowed(findLoaderNow.getSource().getSourceType(), findLoaderNow.getAdType(), findLoaderNow.getLoadMode() == 0) && verifyLoader(findLoaderNow)) {
                expired = true;
            }
            if (expired || checkFailed) {
                ActionData buildError = buildError(findLoaderNow, expired, checkFailed);
                Logger2.log(this.TAG, this.logPrefix + buildError.getMessage() + StringDecoder.decode("") + findLoaderNow.getLoaderInfo(), this.logTag);
                if (takeValidLoader != null) {
                    Logger2.log(this.TAG, this.logPrefix + StringDecoder.decode("") + takeValidLoader.getLoaderInfo(), this.logTag);
                } else {
                    reportLoaderAndReorder(findLoaderNow);
                    AdLoader findLoader = findLoader(findLoaderNow.isFallback(), true);
                    takeValidLoader = findLoader == findLoaderNow ? null : findLoader;
                    if (takeValidLoader != null) {
                        Logger2.log(this.TAG, this.logPrefix + StringDecoder.decode("") + takeValidLoader.getLoaderInfo(), this.logTag);
                    }
                }
                if (takeValidLoader != null) {
                    this.logBuilder.append(StringDecoder.decode(""));
                    reportLoaderEvent(findLoaderNow, false);
                    addLoader(takeValidLoader);
                    showAd(activity, i);
                } else {
                    Logger2.log(this.TAG, this.logPrefix + StringDecoder.decode(""), this.logTag);
                    String message = buildError.getMessage();
                    StringBuilder append = new StringBuilder().append(buildError.getCode()).append(StringDecoder.decode("")).append(message);
                    findLoaderNow.reportShowFailed(getAdConfig(), append.toString());
                    notifyFailure(new ActionData(503, message));
                }
            } else {
                Logger2.logInfo(this.TAG, this.logPrefix + StringDecoder.decode("") + findLoaderNow.getLoaderInfo());
                boolean isLoaded = AdFilterUtils.isLoaded(findLoaderNow);
                AdLoader selectedLoader;
                if (this.interceptorEnabled) {
                    AdLoader[] candidates = selectLoaders(findLoaderNow, isLoaded);
                    selectedLoader = candidates[0];
                    AdLoader challenger = candidates[1];
                    if (selectedLoader != null) {
                        if (findLoaderNow.isCached()) {
                            findLoaderNow.release();
                        }
                        this.logBuilder.append(StringDecoder.decode(""));
                        reportLoaderAndReorder(findLoaderNow);
                        addLoader(selectedLoader);
                        if (!findLoaderNow.isCached()) {
                            reportEvent(eventName, findLoaderNow);
                            getAdConfig().submitEvent(eventName);
                        }
                        if (AdFilterUtils.isCacheValid(findLoaderNow)) {
                            AdReporter.reportWithCode(findLoaderNow.getReportParams(), 1);
                        }
                        Logger2.logInfo(this.TAG, this.logPrefix + StringDecoder.decode("") + selectedLoader.getPriceInfo() + StringDecoder.decode("") + findLoaderNow.getPriceInfo() + StringDecoder.decode(""));
                    } else if (AdFilterUtils.isCacheValid(findLoaderNow)) {
                        StringDecoder.decode("");
                        Logger2.logError(this.TAG, this.logPrefix + StringDecoder.decode(""));
                        this.loaderSelected = false;
                        AdReporter.reportWithCode(findLoaderNow.getReportParams(), 1);
                        if (!findLoaderNow.isCached()) {
                            reportEvent(eventName, findLoaderNow);
                            getAdConfig().submitEvent(eventName);
                        } else {
                            Logger2.logInfo(this.TAG, this.logPrefix + StringDecoder.decode(""));
                            findLoaderNow.release();
                        }
                        if (this.adListener != null) {
                            this.adListener.onShowFailed(new ActionData(-500, StringDecoder.decode("")));
                        }
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1743591542525L) {
                            System.out.println(currentTimeMillis2 + "ms)");
                            return;
                        }
                        return;
                    } else {
                        Logger2.logInfo(this.TAG, this.logPrefix + StringDecoder.decode(""));
                        selectedLoader = findLoaderNow;
                    }
                    if (this.interceptor != null && !this.interceptor.intercept(null, selectedLoader)) {
                        AdBidHelper.dispatchBid(selectedLoader, findLoaderNow, challenger);
                    }
                } else {
                    if (compareLoaders(findLoaderNow, takeValidLoader) < 0) {
                        this.logBuilder.append(StringDecoder.decode(""));
                        reportLoaderAndReorder(takeValidLoader);
                        addLoader(takeValidLoader);
                        findLoaderNow = takeValidLoader;
                    }
                    AdLoader selectLoader = selectLoader(findLoaderNow, isLoaded);
                    if (selectLoader != null) {
                        this.logBuilder.append(StringDecoder.decode(""));
                        reportLoaderAndReorder(findLoaderNow);
                        addLoader(selectLoader);
                        if (!findLoaderNow.isCached()) {
                            reportEvent(eventName, findLoaderNow);
                            getAdConfig().submitEvent(eventName);
                        }
                        Logger2.logInfo(this.TAG, this.logPrefix + StringDecoder.decode("") + selectLoader.getPriceInfo() + StringDecoder.decode("") + findLoaderNow.getPriceInfo() + StringDecoder.decode(""));
                        selectedLoader = selectLoader;
                    } else if (AdFilterUtils.isCacheValid(findLoaderNow)) {
                        StringDecoder.decode("");
                        Logger2.logError(this.TAG, this.logPrefix + StringDecoder.decode(""));
                        this.loaderSelected = false;
                        AdReporter.reportWithCode(findLoaderNow.getReportParams(), 1);
                        if (!findLoaderNow.isCached()) {
                            reportEvent(eventName, findLoaderNow);
                            getAdConfig().submitEvent(eventName);
                        } else {
                            Logger2.logInfo(this.TAG, this.logPrefix + StringDecoder.decode(""));
                            findLoaderNow.release();
                        }
                        if (this.adListener != null) {
                            this.adListener.onShowFailed(new ActionData(-500, StringDecoder.decode("")));
                        }
                        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis3 > 1743591542525L) {
                            System.out.println(currentTimeMillis3 + "ms)");
                            return;
                        }
                        return;
                    } else {
                        Logger2.logInfo(this.TAG, this.logPrefix + StringDecoder.decode(""));
                        selectedLoader = findLoaderNow;
                    }
                }
                if (this.interceptor != null && !this.interceptor.intercept(null, selectedLoader)) {
                    AdLoader showLoader = selectedLoader.copyForShow(this.context, getAdConfig(), this.timeoutMillis, this.sceneKey, this.adListener);
                    showLoader.setOwnerChain(this);
                    showLoader.show(activity, i);
                } else {
                    deliverLoader(selectedLoader);
                }
            }
        } else {
            Logger2.log(this.TAG, this.logPrefix + StringDecoder.decode(""), this.logTag);
            this.loaderSelected = false;
            if (getAdConfig().checkPositionEnabled(this.sceneKey)) {
                notifyFailure(new ActionData(509, StringDecoder.decode("")));
            } else {
                notifyFailure(new ActionData(500, StringDecoder.decode("")));
            }
        }
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1743591542525L) {
            System.out.println(currentTimeMillis4 + "ms)");
        }
    }

    @Override
    public void notifyLoaderChanged(AdLoader loader, AdLoader loader2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (loader2 != null) {
            if (loader2.getOwnerChain() != null) {
                this.logBuilder.append(StringDecoder.decode(""));
                loader2.getOwnerChain().reportLoaderAndReorder(loader2);
            }
            if (!loader2.isCached()) {
                reportEvent(eventName, loader2);
            }
        }
        if (!loader.isCached()) {
            this.logBuilder.append(StringDecoder.decode(""));
            reportLoaderAndReorder(loader);
            reportEvent(eventName, loader);
            addLoader(loader);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1743591542525L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }
}
