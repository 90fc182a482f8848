package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public class SplashAdHandler extends ChainedAdManager {

    public SplashAdHandler(RequestConfig config) {
        super(config);
        posId = StringDecoder.decode("") + userAgent + StringDecoder.decode("") + config.getPath() + StringDecoder.decode("") + slotId + StringDecoder.decode("");
    }

    private static AdLoader selectBestAd(List<AdLoader> loaders) {
        long now = System.currentTimeMillis();
        AdLoader best = null;
        for (AdLoader candidate : loaders) {
            if (best == null || (best.getPrice() == candidate.getPrice() ? (best.getRank() == candidate.getRank() ? best.getSequence() < candidate.getSequence() : best.getRank() < candidate.getRank()) : best.getPrice() < candidate.getPrice())) {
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
        AdLogger2.info(manager.logTag, manager.posId + StringDecoder.decode(""));

        AdLoader poollServing = manager.obtainLoader(true);
        // 选出价格、排序最优的缓存广告
        AdLoader candidate = selectBestAd(manager.loaderList);
        if (manager.loaderList.size() > 0) manager.getAdConfig().notifyLoaderResult(manager.pendingSlot);

        if (poollServing == null) {
            // ===== 当前没有可用的广告时，另行查找 =====
            AdLoader[] selected = LoaderSelector.selectLoaders(
                    manager.userAgent, manager.loaderManager, null, true, false);
            poollServing = selected.length > 0 ? selected[0] : null;
            if (poollServing != null) {
                manager.loading = true;
                manager.addLoader(poollServing);
            } else {
                AdLogger2.info(manager.logTag, manager.posId + StringDecoder.decode(""));
            }
        }

        if (poollServing != null) {
            // ===== 尝试展示广告 =====
            poollServing.attach(manager);
            AdLogger2.info(manager.logTag, manager.posId + StringDecoder.decode(""));

            boolean isServed = poollServing.isReady();
            boolean isNull = ThrottledLoad.checkLoader(poollServing);
            boolean needsReplace = false;
            if (!isServed && !isNull) {
                needsReplace = AdLoadController.isAdAllowed(
                        poollServing.getAdInfo().getPlacement(), poollServing.getPriority(), poollServing.getRank() == 0);
            }
            if (needsReplace && manager.verifyLoader(poollServing)) {
                isServed = true;
            }

            if (isServed || isNull) {
                AdError2 result = manager.buildFailureInfo(poollServing, isServed, isNull);
                AdLogger2.info(manager.logTag, manager.posId + result.getMessage() + StringDecoder.decode("") + poollServing.getLoaderName());
                if (candidate != null) {
                    manager.loaderList.remove(candidate);
                    AdLogger2.debug(manager.logTag, manager.posId + StringDecoder.decode("") + candidate.getLoaderName(), manager.logEnabled);
                } else {
                    manager.reportLoaderAndReorder(poollServing);
                    candidate = manager.findLoader(poollServing.hasFailed(), true);
                    if (candidate == poollServing) candidate = null;
                    if (candidate != null) {
                        AdLogger2.debug(manager.logTag, manager.posId + StringDecoder.decode("") + candidate.getLoaderName(), manager.logEnabled);
                    }
                }
                if (candidate != null) {
                    AdLogger2.info(manager.logTag, manager.posId + StringDecoder.decode("") + candidate.getLoaderName());
                    manager.logBuffer.append(StringDecoder.decode(""));
                    manager.reorderLoader(poollServing, false);
                    manager.addLoader(candidate);
                    manager.showAd(activity, remainingChildren);
                } else {
                    AdLogger2.info(manager.logTag, manager.posId + StringDecoder.decode(""));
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

            AdLogger2.warn(manager.logTag, manager.posId + StringDecoder.decode("") + poollServing.getLoaderName());

            boolean isSmartLoad = AdLoaderCache3.isLoaded(poollServing);
            if (!manager.useAltStrategy) {
                AdLoader loaderToShow = manager.selectLoader(poollServing, isSmartLoad);
                if (loaderToShow != null) {
                    manager.logBuffer.append(StringDecoder.decode(""));
                    manager.reportLoaderAndReorder(poollServing);
                    manager.addLoader(loaderToShow);
                    if (!poollServing.isDestroyed()) {
                        manager.reportEvent(manager.pendingSlot, poollServing);
                        manager.getAdConfig().notifyLoaderResult(manager.pendingSlot);
                    }
                    AdLogger2.warn(manager.logTag, manager.posId + StringDecoder.decode("") + loaderToShow.getPrice() + StringDecoder.decode("") + poollServing.getPrice() + StringDecoder.decode(""));
                    poollServing = loaderToShow;
                } else {
                    if (AdLoaderCache3.isCacheValid(poollServing)) {
                        String route = StringDecoder.decode("");
                        AdLogger2.error(manager.logTag, manager.posId + route);
                        EventReporter.reportWithCode(poollServing.getAdData(), 1);
                        if (!poollServing.isDestroyed()) {
                            manager.logBuffer.append(StringDecoder.decode(""));
                            manager.reportLoaderAndReorder(poollServing);
                            manager.reportEvent(manager.pendingSlot, poollServing);
                            manager.getAdConfig().notifyLoaderResult(manager.pendingSlot);
                        } else {
                            AdLogger2.warn(manager.logTag, manager.posId + StringDecoder.decode(""));
                            poollServing.release();
                        }
                        manager.loading = false;
                        if (manager.listener != null) manager.listener.onError(new AdError2(-500, route));
                        {
                            long elapsedxx = System.currentTimeMillis() - now;
                            if (elapsedxx > 1743591542531L) {
                                java.lang.System.out.println(elapsedxx + "ms)");
                            }
                            return;
                        }
                    }
                    AdLogger2.warn(manager.logTag, manager.posId + StringDecoder.decode(""));
                }
            } else {
                AdLoader[] callbackLoaders = manager.selectLoaders(poollServing, isSmartLoad);
                AdLoader loaderToShow = callbackLoaders[0];
                candidate = callbackLoaders[1];

                if (loaderToShow != null) {
                    if (poollServing.isDestroyed()) {
                        poollServing.release();
                    }
                    manager.logBuffer.append(StringDecoder.decode(""));
                    manager.reportLoaderAndReorder(poollServing);
                    manager.addLoader(loaderToShow);
                    if (!poollServing.isDestroyed()) {
                        manager.reportEvent(manager.pendingSlot, poollServing);
                        manager.getAdConfig().notifyLoaderResult(manager.pendingSlot);
                    }
                    if (AdLoaderCache3.isCacheValid(poollServing)) {
                        EventReporter.reportWithCode(poollServing.getAdData(), 1);
                    }
                    AdLogger2.warn(manager.logTag, manager.posId + StringDecoder.decode("") + loaderToShow.getPrice() + StringDecoder.decode("") + poollServing.getPrice() + StringDecoder.decode(""));
                } else {
                    if (AdLoaderCache3.isCacheValid(poollServing)) {
                        String route = StringDecoder.decode("");
                        AdLogger2.error(manager.logTag, manager.posId + route);
                        EventReporter.reportWithCode(poollServing.getAdData(), 1);
                        if (!poollServing.isDestroyed()) {
                            manager.logBuffer.append(StringDecoder.decode(""));
                            manager.reportLoaderAndReorder(poollServing);
                            manager.reportEvent(manager.pendingSlot, poollServing);
                            manager.getAdConfig().notifyLoaderResult(manager.pendingSlot);
                        } else {
                            AdLogger2.warn(manager.logTag, manager.posId + StringDecoder.decode(""));
                            poollServing.release();
                        }
                        manager.loading = false;
                        if (manager.listener != null) manager.listener.onError(new AdError2(-500, route));
                        {
                            long elapsedxx = System.currentTimeMillis() - now;
                            if (elapsedxx > 1743591542531L) {
                                java.lang.System.out.println(elapsedxx + "ms)");
                            }
                            return;
                        }
                    }
                    AdLogger2.warn(manager.logTag, manager.posId + StringDecoder.decode(""));
                    loaderToShow = poollServing;
                }
                if (manager.getAdConfig() != null && !manager.getAdConfig().isBelowEcpmLimit(null, loaderToShow)) {
                    AdBidHelper.linkLoaders(loaderToShow, poollServing, candidate);
                }
                poollServing = loaderToShow;
            }

            // 尝试展示
            if (manager.getAdConfig() != null && !manager.getAdConfig().isBelowEcpmLimit(null, poollServing)) {
                AdLoader copy = poollServing.spawn(manager.context,
                        manager.getAdConfig(),
                        manager.adContainer,
                        manager.sceneKey, manager.listener);
                copy.attach(manager);
                copy.show(activity, remainingChildren);
            } else {
                manager.notifyLoaderEvent(poollServing);
            }
        } else if (manager.parent != null) {
            AdLogger2.info(manager.logTag, manager.posId + StringDecoder.decode(""));
            manager.parent.showAd(activity, remainingChildren);
        } else {
            AdLogger2.info(manager.logTag, manager.posId + StringDecoder.decode(""));
            manager.loading = false;
            int errCode;
            String errMsg;
            if (manager.getAdConfig().checkPositionEnabled(manager.sceneKey)) {
                errCode = 509;
                errMsg = StringDecoder.decode("");
            } else {
                errCode = 500;
                errMsg = StringDecoder.decode("");
            }
            if (manager.listener != null) manager.listener.onError(new AdError2(errCode, errMsg));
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
            if (!candidate.isDestroyed() && !candidate.isTimedOut() && !candidate.hasFailed()
                    || !candidate.isReady() && !ThrottledLoad.checkLoader(candidate)) {
                long elapsed = System.currentTimeMillis() - now;
                if (elapsed > 1743591542531L) {
                    java.lang.System.out.println(elapsed + "ms)");
                }
                return true;
            }
            AdLoader alt = findFirstLoader(candidate.hasFailed());
            if (alt != null) {
                AdLogger2.debug(logTag, posId + StringDecoder.decode("") + alt.getLoaderName(), logEnabled);
                logBuffer.append(StringDecoder.decode(""));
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
