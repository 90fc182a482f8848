package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Observable;
import java.util.Observer;

public abstract class ChainedAdManager extends AdWaterfall {

    public final AdChain adChain;

    public final Handler mainHandler;
    public volatile boolean released;

    public AdObservable adObservers;
    public AdLoader candidateLoader;
    public double bestEcpm;

    public boolean replaced;

    public ChainedAdManager(RequestConfig config) {
        super(config);

        adChain = new AdChain();

        mainHandler = new Handler(Looper.getMainLooper());

        bestEcpm = -1;
        released = false;
    }

    @Override
    public void doLoad() {
        long __start = System.currentTimeMillis();
        loaderList.clear();

        if (isEmpty()) {
            cancelLoad();
            long spanMs = System.currentTimeMillis() - __start;
            if (spanMs > 1743591542503L) {
                System.out.println(spanMs + "ms)");
            }
            return;
        }

        if (SdkBootstrap.getAdConfig().isAsyncLoadEnabled()) {
            workHandler.post(() -> handleFirstAd());
        } else {
            AdLoader adLoader = head;
            while (adLoader != null) {
                AdLogger2.debug(logTag, logPrefix + StringDecoder.decode("") + adLoader.getLoaderId()
                        + StringDecoder.decode("") + adLoader.getName()
                        + StringDecoder.decode("") + adLoader.getAdSource().getSourceName()
                        + StringDecoder.decode(""), logEnabled);
                logBuffer.append(StringDecoder.decode("")).append(getCount()).append(StringDecoder.decode(""));
                adLoader.consume();
                getAdConfig().logSlot(slotId);

                AdLoader nextLoader = adLoader.getNext();
                if (nextLoader == null) {
                    bestEcpm = adLoader.getEcpm();
                }

                adLoader = nextLoader;
            }
        }

        if (!isWithinLimit()) {
            scheduleRetry();
        } else {
            AdLogger2.warn(logTag, logPrefix + StringDecoder.decode(""));
        }

        adChain.current = head;

        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
    }

    private void requestAd() {
        long __start = System.currentTimeMillis();

        started = true;
        loaded = false;

        AdLoader newLoader = findLoaderByName(eventKey, 0);
        AdLoader current = loaderManager.getCurrentLoader();
        if (current != null && current.getSlotId().equals(slotId)) {
            AdLogger2.debug(logTag, logPrefix + StringDecoder.decode(""), logEnabled);
            newLoader = current;
        }

        if (newLoader != null) {
            AdLogger2.debug(logTag, logPrefix + StringDecoder.decode("") + newLoader.getName(), logEnabled);
            addLoader(newLoader);

            loaded = true;
            showAd(newLoader);

            if (!loaded) {
                AdLogger2.warn(logTag, logPrefix + StringDecoder.decode(""));
                onLoadFailed();
            }
        } else {
            AdLogger2.debug(logTag, logPrefix + StringDecoder.decode(""), logEnabled);

            // Top-level only: take the first loader still cached anywhere in the waterfall chain.
            if (parent == null) {
                AdWaterfall rootManager = getAdConfig().getRootWaterfall();

                while (rootManager != null) {
                    if (rootManager.loaderList.size() > 0) {
                        AdLoader rootLoader = pickBestLoader(rootManager.loaderList);
                        if (rootLoader != null) {
                            AdLogger2.debug(logTag, logPrefix + StringDecoder.decode("") + rootLoader.getName(), logEnabled);
                            addLoader(rootLoader);

                            loaded = true;

                            loaderList.clear();
                            showAd(rootLoader);
                            break;
                        }
                    }
                    rootManager = rootManager.getParent();
                }

                if (!loaded) {
                    AdLogger2.warn(logTag, logPrefix + StringDecoder.decode(""));
                    onLoadFailed();
                }
            }
        }

        if (!loaded || attemptCounter.getAttempts() < maxAttempts) {
            cancelLoad();
        }

        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
    }

    public void resetState() {
        long __start = System.currentTimeMillis();
        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
    }

