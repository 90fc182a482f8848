package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public class SplashAdHandler extends ChainedAdManager {

    public SplashAdHandler(RequestConfig config) {
        super(config);
        posId = StringDecoder.decode("") + adUnit + StringDecoder.decode("") + config.getPath() + StringDecoder.decode("") + slotName + StringDecoder.decode("");
    }

    private static AdLoader selectBestAd(List<AdLoader> loaders) {
        long now = System.currentTimeMillis();
        AdLoader best = null;
        for (AdLoader candidate : loaders) {
            if (best == null || (best.getPrice() == candidate.getPrice() ? (best.getRank() == candidate.getRank() ? best.getSortKey() < candidate.getSortKey() : best.getRank() < candidate.getRank()) : best.getPrice() < candidate.getPrice())) {
                best = candidate;
            }
        }
        long cost = System.currentTimeMillis() - now;
        if (cost > 1743591542531L) {
            java.lang.System.out.println(cost + "ms)");
        }
        return best;
    }

    // ============ 展示流程 ============

    /**
     * 调度展示：核心逻辑
     */
    public static void dispatchShow(ChainedAdManager manager, Activity activity, int remainingChildren) {
        long now = System.currentTimeMillis();
        AdLogger.info(manager.logTag, manager.posId + StringDecoder.decode(""));

        AdLoader poollServing = manager.obtainLoader(true);
        // 选出价格、排序最优的缓存广告
        AdLoader candidate = selectBestAd(manager.loaders);
        if (manager.loaders.size() > 0) manager.getAdConfig().markRequested(manager.requestKey);

        if (poollServing == null) {
            // ===== 当前没有可用的广告时，另行查找 =====
            AdLoader[] selected = LoaderSelector.selectLoaders(
                    manager.adUnit, manager.createdElapsed, null, true, false);
            poollServing = selected.length > 0 ? selected[0] : null;
            if (poollServing != null) {
                manager.loading = true;
                manager.addLoader(poollServing);
            } else {
                AdLogger.info(manager.logTag, manager.posId + StringDecoder.decode(""));
            }
        }

        if (poollServing != null) {
            // ===== 尝试展示广告 =====
            poollServing.attach(manager);
            AdLogger.info(manager.logTag, manager.posId + StringDecoder.decode(""));

            boolean isServed = poollServing.isReady();
            boolean isNull = ThrottledLoad.checkLoader(poollServing);
            boolean needsReplace = false;
            if (!isServed && !isNull) {
                needsReplace = AdLoadController.isAdAllowed(
                        poollServing.getAdInfo().getPlacement(), poollServing.getAdUnit(), poollServing.getRank() == 0);
            }
            if (needsReplace && manager.verifyLoader(poollServing)) {
                isServed = true;
            }

            if (isServed || isNull) {
                AdError result = manager.createResult(poollServing, isServed, isNull);
                AdLogger.info(manager.logTag, manager.posId + result.getMessage() + StringDecoder.decode("") + poollServing.getLoaderName());
                if (candidate != null) {
                    manager.loaders.remove(candidate);
                    AdLogger.debug(manager.logTag, manager.posId + StringDecoder.decode("") + candidate.getLoaderName(), manager.debugFlag);
                } else {
                    manager.reportLoaderAndReorder(poollServing);
                    candidate = manager.findByKeyAndFlag(poollServing.getSlot(), true);
                    if (candidate == poollServing) candidate = null;
                    if (candidate != null) {
                        AdLogger.debug(manager.logTag, manager.posId + StringDecoder.decode("") + candidate.getLoaderName(), manager.debugFlag);
                    }
                }
                if (candidate != null) {
                    AdLogger.info(manager.logTag, manager.posId + StringDecoder.decode("") + candidate.getLoaderName());
                    manager.trace.append(StringDecoder.decode(""));
                    manager.reorderLoader(poollServing, false);
                    manager.addLoader(candidate);
                    manager.showAd(activity, remainingChildren);
                } else {
                    AdLogger.info(manager.logTag, manager.posId + StringDecoder.decode(""));
                    String errorMsg = result.getCode() + StringDecoder.decode("") + result.getMessage();
                    poollServing.fail(manager.getAdConfig(), errorMsg);
                    if (manager.listener != null) {
                        manager.listener.onError(result);
                    }
                }
                long elapsedComp = System.currentTimeMillis() - now;
                if (elapsedComp > 1743591542531L) {
                    java.lang.System.out.println(elapsedComp + "ms)");
                }
                return;
            }

            AdLogger.warn(manager.logTag, manager.posId + StringDecoder.decode("") + poollServing.getLoaderName());

            boolean isSmartLoad = AdLoaderCache3.isLoaded(poollServing);
            if (!manager.isPaused) {
                AdLoader loaderToShow = manager.selectLoader(poollServing, isSmartLoad);
                if (loaderToShow != null) {
                    manager.trace.append(StringDecoder.decode(""));
                    manager.reportLoaderAndReorder(poollServing);
                    manager.addLoader(loaderToShow);
                    if (!poollServing.isDestroyed()) {
                        manager.reportEvent(manager.requestKey, poollServing);
                        manager.getAdConfig().markRequested(manager.requestKey);
                    }
                    AdLogger.warn(manager.logTag, manager.posId + StringDecoder.decode("") + loaderToShow.getPrice() + StringDecoder.decode("") + poollServing.getPrice() + StringDecoder.decode(""));
                    poollServing = loaderToShow;
                } else {
                    if (AdLoaderCache3.isCacheValid(poollServing)) {
                        String route = StringDecoder.decode("");
                        AdLogger.error(manager.logTag, manager.posId + route);
                        EventReporter.reportWithCode(poollServing.getAdData(), 1);
                        if (!poollServing.isDestroyed()) {
                            manager.trace.append(StringDecoder.decode(""));
                            manager.reportLoaderAndReorder(poollServing);
                            manager.reportEvent(manager.requestKey, poollServing);
                            manager.getAdConfig().markRequested(manager.requestKey);
                        } else {
                            AdLogger.warn(manager.logTag, manager.posId + StringDecoder.decode(""));
                            poollServing.release();
                        }
                        manager.loading = false;
                        if (manager.listener != null) manager.listener.onError(new AdError(-500, route));
                        {
                            long elapsedxx = System.currentTimeMillis() - now;
                            if (elapsedxx > 1743591542531L) {
                                java.lang.System.out.println(elapsedxx + "ms)");
                            }
                            return;
                        }
                    }
                    AdLogger.warn(manager.logTag, manager.posId + StringDecoder.decode(""));
                }
            } else {
                AdLoader[] callbackLoaders = manager.selectLoaders(poollServing, isSmartLoad);
                AdLoader loaderToShow = callbackLoaders[0];
                candidate = callbackLoaders[1];

                if (loaderToShow != null) {
                    if (poollServing.isDestroyed()) {
                        poollServing.release();
                    }
                    manager.trace.append(StringDecoder.decode(""));
                    manager.reportLoaderAndReorder(poollServing);
                    manager.addLoader(loaderToShow);
                    if (!poollServing.isDestroyed()) {
                        manager.reportEvent(manager.requestKey, poollServing);
                        manager.getAdConfig().markRequested(manager.requestKey);
                    }
                    if (AdLoaderCache3.isCacheValid(poollServing)) {
                        EventReporter.reportWithCode(poollServing.getAdData(), 1);
                    }
                    AdLogger.warn(manager.logTag, manager.posId + StringDecoder.decode("") + loaderToShow.getPrice() + StringDecoder.decode("") + poollServing.getPrice() + StringDecoder.decode(""));
                } else {
                    if (AdLoaderCache3.isCacheValid(poollServing)) {
                        String route = StringDecoder.decode("");
                        AdLogger.error(manager.logTag, manager.posId + route);
                        EventReporter.reportWithCode(poollServing.getAdData(), 1);
                        if (!poollServing.isDestroyed()) {
                            manager.trace.append(StringDecoder.decode(""));
                            manager.reportLoaderAndReorder(poollServing);
                            manager.reportEvent(manager.requestKey, poollServing);
                            manager.getAdConfig().markRequested(manager.requestKey);
                        } else {
                            AdLogger.warn(manager.logTag, manager.posId + StringDecoder.decode(""));
                            poollServing.release();
                        }
                        manager.loading = false;
                        if (manager.listener != null) manager.listener.onError(new AdError(-500, route));
                        {
                            long elapsedxx = System.currentTimeMillis() - now;
                            if (elapsedxx > 1743591542531L) {
                                java.lang.System.out.println(elapsedxx + "ms)");
                            }
                            return;
                        }
                    }
                    AdLogger.warn(manager.logTag, manager.posId + StringDecoder.decode(""));
                    loaderToShow = poollServing;
                }
                if (manager.getAdConfig() != null && !manager.getAdConfig().isEligible(null, loaderToShow)) {
                    AdBidHelper.applyBid(loaderToShow, poollServing, candidate);
                }
                poollServing = loaderToShow;
            }

            // 尝试展示
            if (manager.getAdConfig() != null && !manager.getAdConfig().isEligible(null, poollServing)) {
                AdLoader copy = poollServing.copyWith(manager.context,
                        manager.getAdConfig(),
                        manager.adParams,
                        manager.positionConfig, manager.listener);
                copy.attach(manager);
                copy.show(activity, remainingChildren);
            } else {
                manager.showLoader(poollServing);
            }
        } else if (manager.parent != null) {
            AdLogger.info(manager.logTag, manager.posId + StringDecoder.decode(""));
            manager.parent.showAd(activity, remainingChildren);
        } else {
            AdLogger.info(manager.logTag, manager.posId + StringDecoder.decode(""));
            manager.loading = false;
            int errCode;
            String errMsg;
            if (manager.getAdConfig().hasConfig(manager.positionConfig)) {
                errCode = 509;
                errMsg = StringDecoder.decode("");
            } else {
                errCode = 500;
                errMsg = StringDecoder.decode("");
            }
            if (manager.listener != null) manager.listener.onError(new AdError(errCode, errMsg));
        }
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1743591542531L) {
            java.lang.System.out.println(elapsed + "ms)");
        }
    }

    // ============ 查询 / 展示 ============

    @Override
    public boolean canShow() {
        long now = System.currentTimeMillis();
        AdLoader candidate = pollAd(true);
        if (candidate != null) {
            if (!candidate.isDestroyed() && !candidate.isTimedOut() && !candidate.getSlot()
                    || !candidate.isReady() && !ThrottledLoad.checkLoader(candidate)) {
                long elapsed = System.currentTimeMillis() - now;
                if (elapsed > 1743591542531L) {
                    java.lang.System.out.println(elapsed + "ms)");
                }
                return true;
            }
            AdLoader alt = findByKey(candidate.getSlot());
            if (alt != null) {
                AdLogger.debug(logTag, posId + StringDecoder.decode("") + alt.getLoaderName(), debugFlag);
                trace.append(StringDecoder.decode(""));
                reportLoaderAndReorder(candidate);
                addLoader(alt);
                boolean result = canShow();
                long elapsed = System.currentTimeMillis() - now;
                if (elapsed > 1743591542531L) {
                    java.lang.System.out.println(elapsed + "ms)");
                }
                return result;
            }
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1743591542531L) {
                java.lang.System.out.println(elapsed + "ms)");
            }
            return false;
        } else if (parent != null) {
            boolean result = parent.canShow();
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1743591542531L) {
                java.lang.System.out.println(elapsed + "ms)");
            }
            return result;
        }
        {
            long elapsedxx = System.currentTimeMillis() - now;
            if (elapsedxx > 1743591542531L) {
                java.lang.System.out.println(elapsedxx + "ms)");
            }
            return false;
        }
    }

    @Override
    public void showAd(Activity activity, int remainingChildren) {
        long now = System.currentTimeMillis();
        dispatchShow(this, activity, remainingChildren);
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1743591542531L) {
            java.lang.System.out.println(elapsed + "ms)");
        }
    }
}
