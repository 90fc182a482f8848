package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public abstract class AdLoadController2 extends AdWaterfall implements Observer {
    public static final int INDEX_NONE = -1;
    private static final int MAX_CHAIN_LENGTH = 25;
    public static final int STATE_READY = 1;
    private boolean finished;
    public boolean requesting;
    //活动广告加载器
    public AdLoader topLoader;
    public boolean running;
    public boolean allowFallback;
    public ChainedAdManager source;
    private AdLoader pendingLoader;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean preloadEnabled;
    //父广告瀑布流
    public AdWaterfall parent2;
    private AdLoader prefetchLoader;
    public boolean parentMissing;
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            long startTime = System.currentTimeMillis();
            if (msg.what == STATE_READY) {
                AdLoader adLoader = (AdLoader) msg.obj;
                getLoaderStates(AdLoadController2.this).put(adLoader, Boolean.TRUE);
                AdLogger2.info(logTag, posId + StringDecoder.decode("") + adLoader.getRequestInfo().getRequestId() + StringDecoder.decode("") + adLoader.getName() + StringDecoder.decode(""), initializedFlag);
            }
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542498L) {
                System.out.println(totalTime + "ms)");
            }
        }
    };
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    public AdLoadController2(RequestConfig requestConfig) {
        super(requestConfig);
    }
    private boolean pausedFlag = false;
    private AdConfig2 adConfig;

    private boolean shouldRefresh;
    private void loadAfterDelay(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        requesting = true;
        AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
        resetLoader(loader);

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542500L) {
            System.out.println(totalTime + "ms)");
        }
    }

    private void applySource(ChainedAdManager manager) {
        long startTime = System.currentTimeMillis();
        source = manager;
        allowFallback = true;
        if (manager == null) {
            parentMissing = true;
        } else {
            topLoader = manager.findLoaderNow();
            parentMissing = topLoader == null;
        }

        if (checkLoaderChain() || preloadEnabled) {
            if (bidMode) {
                postRestartTask();
            } else {
                postLoadTask();
            }
        } else {
            AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
        }

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542500L) {
            System.out.println(totalTime + "ms)");
        }
    }

    private void activateLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.setPendingState(true);
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542499L) {
            System.out.println(totalTime + "ms)");
        }
    }

    private void loadPendingLoader() {
        long startTime = System.currentTimeMillis();
        requesting = true;
        AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
        resetLoader(prefetchLoader);
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542500L) {
            System.out.println(totalTime + "ms)");
        }
    }

    private void evaluateAndDispatch() {
        long startTime = System.currentTimeMillis();
        AdLogger2.debug(logTag, posId + StringDecoder.decode(""));
        boolean hasNoParent = parent2 == null;
        boolean isBlocked = false;
        boolean shouldRestart = preloadEnabled || isChainReady();
        boolean shouldIgnore = allowFallback && source == null;
        AdWaterfall prevWaterfall = source;

        boolean shouldLoadNext = prevWaterfall != null && (prevWaterfall.checkLoaderChain() || prevWaterfall.started);
        if (hasNoParent || shouldIgnore || shouldLoadNext) {
            isBlocked = true;
        }

        AdLogger2.debug(logTag, posId + StringDecoder.decode("") + shouldRestart + StringDecoder.decode("") + isBlocked);
        if (shouldRestart && isBlocked) {
            getInterceptor().resetPosition(positionKey);
            AdLogger2.debug(logTag, posId + StringDecoder.decode(""));
        }

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542500L) {
            System.out.println(totalTime + "ms)");
        }
    }

    private void keepHigherPriced(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader.isLoaderFlagged()) {
            AdLoader bestLoader = getBestLoader();
            loader.setCompetitor(bestLoader == null || !(bestLoader.getPrice() >= loader.getPrice()) ? loader : bestLoader);
        }

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542500L) {
            System.out.println(totalTime + "ms)");
        }
    }

    private void fireAdLoaded() {
        long startTime = System.currentTimeMillis();
        AdLoader currentLoader = findLoaderNow();

        AdLoaderManager manager = adManager;

        if (manager != null && currentLoader != null) {
            manager.appendLog(StringDecoder.decode("") + currentLoader.getRequestInfo().getRequestId());
            adManager.appendLog(StringDecoder.decode("") + currentLoader.getSourceName());
            adManager.appendLog(StringDecoder.decode("") + currentLoader.getSourceCount());
            adManager.appendLog(StringDecoder.decode("") + adManager.getSequenceLength());
            adManager.appendLog(StringDecoder.decode("") + currentLoader.getName());
        }

        String loaderName = currentLoader != null ? currentLoader.getName() : "";
        AdLogger2.info(logTag, posId + StringDecoder.decode("") + loaderName + StringDecoder.decode(""), initializedFlag);

        AdCallback2 callback2 = listener;
        if (callback2 != null) {
            callback2.onAdLoaded();
        }

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542500L) {
            System.out.println(totalTime + "ms)");
        }
    }

    private void notifyAdLoaded() {
        long startTime = System.currentTimeMillis();
        if (adManager != null) {
            AdLoader currentLoader = findLoaderNow();
            if (currentLoader != null) {
                adManager.appendLog(StringDecoder.decode("") + currentLoader.getRequestInfo().getRequestId());
                adManager.appendLog(StringDecoder.decode("") + currentLoader.getSourceName());
                adManager.appendLog(StringDecoder.decode("") + currentLoader.getSourceCount());
                adManager.appendLog(StringDecoder.decode("") + adManager.getSequenceLength());
                adManager.appendLog(StringDecoder.decode("") + currentLoader.getName());
            }

        }

        if (listener != null) {
            AdLoader currentLoader = findLoaderNow();
            String loaderName = currentLoader != null ? currentLoader.getName() : "";
            AdLogger2.info(logTag, posId + StringDecoder.decode("") + loaderName + StringDecoder.decode(""), initializedFlag);
            listener.onAdLoaded();
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542500L) {
            System.out.println(totalTime + "ms)");
        }
    }

    private boolean hasReadyChain() {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = head;
        int chainLength = 25;
        while(true) {
            if (adLoader != null && chainLength > 0) {
                if (adLoader.finished) {
                    if (adLoader.success) {
                        long endTime = System.currentTimeMillis();
                        long totalTime = endTime - startTime;
                        if (totalTime > 1743591542500L) {
                            System.out.println(totalTime + "ms)");
                        }
                        return false;
                    }
                    --chainLength;
                    adLoader = adLoader.getNext();
                    continue;
                }
                long endTime = System.currentTimeMillis();
                long totalTime = endTime - startTime;
                if (totalTime > 1743591542500L) {
                    System.out.println(totalTime + "ms)");
                }
                return false;
            }
            if (chainLength == 0 && AdLogger2.isDebugEnabled()) {
                AdLogger2.dump(logTag, posId + StringDecoder.decode(""), new Throwable());
            }
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
            return true;
        }
    }

    public static Map getLoaderStates(AdLoadController2 controller) {
        long startTime = System.currentTimeMillis();
        Map<AdLoader, Boolean> map = controller.loaderStates;

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542500L) {
            System.out.println(totalTime + "ms)");
        }
        return map;
    }

    private boolean isChainBlocked() {
        long startTime = System.currentTimeMillis();
        AdLoader current = head;
        while (current != null) {
            if (!current.isValid() || !current.isReady() || !current.canShow()) {
                if (!current.finished) {
                    long endTime = System.currentTimeMillis();
                    long totalTime = endTime - startTime;
                    if (totalTime > 1743591542500L) {
                        System.out.println(totalTime + "ms)");
                    }
                    return false;
                }
                if (current.success) {
                    long endTime = System.currentTimeMillis();
                    long totalTime = endTime - startTime;
                    if (totalTime > 1743591542500L) {
                        System.out.println(totalTime + "ms)");
                    }
                    return false;
                }
                current = current.getNext();
            } else {
                long endTime = System.currentTimeMillis();
                long totalTime = endTime - startTime;
                if (totalTime > 1743591542500L) {
                    System.out.println(totalTime + "ms)");
                }
                return false;
            }
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542500L) {
            System.out.println(totalTime + "ms)");
        }
        return true;
    }

    private double floorPrice = -1.0;
    public boolean marked = false;
    private void dispatchWithFloor(double floor) {
        long startTime = System.currentTimeMillis();
        floorPrice = floor;

        if (running) {
            AdLogger2.debug(logTag, posId + StringDecoder.decode("") + floor + StringDecoder.decode(""));
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
        } else if (preloadEnabled) {
            AdLogger2.debug(logTag, posId + StringDecoder.decode("") + floor + StringDecoder.decode(""));
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
        } else if (!isChainReady()) {
            AdLogger2.debug(logTag, posId + StringDecoder.decode("") + floor + StringDecoder.decode(""));
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
        } else {
            AdLoader bestPricedLoader = findBestPriced();
            if (bestPricedLoader != null) {
                if (bestPricedLoader.getPrice() >= floor && floor >= 0.0) {
                    AdLogger2.debug(logTag, posId + StringDecoder.decode("") + floor + StringDecoder.decode("") + bestPricedLoader.getPrice() + StringDecoder.decode(""));
                    startLoadingOf(bestPricedLoader);
                    restartAllLoaders();
                } else {
                    AdLogger2.debug(logTag, posId + StringDecoder.decode("") + floor + StringDecoder.decode("") + bestPricedLoader.getPrice() + StringDecoder.decode(""));
                }
            } else {
                AdLogger2.debug(logTag, posId + StringDecoder.decode("") + floor + StringDecoder.decode(""));
            }
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
        }


    }

    private void notifyLoaderLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdLogger2.info(logTag, posId + StringDecoder.decode("") + loader.getName() + StringDecoder.decode(""), initializedFlag);

        AdCallback2 callback2 = listener;
        if (callback2 != null) {
            callback2.onAdLoaded();
        }

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542500L) {
            System.out.println(totalTime + "ms)");
        }
    }

    private void appendSourceLog(ChainedAdManager manager) {
        long startTime = System.currentTimeMillis();
        StringBuffer logBuffer2 = null;
        if (manager != null) {
            logBuffer2 = manager.getLogBuffer();
        }
        if (logBuffer2 != null) {
            logBuffer.append(StringDecoder.decode(""));
            logBuffer.append(logBuffer2);
            logBuffer.append(StringDecoder.decode(""));
        }

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542500L) {
            System.out.println(totalTime + "ms)");
        }
    }

    private void reloadChain() {
        long startTime = System.currentTimeMillis();

        if (running) {
            if (topLoader != null) {
                AdLoader adLoader = findLoaderNow();
                if (adLoader != null && adLoader == topLoader) {
                    long endTime = System.currentTimeMillis();
                    long totalTime = endTime - startTime;
                    if (totalTime > 1743591542500L) {
                        System.out.println(totalTime + "ms)");
                    }
                    return;
                }
                if (topLoader.getWaterfall() != null) {
                    topLoader.getWaterfall().recordLoader(sceneKey, topLoader);
                    if (topLoader.getParentWaterfall() != null) {
                        topLoader.getParentWaterfall().setPendingAd(sceneKey);
                    }
                }
            }
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
        } else {
            if (!preloadEnabled && !requesting && !checkLoaderChain()) {
                AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
                long endTime = System.currentTimeMillis();
                long totalTime = endTime - startTime;
                if (totalTime > 1743591542500L) {
                    System.out.println(totalTime + "ms)");
                }
            } else {
                AdLogger2.verbose(logTag, posId + StringDecoder.decode(""));
                AdLoader prefetchCandidate = finished ? null : findBestReadyLoader();
                if (prefetchCandidate == null) {
                    AdLogger2.verbose(logTag, posId + StringDecoder.decode(""));
                } else {
                    AdLogger2.verbose(logTag, posId + StringDecoder.decode("") + prefetchCandidate.getName() + StringDecoder.decode("") + prefetchCandidate.getPrice());
                }

                AdLoader targetLoader = null;
                int chainFlag = 0;
                if (!allowFallback) {
                    AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
                    if (prefetchCandidate != null && parent2 != null) {
                        AdChain pendingResult = parent2.getPendingResult();
                        AdLoader primary = pendingResult.primary;
                        AdLoader secondary = pendingResult.secondary;
                        double candidatePrice = prefetchCandidate.getCpm();
                        if (primary != null) {
                            double primaryPrice = primary.getCpm();
                            AdLogger2.verbose(logTag, posId + StringDecoder.decode("") + primary.getName() + StringDecoder.decode("") + primaryPrice);
                            if (candidatePrice >= primaryPrice) {
                                AdLogger2.verbose(logTag, posId + StringDecoder.decode(""));
                                chainFlag = 1;
                                targetLoader = primary;
                            } else if (!primary.success) {
                                if (secondary == null) {
                                    AdLogger2.verbose(logTag, posId + StringDecoder.decode(""));
                                    chainFlag = 1;
                                    targetLoader = null;
                                } else {
                                    double secondaryPrice = secondary.getCpm();
                                    AdLogger2.verbose(logTag, posId + StringDecoder.decode("") + secondary.getName() + StringDecoder.decode("") + secondaryPrice);
                                    if (candidatePrice >= secondaryPrice) {
                                        AdLogger2.verbose(logTag, posId + StringDecoder.decode(""));
                                        chainFlag = 1;
                                        targetLoader = secondary;
                                    } else {
                                        targetLoader = null;
                                    }
                                }
                            } else {
                                targetLoader = null;
                            }
                        } else if (secondary != null) {
                            double secondaryPrice = secondary.getCpm();
                            AdLogger2.verbose(logTag, posId + StringDecoder.decode("") + secondary.getName() + StringDecoder.decode("") + secondaryPrice);
                            if (candidatePrice >= secondaryPrice) {
                                AdLogger2.verbose(logTag, posId + StringDecoder.decode(""));
                                chainFlag = 1;
                                targetLoader = secondary;
                            } else {
                                targetLoader = null;
                            }
                        }
                    }
                    if (chainFlag == 0) {
                        long endTime = System.currentTimeMillis();
                        long totalTime = endTime - startTime;
                        if (totalTime > 1743591542500L) {
                            System.out.println(totalTime + "ms)");
                        }
                        return;
                    }
                }
                if (prefetchCandidate != null) {
                    AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
                    boolean oneTimeBid = !adManager.isBiddingEnabled();
                    boolean useBidding = adManager.isBiddingEnabled();
                    Double bidPriceLimit = adManager.getBidLimitEcpm();
                    if (useBidding) {
                        if (bidPriceLimit != null && prefetchCandidate.getPrice() < bidPriceLimit) {
                            AdLogger2.warn(logTag, posId + StringDecoder.decode("") + prefetchCandidate.sourceTag + StringDecoder.decode("") + adManager.getBidLimitEcpm() + StringDecoder.decode(""));
                            attachToChain(prefetchCandidate, prefetchCandidate, false);
                            if (tryFallbackOrFail()) {
                                long endTime = System.currentTimeMillis();
                                long totalTime = endTime - startTime;
                                if (totalTime > 1743591542500L) {
                                    System.out.println(totalTime + "ms)");
                                }
                                return;
                            }
                        } else {
                            AdLogger2.info(logTag, posId + StringDecoder.decode("") + adManager.getBidLimitEcpm(), initializedFlag);
                            oneTimeBid = true;
                        }
                    }
                    if (oneTimeBid) {
                        if (chainFlag == 0 && (!allowFallback || !parentMissing)) {
                            AdLogger2.info(logTag, posId + StringDecoder.decode("") + prefetchCandidate.getPrice() + StringDecoder.decode("") + topLoader.getPrice(), initializedFlag);
                            if (prefetchCandidate.getPrice() >= topLoader.getPrice()) {
                                AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
                                AdLoader bestOtherLoader = findBestOther(prefetchCandidate);
                                AdLoader currentTop = topLoader;
                                prefetchCandidate.setBidCompetitor(bestOtherLoader == null || !(bestOtherLoader.getPrice() > topLoader.getPrice()) ? currentTop : bestOtherLoader);
                                if (prefetchCandidate.isValid() && prefetchCandidate.isReady()) {
                                    shouldRefresh = true;
                                }
                                startLoadingOf(prefetchCandidate);
                            } else {
                                AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
                                loaded = true;
                                if (adManager.isBiddingEnabled() && adManager.getBidLimitEcpm() != null && prefetchCandidate.getCpm() >= adManager.getBidLimitEcpm()) {
                                    AdLogger2.info(logTag, posId + StringDecoder.decode("") + adManager.getBidLimitEcpm(), initializedFlag);
                                    logBuffer.append(StringDecoder.decode(""));
                                    removeLoader(prefetchCandidate, false);
                                    prefetchCandidate.setBidCompetitor(null);
                                    if (prefetchCandidate.isReady()) {
                                        if (!prefetchCandidate.success) {
                                            running = true;
                                            pendingLoader = prefetchCandidate;
                                            mainHandler.postDelayed(() -> loadAfterDelay(prefetchCandidate), requestStartTime);
                                            ((AbstractBiddingLoader) prefetchCandidate).startBidding();
                                        }
                                    } else if (prefetchCandidate.success) {
                                        AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
                                        recordLoader(sceneKey, prefetchCandidate);
                                        markLoaderUsed(prefetchCandidate);
                                    }
                                }
                                AdLoader currentTop = topLoader;
                                if (currentTop != null) {
                                    AdWaterfall parentWaterfall = currentTop.getWaterfall();
                                    if (parentWaterfall != null) {
                                        logBuffer.append(StringDecoder.decode(""));
                                        parentWaterfall.removeLoader(topLoader, false);
                                    }
                                }
                                startLoadingOf(topLoader);
                            }
                        } else {
                            if (chainFlag != 0) {
                                AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
                            }
                            if (allowFallback && parentMissing) {
                                AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
                            }
                            AdLoader bestOtherLoader = findBestOther(prefetchCandidate);
                            AdLoader competitor;
                            if (targetLoader != null && targetLoader.finished && targetLoader.success && (bestOtherLoader == null || targetLoader.getPrice() > bestOtherLoader.getPrice())) {
                                competitor = targetLoader;
                            } else {
                                competitor = bestOtherLoader;
                            }
                            prefetchCandidate.setBidCompetitor(competitor);
                            if (prefetchCandidate.isValid() && prefetchCandidate.isReady()) {
                                shouldRefresh = true;
                            }
                            startLoadingOf(prefetchCandidate);
                        }
                    }
                } else if (tryFallbackOrFail()) {
                    long endTime = System.currentTimeMillis();
                    long totalTime = endTime - startTime;
                    if (totalTime > 1743591542500L) {
                        System.out.println(totalTime + "ms)");
                    }
                    return;
                }

                updateLoaderFlags();
                if (shouldRefresh) {
                    AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
                    AdLoader bestLoader = getBestLoader();
                    if (bestLoader == null) {
                        if (!loaded) {
                            AdLogger2.warn(logTag, posId + StringDecoder.decode(""));
                        }
                    } else {
                        bestLoader.markShown();
                    }

                    if (bestLoader instanceof AbstractBiddingLoader && bestLoader.isValid() && bestLoader.isReady()) {
                        if (!bestLoader.success) {
                            AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
                            prefetchLoader = bestLoader;
                            running = true;
                            mainHandler.postDelayed(() -> loadPendingLoader(), requestStartTime);
                            ((AbstractBiddingLoader) prefetchLoader).startBidding();
                            prefetchLoader.timer.start(SystemClock.uptimeMillis());
                            long endTime = System.currentTimeMillis();
                            long totalTime = endTime - startTime;
                            if (totalTime > 1743591542500L) {
                                System.out.println(totalTime + "ms)");
                            }
                            return;
                        }
                    }
                }

                AdLoader currentLoader = findLoaderNow();
                if (currentLoader != null) {
                    if (currentLoader.isValid() || currentLoader.isShowing()) {
                        notifyLoaderChanged(currentLoader, topLoader);
                    }
                    currentLoader.markShown();
                }

                postLoadFailedCheck();
                String loaderSourceInfo1 = currentLoader != null ? StringDecoder.decode("") + currentLoader.getAdType() + StringDecoder.decode("") + currentLoader.getName() + StringDecoder.decode("") + currentLoader.getPrice() + StringDecoder.decode("") : "";
                AdLogger2.info(logTag, posId + StringDecoder.decode("") + loaderSourceInfo1, initializedFlag);
                AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
                reportStatus(currentLoader);

                AdLoader nextLoader = findLoaderNow();
                String loaderSourceInfo2 = nextLoader != null ? StringDecoder.decode("") + nextLoader.getAdType() + StringDecoder.decode("") + nextLoader.getName() + StringDecoder.decode("") + nextLoader.getPrice() + StringDecoder.decode("") : "";
                AdLogger2.info(logTag, posId + StringDecoder.decode("") + loaderSourceInfo2, initializedFlag);
                TaskRunner2.execute(() -> fireAdLoaded());
                running = true;

                AdLoaderManager adLoaderManager = adManager;
                if (adLoaderManager != null) {
                    adLoaderManager.notifyLoaderResult(sceneKey);
                }
                long endTime = System.currentTimeMillis();
                long totalTime = endTime - startTime;
                if (totalTime > 1743591542500L) {
                    System.out.println(totalTime + "ms)");
                }
            }
        }


    }

    private void restartAllLoaders() {
        long startTime = System.currentTimeMillis();
        AdLoader currentLoader = findLoaderNow();
        if (currentLoader != null) {
            if (currentLoader.isValid() || currentLoader.isShowing()) {
                notifyLoaderChanged(currentLoader, topLoader);
            }
            currentLoader.markShown();
        }

        String currentLoaderInfo = currentLoader != null ? StringDecoder.decode("") + currentLoader.getAdType() + StringDecoder.decode("") + currentLoader.getName() + StringDecoder.decode("") + currentLoader.getPrice() + StringDecoder.decode("") : "";
        AdLogger2.info(logTag, posId + StringDecoder.decode("") + currentLoaderInfo, initializedFlag);
        AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
        postLoadFailedCheck();
        reportStatus(currentLoader);

        AdLoader nextLoader = findLoaderNow();
        String nextLoaderInfo = nextLoader != null ? StringDecoder.decode("") + nextLoader.getAdType() + StringDecoder.decode("") + nextLoader.getName() + StringDecoder.decode("") + nextLoader.getPrice() + StringDecoder.decode("") : "";
        AdLogger2.info(logTag, posId + StringDecoder.decode("") + nextLoaderInfo, initializedFlag);
        TaskRunner2.execute(() -> updateLoaderFlags2());
        running = true;

        AdLoaderManager adLoaderManager = adManager;
        if (adLoaderManager != null) {
            adLoaderManager.notifyLoaderResult(sceneKey);
        }
        AdLoader loader = findLoaderNow();
        AdLogger2.info(logTag, posId + StringDecoder.decode("") + (loader != null ? loader.getName() : "") + StringDecoder.decode(""), initializedFlag);

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542499L) {
            System.out.println(totalTime + "ms)");
        }
    }

    private void resetLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader != null) {
            logBuffer.append(StringDecoder.decode(""));
            removeLoaderFromChain(loader);
        }

        running = false;
        loaded = false;
        finished = true;

        if (bidMode) {
            postRestartTask();
        } else {
            postLoadTask();
        }

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542500L) {
            System.out.println(totalTime + "ms)");
        }
    }

    private void loadNextChain() {
        long startTime = System.currentTimeMillis();
        if (running) {
            AdLogger2.debug(logTag, posId + StringDecoder.decode(""));

            if (getInterceptor() != null) {
                getInterceptor().releasePosition(sceneKey);
            }
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
        } else if (!preloadEnabled && !checkLoaderChain()) {
            AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
        } else {
            AdLogger2.verbose(logTag, posId + StringDecoder.decode(""));
            AdLoader prefetchCandidate = findBestReadyLoader();
            AdLoader readyLoader = findBestPriced();

            if (readyLoader == null) {
                AdLogger2.verbose(logTag, posId + StringDecoder.decode(""));
            } else {
                AdLogger2.verbose(logTag, posId + StringDecoder.decode("") + readyLoader.getName() + StringDecoder.decode("") + readyLoader.getPrice());
            }

            boolean proceedWithReload = false;
            boolean canUseParentFallback = false;
            if (!allowFallback) {
                AdLogger2.debug(logTag, posId + StringDecoder.decode(""));
                double floor = floorPrice;
                if (floor >= 0.0 && readyLoader != null) {
                    double readyPrice = readyLoader.getPrice();
                    if (readyPrice >= floor) {
                        AdLogger2.verbose(logTag, posId + StringDecoder.decode("") + readyPrice + StringDecoder.decode("") + floor + StringDecoder.decode(""));
                        proceedWithReload = true;
                    }
                }

                if (!proceedWithReload) {
                    AdLogger2.debug(logTag, posId + StringDecoder.decode(""));
                    long endTime = System.currentTimeMillis();
                    long totalTime = endTime - startTime;
                    if (totalTime > 1743591542500L) {
                        System.out.println(totalTime + "ms)");
                    }
                    return;
                }
            } else {
                boolean hasCandidate = prefetchCandidate != null;
                if (hasCandidate && !parentMissing && topLoader.getCpm() > prefetchCandidate.getPrice()) {
                    canUseParentFallback = true;
                }
                if (canUseParentFallback) {
                    AdLogger2.info(logTag, posId + StringDecoder.decode("") + topLoader.getCpm() + StringDecoder.decode("") + prefetchCandidate.getPrice() + StringDecoder.decode(""), initializedFlag);
                } else if (!hasCandidate) {
                    AdLogger2.debug(logTag, posId + StringDecoder.decode(""));
                }
            }

            if (canUseParentFallback) {
                AdLogger2.info(logTag, posId + StringDecoder.decode("") + topLoader.getCpm() + StringDecoder.decode("") + prefetchCandidate.getPrice() + StringDecoder.decode(""), initializedFlag);
                loaded = true;
                AdWaterfall parentWaterfall = topLoader.getWaterfall();
                if (parentWaterfall != null) {
                    logBuffer.append(StringDecoder.decode(""));
                    parentWaterfall.removeLoader(topLoader, false);
                }
                startLoadingOf(topLoader);
            } else if (proceedWithReload) {
                if (readyLoader.isValid() && readyLoader.isReady()) {
                    shouldRefresh = true;
                }
                startLoadingOf(readyLoader);
            } else {
                if (!isChainReady() && !preloadEnabled) {
                    AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
                    long endTime = System.currentTimeMillis();
                    long totalTime = endTime - startTime;
                    if (totalTime > 1743591542500L) {
                        System.out.println(totalTime + "ms)");
                    }
                    return;
                }
                if (readyLoader != null) {
                    AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
                    if (allowFallback && parentMissing) {
                        AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
                        if (readyLoader.isValid() && readyLoader.isReady()) {
                            shouldRefresh = true;
                        }
                        startLoadingOf(readyLoader);
                    } else {
                        AdLogger2.info(logTag, posId + StringDecoder.decode("") + readyLoader.getPrice() + StringDecoder.decode("") + topLoader.getPrice(), initializedFlag);
                        if (readyLoader.getPrice() >= topLoader.getPrice()) {
                            AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
                            if (readyLoader.isValid() && readyLoader.isReady()) {
                                shouldRefresh = true;
                            }
                            startLoadingOf(readyLoader);
                        } else {
                            AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
                            loaded = true;
                            AdWaterfall parentWaterfall = topLoader != null ? topLoader.getWaterfall() : null;
                            if (parentWaterfall != null) {
                                logBuffer.append(StringDecoder.decode(""));
                                parentWaterfall.removeLoader(topLoader, false);
                            }
                            startLoadingOf(topLoader);
                        }
                    }
                } else if (tryFallbackOrFail()) {
                    long endTime = System.currentTimeMillis();
                    long totalTime = endTime - startTime;
                    if (totalTime > 1743591542500L) {
                        System.out.println(totalTime + "ms)");
                    }
                    return;
                }
            }

            if (shouldRefresh) {
                loaded = findBestPriced() != null;
                AdLoader bestLoader = getBestLoader();
                if (bestLoader instanceof AbstractBiddingLoader && bestLoader.isValid() && bestLoader.isReady()) {
                    prefetchLoader = bestLoader;
                }
            }

            restartAllLoaders();
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
        }


    }

    private void sendLoadMessage(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Message message = Message.obtain(timeoutHandler, STATE_READY, loader);
        timeoutHandler.sendMessageDelayed(message, requestStartTime);

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542500L) {
            System.out.println(totalTime + "ms)");
        }
    }

    private void attachToChain(AdLoader current, AdLoader attach, boolean bidding) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = current;
        while(loader != null) {
            if (loader.isValid()) {
                if (!loader.isReady()) {
                    if (loader.finished && loader.success) {
                        loader.setCompetitor(attach);
                    }
                } else {
                    loader.setCompetitor(attach);
                }
            }
            loader = loader.getNext();
        }

        stopAllTimers(false);
        loaded = bidding;
        shouldRefresh = false;
        AdLoader currentTop = topLoader;
        if (currentTop != null) {
            AdWaterfall parentWaterfall = currentTop.getWaterfall();
            if (parentWaterfall != null) {
                logBuffer.append(StringDecoder.decode(""));
                parentWaterfall.removeLoader(topLoader, false);
            }
            startLoadingOf(topLoader);
        }

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542499L) {
            System.out.println(totalTime + "ms)");
        }
    }

    private void notifyAllFailed() {
        long startTime = System.currentTimeMillis();
        AdLoaderManager adLoaderManager = adManager;

        if (adLoaderManager != null) {
            adLoaderManager.appendLog(StringDecoder.decode(""));
        }

        AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);

        AdCallback2 adCallback2 = listener;
        if (adCallback2 != null) {
            adCallback2.onAdFailed(StringDecoder.decode(""));
        }

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542500L) {
            System.out.println(totalTime + "ms)");
        }
    }

    private boolean tryFallbackOrFail() {
        long startTime = System.currentTimeMillis();
        AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
        if (parentMissing) {
            startLoading();
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542499L) {
                System.out.println(totalTime + "ms)");
            }
            return true;
        } else {
            AdLogger2.info(logTag, posId + StringDecoder.decode("") + errorCode, initializedFlag);
            loaded = true;
            AdWaterfall parentWaterfall = topLoader != null ? topLoader.getWaterfall() : null;
            if (parentWaterfall != null) {
                logBuffer.append(StringDecoder.decode(""));
                parentWaterfall.removeLoader(topLoader, false);
            }
            startLoadingOf(topLoader);

            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542499L) {
                System.out.println(totalTime + "ms)");
            }
            return false;
        }
    }

    private void updateLoaderFlags() {
        long startTime = System.currentTimeMillis();
        if (!pausedFlag) {
            AdLogger2.verbose(logTag, posId + StringDecoder.decode(""));
            if (head != null) {
                AdLoader bestLoader = getBestLoader();
                if (bestLoader != null) {
                    AdLoader current = head;
                    while (current != null) {
                        if (current != bestLoader && current.isValid()) {
                            if (current.isReady()) {
                                current.setCompetitor(bestLoader);
                            } else if (current.finished && current.success) {
                                current.setCompetitor(bestLoader);
                            }
                        }
                        current = current.getNext();
                    }
                    stopAllTimers(false);
                    startLoadingOf(bestLoader);
                    AdLogger2.verbose(logTag, posId + StringDecoder.decode(""));
                    pausedFlag = true;
                }
            }
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
        } else {
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
        }
    }

    private AdLoader findBestReadyLoader() {
        long startTime = System.currentTimeMillis();
        if (head == null) {
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
            return null;
        } else {
            AdLoader current = head;
            AdLoader bestLoader = null;
            while (current != null) {
                if (isLoaderReady2(current)) {
                    if (bestLoader == null && current.bidPrice != null) {
                        bestLoader = current;
                    } else if (current.bidPrice != null && current.bidPrice > bestLoader.bidPrice) {
                        bestLoader = current;
                    }
                }
                current = current.getNext();
            }
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
            return bestLoader;
        }
    }

    private AdLoader findBestOther(AdLoader target) {
        long startTime = System.currentTimeMillis();
        if (head == null) {
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
            return null;
        } else {
            AdLoader current = head;
            AdLoader bestLoader = null;
            while (current != null) {
                if (current != target) {
                    if (!current.isValid() || !current.isReady()) {
                        if (current.finished && current.success) {
                            if (bestLoader == null && current.bidPrice != null) {
                                bestLoader = current;
                            } else if (current.bidPrice != null && current.bidPrice > bestLoader.bidPrice) {
                                bestLoader = current;
                            }
                        }
                    } else if (bestLoader == null && current.bidPrice != null) {
                        bestLoader = current;
                    } else if (current.bidPrice != null && current.bidPrice > bestLoader.bidPrice) {
                        bestLoader = current;
                    }
                }
                current = current.getNext();
            }
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
            return bestLoader;
        }
    }

    private void updateLoaderFlags2() {
        long startTime = System.currentTimeMillis();
        AdLoader currentLoader = findLoaderNow();
        AdLoaderManager adLoaderManager = adManager;

        if (adLoaderManager != null && currentLoader != null) {
            adLoaderManager.appendLog(StringDecoder.decode("") + currentLoader.getRequestInfo().getRequestId());
            adManager.appendLog(StringDecoder.decode("") + currentLoader.getSourceName());
            adManager.appendLog(StringDecoder.decode("") + currentLoader.getSourceCount());
            adManager.appendLog(StringDecoder.decode("") + adManager.getSequenceLength());
            adManager.appendLog(StringDecoder.decode("") + currentLoader.getName());
        }

        String loaderName = currentLoader != null ? currentLoader.getName() : "";
        AdLogger2.info(logTag, posId + StringDecoder.decode("") + loaderName + StringDecoder.decode(""), initializedFlag);
        notifyLoaderLoadedNow(currentLoader);

        AdCallback2 callback2 = listener;
        if (callback2 != null) {
            callback2.onAdLoaded();
        }

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542500L) {
            System.out.println(totalTime + "ms)");
        }
    }

    private void handleStateUpdate(AdEvent event) {
        long startTime = System.currentTimeMillis();
        dispatchWithFloor(event.price);
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542500L) {
            System.out.println(totalTime + "ms)");
        }
    }

    @Override
    public void update(Observable observable, Object obj) {
        long startTime = System.currentTimeMillis();
        if (!(obj instanceof AdEvent)) {
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
        } else {
            AdEvent event = (AdEvent) obj;
            String eventKey = event.key;

            if (StringDecoder.decode("").equals(eventKey)) {
                AdLogger2.debug(logTag, posId + StringDecoder.decode(""));
                if (bidMode) {
                    postRestartTask();
                } else {
                    postLoadTask();
                }
                postLoadFailedCheck();
            } else if (StringDecoder.decode("").equals(eventKey)) {
                appendSourceLog(event.manager);
                applySource(event.manager);
            } else if (StringDecoder.decode("").equals(eventKey)) {
                AdLogger2.debug(logTag, posId + StringDecoder.decode("") + event.price);
                TaskRunner2.execute(() -> handleStateUpdate(event));
            } else if (StringDecoder.decode("").equals(eventKey)) {
                AdLogger2.debug(logTag, posId + StringDecoder.decode(""));
                if (bidMode) {
                    postRestartTask();
                } else {
                    postLoadTask();
                }
            }
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
        }



    }

    @Override
    public void doLoad() {
        long startTime = System.currentTimeMillis();
        retryLoaders.clear();
        if (!adConfig.isConfigReady()) {
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542499L) {
                System.out.println(totalTime + "ms)");
            }
        } else {
            AdLoader currentLoader = head;
            AdLogger2.verbose(logTag, posId + StringDecoder.decode("") + StringDecoder.decode(bidMode ? "" : ""));
            while (currentLoader != null) {
                String statusLabel;
                if (currentLoader.isShowing()) {
                    statusLabel = StringDecoder.decode("");
                } else if (currentLoader.isReady()) {
                    statusLabel = StringDecoder.decode("");
                } else if (currentLoader.isValid()) {
                    statusLabel = StringDecoder.decode("");
                } else {
                    statusLabel = StringDecoder.decode("");
                }

                AdLogger2.info(logTag, posId + StringDecoder.decode("") + currentLoader.getIndex() + StringDecoder.decode("") + currentLoader.getName() + StringDecoder.decode("") + currentLoader.getRequestInfo().getRequestId() + StringDecoder.decode("") + statusLabel + StringDecoder.decode(""), initializedFlag);
                currentLoader.clearTimer();
                getInterceptor().registerPosition(positionKey);
                currentLoader = currentLoader.getNext();
            }

            mainHandler.postDelayed(adConfig.getTimeoutRunnable(), requestStartTime);

            AdLoaderManager.AdBridge bridge = new AdLoaderManager.AdBridge(adManager);
            bridge.clearCache();
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542499L) {
                System.out.println(totalTime + "ms)");
            }
        }
    }

    @Override
    public AdLoader obtainLoader(boolean restart) {
        long startTime = System.currentTimeMillis();
        if (!loaded) {
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542499L) {
                System.out.println(totalTime + "ms)");
            }
            return null;
        } else {
            AdLoader currentLoader = head;
            if (currentLoader != null) {
                AdLoader fallbackLoader = currentLoader.getFallbackLoader();
                long endTime = System.currentTimeMillis();
                long totalTime = endTime - startTime;
                if (totalTime > 1743591542499L) {
                    System.out.println(totalTime + "ms)");
                }
                return fallbackLoader;
            } else if (!restart) {
                long endTime = System.currentTimeMillis();
                long totalTime = endTime - startTime;
                if (totalTime > 1743591542499L) {
                    System.out.println(totalTime + "ms)");
                }
                return null;
            } else {
                AdLoader pickedLoader = pickLoader(false);
                if (pickedLoader != null) {
                    AdLogger2.info(logTag, posId + StringDecoder.decode("") + pickedLoader.getName(), initializedFlag);
                    startLoadingOf(pickedLoader);
                    AdLoader finalLoader = findLoaderNow();
                    long endTime = System.currentTimeMillis();
                    long totalTime = endTime - startTime;
                    if (totalTime > 1743591542499L) {
                        System.out.println(totalTime + "ms)");
                    }
                    return finalLoader;
                }

                long endTime = System.currentTimeMillis();
                long totalTime = endTime - startTime;
                if (totalTime > 1743591542499L) {
                    System.out.println(totalTime + "ms)");
                }
                return null;
            }
        }
    }

    public boolean isChainReady() {
        long startTime = System.currentTimeMillis();
        AdLoader currentLoader = head;
        int maxCount = MAX_CHAIN_LENGTH;

        while (currentLoader != null && maxCount > 0) {
            Boolean isLoaded = loaderStates.get(currentLoader);
            boolean isReady = currentLoader.isReady();
            boolean isFlagged = Boolean.TRUE.equals(isLoaded);
            if (!currentLoader.finished && !(isReady && isFlagged)) {
                long endTime = System.currentTimeMillis();
                long totalTime = endTime - startTime;
                if (totalTime > 1743591542499L) {
                    System.out.println(totalTime + "ms)");
                }
                return false;
            }

            --maxCount;
            currentLoader = currentLoader.getNext();
        }

        if (maxCount == 0 && AdLogger2.isDebugEnabled()) {
            AdLogger2.dump(logTag, posId + StringDecoder.decode(""), new Throwable());
        }

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542499L) {
            System.out.println(totalTime + "ms)");
        }
        return true;
    }

    public AdLoader getBestLoader() {
        long startTime = System.currentTimeMillis();
        if (!loaded) {
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542499L) {
                System.out.println(totalTime + "ms)");
            }
            return null;
        } else if (head == null) {
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542499L) {
                System.out.println(totalTime + "ms)");
            }
            return null;
        } else {
            AdLoader bestLoader = head.getPendingNext();
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542499L) {
                System.out.println(totalTime + "ms)");
            }
            return bestLoader;

        }
    }

    public void postLoadTask() {
        long startTime = System.currentTimeMillis();
        TaskRunner2.post(() -> reloadChain(), false);

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542499L) {
            System.out.println(totalTime + "ms)");
        }

    }

    @Override
    public void destroyChain() {
        long startTime = System.currentTimeMillis();

        // 1. 父类资源销毁
        super.destroyChain();

        // 2. 销毁父广告链
        AdWaterfall parentWaterfall = parent2;
        if (parentWaterfall != null) {
            parentWaterfall.destroyChain();
        }

        // 3. 清理主线程消息
        mainHandler.removeCallbacksAndMessages(null);
        timeoutHandler.removeCallbacksAndMessages(null);

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542500L) {
            System.out.println(totalTime + "ms)");
        }

    }

    public void startLoading() {
        long startTime = System.currentTimeMillis();

        postLoadFailedCheck();
        reportStatus(null);

        // 获取当前广告加载器
        AdLoader currentLoader = findLoaderNow();
        if (currentLoader != null) {
            // 广告加载成功
            autoStarted = true;
            AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);

            // 通知加载成功（异步执行）
            TaskRunner2.execute(() -> notifyLoaderLoaded(currentLoader));
        } else {
            // 广告加载失败
            AdLogger2.info(logTag, posId + StringDecoder.decode("") + errorCode, initializedFlag);
            AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
            TaskRunner2.execute(() -> notifyAllFailed());
        }

        // 更新运行状态
        running = true;
        AdLoaderManager adLoaderManager = adManager;
        if (adLoaderManager != null) {
            adLoaderManager.notifyLoaderResult(this.sceneKey);

        }

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542499L) {
            System.out.println(totalTime + "ms)");
        }
    }

    @Override
    public void cancelLoad() {
        long startTime = System.currentTimeMillis();
        adConfig.cancelTimeout();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542499L) {
            System.out.println(totalTime + "ms)");
        }
    }

    public AdWaterfall getParent2() {
        long startTime = System.currentTimeMillis();

        // 返回父广告链对象
        AdWaterfall parentWaterfall = parent2;

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542500L) {
            System.out.println(totalTime + "ms)");
        }
        return parentWaterfall;
    }

    public void postRestartTask() {
        long startTime = System.currentTimeMillis();
        TaskRunner2.post(() -> loadNextChain(), false);
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542499L) {
            System.out.println(totalTime + "ms)");
        }
    }

    public void handleLoaderResult2(AdLoader loader2) {
        long startTime = System.currentTimeMillis();

        // 1. 检查控制器是否已释放
        if (isReleased()) {
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
            return;
        }

        // 2. 处理预取加载器
        AdLoader currentPrefetchLoader = prefetchLoader;
        if (currentPrefetchLoader != null && loader2 == currentPrefetchLoader) {
            if (requesting) {
                AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
                if (loader2.isValid() && loader2.isReady() && loader2.success) {
                    retryLoaders.add(loader2);
                }

                long endTime = System.currentTimeMillis();
                long totalTime = endTime - startTime;
                if (totalTime > 1743591542500L) {
                    System.out.println(totalTime + "ms)");
                }
                return;
            }

            if (loader2.isValid() && loader2.isReady()) {
                mainHandler.removeCallbacksAndMessages(null);

                if (loader2.success) {
                    markLoaderUsed(loader2);
                    notifyLoaderChanged(loader2, topLoader);

                    AdLoader adLoader2 = findLoaderNow();
                    String adLoaderLogInfo = adLoader2 != null ?
                            StringDecoder.decode("") +
                                    adLoader2.getAdType() +
                                    StringDecoder.decode("") +
                                    adLoader2.getName() +
                                    StringDecoder.decode("") +
                                    adLoader2.getPrice() +
                                    StringDecoder.decode("") : "";
                    AdLogger2.info(logTag, posId + StringDecoder.decode("") + adLoaderLogInfo, initializedFlag);

                    AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
                    reportStatus(adLoader2);

                    AdLoader adLoader3 = findLoaderNow();
                    String adLoaderLogInfo2 = adLoader3 != null ?
                            StringDecoder.decode("") +
                                    adLoader3.getAdType() +
                                    StringDecoder.decode("") +
                                    adLoader3.getName() +
                                    StringDecoder.decode("") +
                                    adLoader3.getPrice() +
                                    StringDecoder.decode("") : "";
                    AdLogger2.info(logTag, posId + StringDecoder.decode("") + adLoaderLogInfo2, initializedFlag);

                    TaskRunner2.execute(() -> notifyAdLoaded());
                    running = true;

                    AdLoaderManager manager = adManager;
                    if (manager != null) {
                        manager.notifyLoaderResult(sceneKey);
                    }

                    long endTime = System.currentTimeMillis();
                    long totalTime = endTime - startTime;
                    if (totalTime > 1743591542500L) {
                        System.out.println(totalTime + "ms)");
                    }
                    return;
                }

                AdLogger2.verbose(logTag, posId + StringDecoder.decode("") + prefetchLoader.getName());
                AdLogger2.info(logTag, posId + StringDecoder.decode("") + prefetchLoader.getName(), initializedFlag);

                resetLoader(prefetchLoader);
            }
        }

        // 处理备用加载器
        AdLoader currentPendingLoader = pendingLoader;
        if (currentPendingLoader != null && loader2 == currentPendingLoader) {
            if (loader2.success) {
                mainHandler.removeCallbacksAndMessages(null);
                recordLoader(sceneKey, loader2);
                pendingLoader = null;
                AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
            } else {
                AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
            }

            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
            return;
        }

        if (preloadEnabled) {
            if (loader2.isReady() && loader2.canShow() && !loader2.finished) {
                long startUptime = SystemClock.uptimeMillis();
                loader2.getTimingRecord().setStart(startUptime);
                if (loader2.isReady()) {
                    loader2.getTimingRecord().setEnd(startUptime);
                }
                AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
                EventReporter.reportAsync(loader2.getTimingRecord(), 500, StringDecoder.decode(""));
            } else {
                AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
            }

            if (allowFallback) {
                postRefreshAll();
            }
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;

            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
            return;
        }

        // 检查最佳加载器
        if (isLoaderReady2(loader2)) {
            if (loader2.success) {
                markLoaderUsed(loader2);
            }

            AdLoader prioritizedLoader = findBestReadyLoader();
            if (prioritizedLoader != null) {
                AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
                logBuffer.append(StringDecoder.decode(""));
                removeLoader(prioritizedLoader, false);
                startLoadingOf(prioritizedLoader);
            }

            if (checkLoaderChain()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (prioritizedLoader != null) {
                    loaded = true;
                    AdLogger2.info(logTag, posId + prioritizedLoader.getName() + StringDecoder.decode("") + prioritizedLoader.getRequestInfo().getRequestId(), initializedFlag);
                }
                postLoadTask();
            } else {
                AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
            }

            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
            return;
        }

        if (checkLoaderChain() && hasReadyLoader()) {
            mainHandler.removeCallbacksAndMessages(null);
            loaded = true;
            postLoadTask();

            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
            return;
        }

        // 处理阻塞状态
        if (isChainBlocked()) {
            mainHandler.removeCallbacksAndMessages(null);
            AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
            stopAllTimers(true);
            cancelLoad();
        }

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542500L) {
            System.out.println(totalTime + "ms)");
        }
    }

    public void handleLoaderFailed(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (preloadEnabled) {
            loader.setPrice(0.0d);
        }

        loader.markShownOnce();
        activateLoader(loader);
        if (bidMode) {
            onLoaderUpdated(loader);
        } else {
            handleLoaderResult2(loader);
        }

        if (preloadEnabled) {
            loader.setState(2);
        }

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542499L) {
            System.out.println(totalTime + "ms)");
        }
    }

    @Override
    public void postLoadFailedCheck() {
        long startTime = System.currentTimeMillis();
        if (bidMode) {
            evaluateAndDispatch();
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
            return;
        }
        AdWaterfall parent = source;
        if (parent != null) {
            if (!allowFallback) {
                AdLogger2.debug(logTag, posId + StringDecoder.decode(""));
                long endTime = System.currentTimeMillis();
                long totalTime = endTime - startTime;
                if (totalTime > 1743591542500L) {
                    System.out.println(totalTime + "ms)");
                }
                return;
            }
            if (!parent.started && !parent.checkLoaderChain()) {
                AdLogger2.debug(logTag, posId + StringDecoder.decode(""));
                long endTime = System.currentTimeMillis();
                long totalTime = endTime - startTime;
                if (totalTime > 1743591542500L) {
                    System.out.println(totalTime + "ms)");
                }
                return;
            }
        } else if (!allowFallback && !preloadEnabled) {
            AdLogger2.debug(logTag, posId + StringDecoder.decode(""));
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
            return;
        }

        if (shouldRefresh) {
            if (running && findLoaderNow() != null) {
                AdLogger2.debug(logTag, posId + StringDecoder.decode(""));
                getInterceptor().resetPosition(positionKey);
                long endTime = System.currentTimeMillis();
                long totalTime = endTime - startTime;
                if (totalTime > 1743591542500L) {
                    System.out.println(totalTime + "ms)");
                }
                return;
            }
            if (!finished) {
                AdLogger2.debug(logTag, posId + StringDecoder.decode(""));
                long endTime = System.currentTimeMillis();
                long totalTime = endTime - startTime;
                if (totalTime > 1743591542500L) {
                    System.out.println(totalTime + "ms)");
                }
                return;
            }
        }

        if (!preloadEnabled && !checkLoaderChain()) {
            AdLogger2.debug(logTag, posId + StringDecoder.decode(""));
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
            return;
        }
        AdLogger2.debug(logTag, posId + StringDecoder.decode(""));
        getInterceptor().resetPosition(positionKey);

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542500L) {
            System.out.println(totalTime + "ms)");
        }
    }

    @Override
    public void onLoaderShown(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdLogger2.info(logTag, posId + StringDecoder.decode("") + loader.getIndex() + StringDecoder.decode("") + loader.getName() + StringDecoder.decode(""), initializedFlag);
        logBuffer.append(StringDecoder.decode("")).append(loader.getName()).append(StringDecoder.decode("")).append(loader.getSourceCount()).append(StringDecoder.decode(""));
        if (bidMode) {
            onLoaderUpdated(loader);
            keepHigherPriced(loader);
        } else {
            handleLoaderResult2(loader);
        }

        if (!preloadEnabled || allowFallback) {
            postLoadFailedCheck();
        }

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542500L) {
            System.out.println(totalTime + "ms)");
        }
    }

    public void setAdConfig(AdConfig2 config) {
        long startTime = System.currentTimeMillis();
        adConfig = config;
        bidMode = isBidding = config instanceof BiddingConfig || config instanceof PreloadController;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542499L) {
            System.out.println(totalTime + "ms)");
        }
    }

    public boolean hasReadyLoader() {
        long startTime = System.currentTimeMillis();

        AdLoader bestReadyLoader = findBestReadyLoader();
        boolean hasReadyLoader = bestReadyLoader != null;

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542500L) {
            System.out.println(totalTime + "ms)");
        }

        return hasReadyLoader;
    }

    public void setParent2(AdWaterfall parent2) {
        long startTime = System.currentTimeMillis();
        this.parent2 = parent2;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542500L) {
            System.out.println(totalTime + "ms)");
        }
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onLoaderReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (AdLogger2.isDebugEnabled()) {
            String logMessage = StringDecoder.decode("");
            AdLogger2.info(logTag, String.format(logMessage, posId, Integer.valueOf(loader.getIndex()), loader.bidPrice, loader.getName(), loader.getRequestInfo().getRequestId()), initializedFlag);
        }

        logBuffer.append(StringDecoder.decode("")).append(loader.getName()).append(StringDecoder.decode("")).append(loader.getSourceCount()).append(StringDecoder.decode(""));
        if (bidMode) {
            onLoaderUpdated(loader);
        } else {
            handleLoaderResult2(loader);
        }

        if (!preloadEnabled || allowFallback) {
            postLoadFailedCheck();
        }

        activateLoader(loader);

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542499L) {
            System.out.println(totalTime + "ms)");
        }
    }

    public AdLoader findBestPriced() {
        long startTime = System.currentTimeMillis();
        if (head == null) {
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
            return null;
        }

        AdLoader cursor = head;
        AdLoader topLoader = null;
        int loopCount = 25;

        while (cursor != null && loopCount > 0) {
            if (isLoaderReady2(cursor) && cursor.finished && cursor.success) {
                if (topLoader == null && cursor.bidPrice != null) {
                    topLoader = cursor;
                } else if (cursor.bidPrice != null && cursor.bidPrice > topLoader.bidPrice) {
                    topLoader = cursor;
                }
            }
            --loopCount;
            cursor = cursor.getNext();
        }

        if (loopCount == 0 && AdLogger2.isDebugEnabled()) {
            AdLogger2.dump(logTag, posId + StringDecoder.decode(""), new Throwable());
        }

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542500L) {
            System.out.println(totalTime + "ms)");
        }
        return topLoader;
    }

    public boolean isLoaderReady2(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader.isValid() && loader.isReady() && loader.canShow() && !loader.reportPending) {
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542499L) {
                System.out.println(totalTime + "ms)");
            }
            return true;
        }

        // 如果主条件不满足，检查加载成功状态
        if (loader.finished && loader.success) {
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542499L) {
                System.out.println(totalTime + "ms)");
            }
            return true;
        }

        // 所有条件都不满足
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1743591542499L) {
            System.out.println(totalTime + "ms)");
        }
        return false;
    }

    public void onLoaderUpdated(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (isReleased()) {
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1743591542500L) {
                System.out.println(totalTime + "ms)");
            }
        } else {
            Boolean cachedState = loaderStates.get(loader);
            if (loader.success) {
                boolean needCache = false;
                if (loader.isReady() && Boolean.TRUE.equals(cachedState)) {
                    needCache = true;
                    loaderStates.remove(loader);
                } else if (loader.isValid() || loader.isShowing()) {
                    if (preloadEnabled) {
                        needCache = true;
                    }
                }

                if (needCache) {
                    AdLogger2.warn(logTag, logTag + StringDecoder.decode("") + loader.getName());
                    logBuffer.append(StringDecoder.decode(""));
                    removeLoaderFromChain(loader);
                    recordLoader(sceneKey, loader);
                    if (running) {
                        AdLoaderManager adLoaderManager = adManager;
                        if (adLoaderManager != null) {
                            adLoaderManager.notifyLoaderResult(sceneKey);
                        }
                    }

                    long endTime = System.currentTimeMillis();
                    long totalTime = endTime - startTime;
                    if (totalTime > 1743591542500L) {
                        System.out.println(totalTime + "ms)");
                    }
                    return;
                }
            }

            if (preloadEnabled) {
                if (!loader.isReady() || !loader.canShow() || loaderStates.containsKey(loader)) {
                    AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
                } else {
                    long uptime = SystemClock.uptimeMillis();
                    loader.getTimingRecord().setStart(uptime);
                    if (loader.isReady()) {
                        loader.getTimingRecord().setEnd(uptime);
                    }
                    AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
                    EventReporter.reportAsync(loader.getTimingRecord(), 500, StringDecoder.decode(""));
                }

                postRefreshAll();
                long endTime = System.currentTimeMillis();
                long totalTime = endTime - startTime;
                if (totalTime > 1743591542500L) {
                    System.out.println(totalTime + "ms)");
                }
            } else {
                if (adManager.isBiddingEnabled() && loader.isValid()) {
                    Double bidLimit = adManager.getBidLimitEcpm();
                    double loaderPrice = loader.getPrice();
                    if (bidLimit != null && loaderPrice < bidLimit) {
                        loader.finished = true;
                        loader.success = false;
                        loader.reportPending = true;
                        AdLogger2.warn(logTag, StringDecoder.decode("") + getSlotKey() + StringDecoder.decode("") + loader.getName() + StringDecoder.decode("") + loaderPrice + StringDecoder.decode("") + bidLimit + StringDecoder.decode(""));
                        if (loader.canShow()) {
                            loader.reportError(515, StringDecoder.decode(""));
                        }
                    }
                }

                if (checkLoaderChain()) {
                    mainHandler.removeCallbacksAndMessages(null);
                    adConfig.cancelTimer();
                }

                if (!loaderStates.containsKey(loader) && loader instanceof AbstractBiddingLoader && loader.isValid() && loader.isReady() && !loader.success && !loader.reportPending) {
                    loaderStates.put(loader, Boolean.FALSE);
                    sendLoadMessage(loader);
                    AdLogger2.debug(logTag, posId + StringDecoder.decode("") + loader.getAdType() + StringDecoder.decode("") + loader.getName() + StringDecoder.decode(""));
                    ((AbstractBiddingLoader) loader).startBidding();
                    loader.timer.start(SystemClock.uptimeMillis());
                    long endTime = System.currentTimeMillis();
                    long totalTime = endTime - startTime;
                    if (totalTime > 1743591542500L) {
                        System.out.println(totalTime + "ms)");
                    }
                } else {
                    AdLogger2.debug(logTag, posId + StringDecoder.decode("") + loader.getAdType() + StringDecoder.decode("") + loader.getName() + StringDecoder.decode(""));
                    timeoutHandler.removeMessages(STATE_READY, loader);
                    loaderStates.remove(loader);
                    if (isLoaderReady2(loader)) {
                        if (loader.success) {
                            markLoaderUsed(loader);
                            logBuffer.append(StringDecoder.decode(""));
                            removeLoader(loader, false);
                            recordLoader(sceneKey, loader);
                            logBuffer.append(StringDecoder.decode(""));
                            removeLoaderFromCache(loader);
                        }

                        AdLoader bestLoader = findBestPriced();
                        if (bestLoader != null) {
                            bestLoader.setFallbackTo(this);
                            AdLogger2.info(logTag, posId + StringDecoder.decode("") + bestLoader.getName() + StringDecoder.decode("") + bestLoader.getPrice(), initializedFlag);
                            if (!running) {
                                logBuffer.append(StringDecoder.decode(""));
                                removeLoader(bestLoader, false);
                                startLoadingOf(bestLoader);
                            }
                        }

                        if (isChainReady()) {
                            mainHandler.removeCallbacksAndMessages(null);
                            if (bestLoader != null) {
                                loaded = true;
                                AdLogger2.info(logTag, posId + bestLoader.getName() + StringDecoder.decode("") + bestLoader.getRequestInfo().getRequestId() + StringDecoder.decode("") + bestLoader.getWaterfall(), initializedFlag);
                            }

                            postRestartTask();
                        } else {
                            AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
                        }

                        long endTime = System.currentTimeMillis();
                        long totalTime = endTime - startTime;
                        if (totalTime > 1743591542500L) {
                            System.out.println(totalTime + "ms)");
                        }
                    } else if (isChainReady() && findBestPriced() != null) {
                        mainHandler.removeCallbacksAndMessages(null);
                        loaded = true;
                        postRestartTask();
                        long endTime = System.currentTimeMillis();
                        long totalTime = endTime - startTime;
                        if (totalTime > 1743591542500L) {
                            System.out.println(totalTime + "ms)");
                        }
                    } else {
                        if (hasReadyChain()) {
                            mainHandler.removeCallbacksAndMessages(null);
                            AdLogger2.info(logTag, posId + StringDecoder.decode(""), initializedFlag);
                            adConfig.notifyReady();
                        }

                        long endTime = System.currentTimeMillis();
                        long totalTime = endTime - startTime;
                        if (totalTime > 1743591542500L) {
                            System.out.println(totalTime + "ms)");
                        }
                    }
                }
            }
        }
    }

    public abstract void notifyLoaderChanged(AdLoader loader, AdLoader newLoader);

    /** The load failed: the controller's failure check runs. */
    @Override
    public void onLoadFailed() {
        postLoadFailedCheck();
    }
}