    @Override
    public AdLoader obtainLoader(boolean global) {
        long __start = System.currentTimeMillis();
        AdLoader adLoader = pollAd(global);
        if (adLoader != null) {
            long spanMs = System.currentTimeMillis() - __start;
            if (spanMs > 1743591542503L) {
                System.out.println(spanMs + "ms)");
            }
            return adLoader;
        }

        AdWaterfall parent = this.parent;
        if (parent != null) {
            adLoader = parent.obtainLoader(global);

            long spanMs = System.currentTimeMillis() - __start;
            if (spanMs > 1743591542503L) {
                System.out.println(spanMs + "ms)");
            }
            return adLoader;
        }

        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
        return null;
    }

    public void rebuildChain() {
        long __start = System.currentTimeMillis();
        AdLoader first = head;
        while (first != null && first.active) {
            if (adChain.first != null) {
                if (!adChain.first.ready && !first.isExpired()) {
                    adChain.first = first;
                }
            } else {
                adChain.first = first;
            }
            first = first.getNext();
        }

        if (adChain.first != null) {
            if (candidateLoader != null) {
                adChain.current = candidateLoader;
            } else {
                AdLoader next = adChain.first.getNext();
                if (next != null) {
                    adChain.current = next;
                } else if (parent != null && parent.head != null) {
                    adChain.current = parent.head;
                }
            }
        }

        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
    }

    public boolean isHigherPrice(AdLoader head, AdLoader secondLoader) {
        long __start = System.currentTimeMillis();
        boolean higher = head.getPrice() > secondLoader.getPrice();
        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
        return higher;
    }

    public void scheduleRetry() {
        long __start = System.currentTimeMillis();
        mainHandler.postDelayed(() -> requestAd(), requestStartTime);
        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
    }

    private boolean isWithinLimit() {
        long __start = System.currentTimeMillis();
        boolean result = attemptCounter.getCount() > 0 && attemptCounter.getCount() <= maxCount;
        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
        return result;
    }

    private void handleFirstAd() {
        long __start = System.currentTimeMillis();
        attachAd(head);
        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
    }

    public boolean hasObservers() {
        long __start = System.currentTimeMillis();
        Observable observable = adObservers;
        boolean observersExist = observable != null && observable.countObservers() > 0;
        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
        return observersExist;
    }

    private void notifyAdFailed() {
        long __start = System.currentTimeMillis();
        if (loaderManager != null) {
            loaderManager.appendLog(StringDecoder.decode(""));
        }

        AdLogger2.debug(logTag, logPrefix + StringDecoder.decode(""), logEnabled);

        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(""));
        }
        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
    }

    private void dispatchAdLoaded() {
        long __start = System.currentTimeMillis();
        if (loaderManager != null) {
            AdLoader adLoader = findLoaderNow();
            if (adLoader != null) {
                loaderManager.appendLog(StringDecoder.decode("") + adLoader.getAdSource().getSourceName());
                loaderManager.appendLog(StringDecoder.decode("") + maxCount);
                loaderManager.appendLog(StringDecoder.decode("") + adLoader.getPrice());
                loaderManager.appendLog(StringDecoder.decode("") + loaderManager.getRequestCountValue());
                loaderManager.appendLog(StringDecoder.decode("") + adLoader.getName());
            }
        }

        AdLoader adLoader = findLoaderNow();
        String loaderName = adLoader != null ? adLoader.getName() : "";
        AdLogger2.debug(logTag, logPrefix + StringDecoder.decode("") + loaderName + StringDecoder.decode(""), logEnabled);

        onAdReady(adLoader);

        if (listener != null) {
            listener.onAdLoaded();
        }
        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
    }

    private void attachAd(AdLoader adLoader) {
        long __start = System.currentTimeMillis();

        AdLogger2.debug(logTag, logPrefix + StringDecoder.decode("") + adLoader.getLoaderId()
                + StringDecoder.decode("") + adLoader.getName() + StringDecoder.decode("")
                + adLoader.getAdSource().getSourceName() + StringDecoder.decode(""), logEnabled);
        logBuffer.append(StringDecoder.decode("")).append(getCount()).append(StringDecoder.decode(""));

        adLoader.consume();
        getAdConfig().logSlot(slotId);

        // Continue down the chain one loader per posted message
        AdLoader next = adLoader.getNext();
        if (next != null && !chainStopped) {
            workHandler.post(() -> processAd(next));
        } else if (next == null) {
            this.bestEcpm = adLoader.getEcpm();
        }

        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
    }

    private void processAd(AdLoader adLoader) {
        long __start = System.currentTimeMillis();
        attachAd(adLoader);
        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
    }

    public void checkAndLoad() {
        long __start = System.currentTimeMillis();

        if (hasObservers()) {
            AdEvent event = new AdEvent(StringDecoder.decode(""));
            adObservers.notifyObservers(event);
        } else {
            if (tryLoadNext(null)) {
                loaded = true;
            }

            AdLoader adLoader = findLoaderNow();
            if (adLoader != null) {
                loading = true;
                loaded = true;

                AdLogger2.debug(logTag, logPrefix + StringDecoder.decode(""), logEnabled);

                TaskRunner2.execute(() -> notifyAdLoaded(adLoader));
            } else {
                AdLogger2.debug(logTag, logPrefix + StringDecoder.decode(""), logEnabled);

                TaskRunner2.execute(() -> notifyAdFailed());
            }

            if (loaderManager != null) {
                loaderManager.notifyLoaderResult(eventKey);
            }
        }

        updateChain();
        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
    }

    public boolean hasDifferentAd() {
        long __start = System.currentTimeMillis();
        boolean different = attemptCounter.getCount() > 0 && attemptCounter.getCount() != maxCount;
        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
        return different;
    }

    public void showAd(AdLoader adLoader) {
        long __start = System.currentTimeMillis();
        if (hasObservers()) {
            if (maxAttempts > 1) {
                AdLogger2.warn(logTag, logPrefix
                        + StringDecoder.decode("") + maxAttempts
                        + StringDecoder.decode("")
                        + attemptCounter.getAttempts());
            }

            AdEvent event = new AdEvent(StringDecoder.decode(""));
            event.source = this;
            adObservers.notifyObservers(event);
        } else {
            AdLoader head = findLoaderNow();
            if (head != null) {
                head.show();
            }

            tryLoadNext(head);

            AdLogger2.debug(logTag, logPrefix + StringDecoder.decode(""), logEnabled);
            TaskRunner2.execute(() -> dispatchAdLoaded());

            if (loaderManager != null) {
                loaderManager.notifyLoaderResult(eventKey);
            }
        }

        updateChain();
        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
    }

    private void notifyAdLoaded(AdLoader adLoader) {
        long __start = System.currentTimeMillis();
        AdLogger2.debug(logTag, logPrefix + StringDecoder.decode("") + adLoader.getName()
                + StringDecoder.decode(""), logEnabled);

        if (listener != null) {
            listener.onAdLoaded();
        }
        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
    }

    public AdLoader pollAd(boolean global) {
        long __start = System.currentTimeMillis();

        if (loaded) {
            if (head != null) {
                AdLoader nextLoader = head.getNextCandidate();

                long spanMs = System.currentTimeMillis() - __start;
                if (spanMs > 1743591542503L) {
                    System.out.println(spanMs + "ms)");
                }
                return nextLoader;
            }

            if (!global) {
                long spanMs = System.currentTimeMillis() - __start;
                if (spanMs > 1743591542503L) {
                    System.out.println(spanMs + "ms)");
                }
                return null;
            }

            AdLoader findLoader = findFirstLoader(false);
            if (findLoader != null) {
                AdLogger2.debug(logTag, logPrefix + StringDecoder.decode("") + findLoader.getName(), logEnabled);
                loaded = true;

                // Register the found loader, then poll again so its candidate is returned
                addLoader(findLoader);

                AdLoader nextLoader = pollAd(global);

                long spanMs = System.currentTimeMillis() - __start;
                if (spanMs > 1743591542503L) {
                    System.out.println(spanMs + "ms)");
                }
                return nextLoader;
            }
        }

        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
        return null;
    }

    @Override
    public void cancelLoad() {
        long __start = System.currentTimeMillis();

        if (hasObservers() && bestEcpm >= 0) {
            AdEvent event = new AdEvent(StringDecoder.decode(""));
            event.price = bestEcpm;
            adObservers.notifyObservers(event);
        }

        if (parent != null) {
            AdLogger2.debug(logTag, logPrefix + StringDecoder.decode(""), logEnabled);
            logBuffer.setLength(0);
            parent.doLoad();
        } else {
            AdLogger2.debug(logTag, logPrefix
                    + StringDecoder.decode(""), logEnabled);
            checkAndLoad();
            replaced = true;
        }

        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
    }

    public void reportIfNeeded(AdLoader adLoader) {
        long __start = System.currentTimeMillis();
        if (attemptCounter.getAttempts() < maxAttempts && isLoadRequested()) {
            AdLogger2.info(logTag, logPrefix + StringDecoder.decode("") + attemptCounter.getAttempts()
                    + StringDecoder.decode("") + maxAttempts
                    + StringDecoder.decode(""));
            cancelLoad();
        } else if (isLoadRequested() && maxAttempts > 1 && attemptCounter.getAttempts() >= maxAttempts) {
            AdLogger2.info(logTag, logPrefix + StringDecoder.decode("") + attemptCounter.getAttempts()
                    + StringDecoder.decode("") + maxAttempts
                    + StringDecoder.decode(""));
        } else if (isLoadRequested() && maxAttempts <= 1) {
            AdLogger2.error(logTag, logPrefix + StringDecoder.decode(""));
        }

        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
    }

    @Override
    public void addObserver(Observer observer) {
        long __start = System.currentTimeMillis();
        if (adObservers == null) {
            adObservers = new AdObservable();
        }
        adObservers.addObserver(observer);
        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
    }

    public void handleLoadedAd(AdLoader adLoader) {
        long __start = System.currentTimeMillis();

        if (adLoader != null) {
            AdLogger2.debug(logTag, logPrefix +
                    StringDecoder.decode("") +
                    adLoader.getLoaderId() +
                    StringDecoder.decode("") +
                    adLoader.getName() +
                    StringDecoder.decode("") +
                    adLoader.getName(), logEnabled);

            logBuffer.append(StringDecoder.decode(""));

            appendLoader(adLoader);
            reportLoaderEvent(eventKey, adLoader);

            logBuffer.append(StringDecoder.decode(""));

            reportLoaderAndReorder(adLoader);
            resultLoaded = true;

            loaderList.add(adLoader);

            if (shouldNotifyLoaderResult()) {
                loaderManager.notifyLoaderResult(eventKey);
            }
        } else {
            AdLogger2.debug(logTag, logPrefix + StringDecoder.decode(""), logEnabled);
        }

        onLoaderHandled();
        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
    }

    public void processReplacement(AdLoader adLoader) {
        long __start = System.currentTimeMillis();

        // A higher-priority candidate that has not yet replaced the chain is shown now
        if (candidateLoader != null && !replaced && isLoaderPrior(candidateLoader)) {
            mainHandler.removeCallbacksAndMessages(null);

            loaded = true;

            AdLogger2.debug(logTag, logPrefix + StringDecoder.decode("") + candidateLoader.getLoaderId()
                    + StringDecoder.decode("") + candidateLoader.getName() + StringDecoder.decode("")
                    + candidateLoader.getName(), logEnabled);

            addLoader(candidateLoader);
            showAd(candidateLoader);

            replaced = true;
            attemptCounter.reset(maxCount);

            reportIfNeeded(adLoader);

            long spanMs = System.currentTimeMillis() - __start;
            if (spanMs > 1743591542503L) {
                System.out.println(spanMs + "ms)");
            }
            return;
        }

        if (isInterrupted() && candidateLoader == null) {
            mainHandler.removeCallbacksAndMessages(null);
            loaded = false;

            resetState();

            clearLoaders(true);

            if (!started) {
                AdLogger2.debug(logTag, logPrefix
                        + StringDecoder.decode(""), logEnabled);
                cancelLoad();
            }
        }

        onLoaderHandled();
        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
    }

    public void updateChain() {
        long __start = System.currentTimeMillis();
        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
    }

    @Override
    public void onLoaderReady(AdLoader loader) {
        long __start = System.currentTimeMillis();

        AdLogger2.debug(logTag, logPrefix + StringDecoder.decode("") + loader.getLoaderId()
                + StringDecoder.decode("") + loader.getName() + StringDecoder.decode("")
                + loader.getEcpm(), logEnabled);
        logBuffer.append(StringDecoder.decode("")).append(loader.getTypeName()).
                append(StringDecoder.decode("")).append(StringDecoder.decode("")).
                append(loader.getName()).append(StringDecoder.decode("")).append(loader.getPrice()).append(StringDecoder.decode(""));

        handleLoaderResult(loader);
        if (!started) {
            if (head == null) {
                if (hasObservers()) {
                    AdEvent event = new AdEvent(StringDecoder.decode(""));
                    adObservers.notifyObservers(event);
                }
            } else {
                onLoadFailed();
            }
        }

        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
    }

    @Override
    public void onLoaderShown(AdLoader shown) {
        long __start = System.currentTimeMillis();

        AdLogger2.debug(logTag, logPrefix + StringDecoder.decode("") + shown.getLoaderId()
                + StringDecoder.decode("") + shown.getName() + StringDecoder.decode(""), logEnabled);
        logBuffer.append(StringDecoder.decode("")).append(shown.getTypeName()).
                append(StringDecoder.decode("")).append(StringDecoder.decode("")).
                append(shown.getName()).append(StringDecoder.decode("")).append(shown.getPrice()).append(StringDecoder.decode(""));

        handleLoaderResult(shown);
        if (!started) {
            if (head == null) {
                if (hasObservers()) {
                    AdEvent event = new AdEvent(StringDecoder.decode(""));
                    adObservers.notifyObservers(event);
                }
            } else {
                onLoadFailed();
            }
        }

        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
    }

    /**
     * Notifies the load of current fallback chain failed.
     */
    @Override
    public void onLoadFailed() {
        long __start = System.currentTimeMillis();
        if (hasObservers()) {
            AdEvent event = new AdEvent(StringDecoder.decode(""));
            adObservers.notifyObservers(event);
            long spanMs = System.currentTimeMillis() - __start;
            if (spanMs > 1743591542503L) {
                System.out.println(spanMs + "ms)");
            }
            return;
        }

        if (isInterrupted()) {
            if (parent == null) {
                getAdConfig().logSlotFailure(slotId);
            }
        } else {
            if (isLoadRequested() && !loaded) {
                if (parent == null) {
                    getAdConfig().logSlotFailure(slotId);
                }
                long spanMs = System.currentTimeMillis() - __start;
                if (spanMs > 1743591542503L) {
                    System.out.println(spanMs + "ms)");
                }
                return;
            }

            if (started) {
                if (findLoaderNow() != null) {
                    getAdConfig().logSlotFailure(slotId);
                    long spanMs = System.currentTimeMillis() - __start;
                    if (spanMs > 1743591542503L) {
                        System.out.println(spanMs + "ms)");
                    }
                    return;
                }
                if (parent == null) {
                    getAdConfig().logSlotFailure(slotId);
                    long spanMs = System.currentTimeMillis() - __start;
                    if (spanMs > 1743591542503L) {
                        System.out.println(spanMs + "ms)");
                    }
                    return;
                }
            }

            if (isLoadRequested()) {
                getAdConfig().logSlotFailure(slotId);
                long spanMs = System.currentTimeMillis() - __start;
                if (spanMs > 1743591542503L) {
                    System.out.println(spanMs + "ms)");
                }
                return;
            }
        }
        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
    }

    public StringBuffer getLogBuffer() {
        long __start = System.currentTimeMillis();
        StringBuffer buffer = logBuffer;
        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
        return buffer;
    }

    public void handleLoaderResult(AdLoader loader) {
        long __start = System.currentTimeMillis();

        if (isEmpty()) {
            AdLogger2.debug(logTag, logPrefix + StringDecoder.decode(""), logEnabled);
            if (loader.ready && !loader.isConsumed()) {
                appendLoader(loader);
                reportLoaderEvent(eventKey, loader);
                if (shouldNotifyLoaderResult()) {
                    loaderManager.notifyLoaderResult(eventKey);
                }
            }
            long spanMs = System.currentTimeMillis() - __start;
            if (spanMs > 1743591542503L) {
                System.out.println(spanMs + "ms)");
            }
            return;
        }

        rebuildChain();
        logBuffer.append(StringDecoder.decode(""));
        logBuffer.append(loader.getName());
        logBuffer.append(StringDecoder.decode(""));
        logBuffer.append(loader.getPrice());
        logBuffer.append(StringDecoder.decode(""));

        if (loader.ready) {
            recordLoaded(loader);
            attemptCounter.recordAttempt();
            if (started) {
                handleLoadedAd(loader);
                long spanMs = System.currentTimeMillis() - __start;
                if (spanMs > 1743591542503L) {
                    System.out.println(spanMs + "ms)");
                }
                return;
            }

            if (hasDifferentAd()) {
                AdLogger2.error(logTag, logPrefix + StringDecoder.decode("")
                        + maxAttempts
                        + StringDecoder.decode("")
                        + attemptCounter.getAttempts());
                mainHandler.removeCallbacksAndMessages(null);
                loaded = true;
                appendLoader(loader);
                reportLoaderEvent(eventKey, loader);
                addLoader(loader);
                candidateLoader = loader;
                if (shouldNotifyLoaderResult()) {
                    loaderManager.notifyLoaderResult(eventKey);
                }
            } else if (!replaced && isLoaderPrior(loader)) {
                mainHandler.removeCallbacksAndMessages(null);
                loaded = true;
                logBuffer.append(StringDecoder.decode(""));
                appendLoader(loader);
                reportLoaderEvent(eventKey, loader);
                addLoader(loader);
                AdLogger2.debug(logTag, logPrefix + StringDecoder.decode("") + loader.getLoaderId()
                        + StringDecoder.decode("") + loader.getName()
                        + StringDecoder.decode("") + loader.getName(), logEnabled);
                candidateLoader = loader;
                showAd(loader);
                replaced = true;
                attemptCounter.reset(maxCount);
            } else {
                // Keep the better-priced loader as the candidate
                AdLoader current = candidateLoader;
                if (current == null || isHigherPrice(loader, current)) {
                    candidateLoader = loader;
                }
                AdLogger2.debug(logTag, logPrefix + StringDecoder.decode("") + loader.getLoaderId()
                        + StringDecoder.decode("") + loader.getName()
                        + StringDecoder.decode("") + loader.getName(), logEnabled);
                logBuffer.append(StringDecoder.decode(""));
                appendLoader(loader);
                reportLoaderEvent(eventKey, loader);
            }
            reportIfNeeded(loader);
            long spanMs = System.currentTimeMillis() - __start;
            if (spanMs > 1743591542503L) {
                System.out.println(spanMs + "ms)");
            }
            return;
        }

        AdLogger2.debug(logTag, logPrefix + StringDecoder.decode("") + loader.getLoaderId()
                + StringDecoder.decode("") + loader.getName()
                + StringDecoder.decode("") + loader.getName(), logEnabled);
        AdLogger2.error(logTag, logPrefix + StringDecoder.decode("") + maxAttempts
                + StringDecoder.decode("") + loader.getName()
                + StringDecoder.decode("")
                + attemptCounter.getAttempts());
        if (started) {
            AdLogger2.debug(logTag, logPrefix + StringDecoder.decode(""), logEnabled);
            long spanMs = System.currentTimeMillis() - __start;
            if (spanMs > 1743591542503L) {
                System.out.println(spanMs + "ms)");
            }
            return;
        }
        processReplacement(loader);
        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
    }

    public AdChain getHeadChain() {
        long __start = System.currentTimeMillis();
        if (parent != null && parent instanceof ChainedAdManager) {
            AdChain chain = ((ChainedAdManager) parent).getHeadChain();
            if (chain.first != null) {
                long spanMs = System.currentTimeMillis() - __start;
                if (spanMs > 1743591542503L) {
                    System.out.println(spanMs + "ms)");
                }
                return chain;
            }
        }

        AdChain chain = adChain;
        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
        return chain;
    }

    @Override
    public AdChain getPendingResult() {
        long __start = System.currentTimeMillis();
        AdChain headChain = getHeadChain();
        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
        return headChain;
    }

    @Override
    public void destroyChain() {
        long __start = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null);

        if (adObservers != null) {
            adObservers.deleteObservers();
        }

        super.destroyChain();
        long spanMs = System.currentTimeMillis() - __start;
        if (spanMs > 1743591542503L) {
            System.out.println(spanMs + "ms)");
        }
    }

}
