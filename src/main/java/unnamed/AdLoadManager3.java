package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.blankj.utilcode.util.ToastUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

public class AdLoadManager3 {

    public static AdLoader createLoader(String scene, Context context, PositionConfigBean.PositionConfigItem item, AdListener callback, AdContainer container, AdInfo3 info, long size, String key, AdLoaderManager factory, int limit) {
        long begin = System.currentTimeMillis();
        AdLoader loader;
        AdRequest adRequest;
        String adPlatform = item.getAdPlatform();
        adRequest = AdPlatformRegistry.getInstance().getAdapter(adPlatform);
        if (adRequest == null) {
            Logger2.warn(null, StringDecoder.decode("") + adPlatform);
            FallbackAdapter adapter = new FallbackAdapter(adPlatform);
            PlatformAdLoader fallbackLoader = new PlatformAdLoader(context, adapter, item, callback, container, key);
            EventReporter.reportRequest(fallbackLoader.getStatBean(), 501,
                    StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1743591542529L) {
                System.out.println(elapsed + "ms)");
            }
            return null;
        }
        loader = createLoaderForPlatform(context, adRequest, item, callback, container, key);
        loader.setAdInfo(info);
        loader.setLoadTimeout(size);
        loader.bindLoaderManager(factory, scene);
        loader.setSceneId(scene);
        loader.setLoaderLimit(limit);
        loader.getStatBean().setScene(scene);
        if (loader instanceof PlatformAdLoader) {
            EventReporter.reportRequest(loader.getStatBean(), 502,
                    StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1743591542529L) {
                System.out.println(elapsed + "ms)");
            }
            return null;
        }
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1743591542529L) {
            System.out.println(elapsed + "ms)");
        }
        return loader;
    }

    public static AdLoader createLoaderForPlatform(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem item, AdCallback2 callback, AdContainer container, String unitId) {
        long begin = System.currentTimeMillis();
        AdLoader loader = AdLoaderFactory.create(context, adRequest, item, callback, container, unitId);
        if (loader != null) {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1743591542529L) {
                System.out.println(elapsed + "ms)");
            }
            return loader;
        }
        loader = new AdLoaderProvider().createLoader(context, adRequest, item, callback, container, unitId);
        if (loader != null) {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1743591542529L) {
                System.out.println(elapsed + "ms)");
            }
            return loader;
        }
        loader = AdLoaderFactoryC.create(context, adRequest, item, callback, container, unitId);
        if (loader != null) {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1743591542529L) {
                System.out.println(elapsed + "ms)");
            }
            return loader;
        }
        loader = new PlatformAdLoader(context, adRequest, item, callback, container, unitId);
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1743591542529L) {
            System.out.println(elapsed + "ms)");
        }
        return loader;
    }

    @WorkerThread
    public static void loadAds(LoadRequest request, final ValueCallback<AdWaterfall> callback) {
        long begin = System.currentTimeMillis();
        final String scene = request.sceneId;
        final boolean useCache = request.useCache;
        Context context = request.context;
        final PositionConfigBean config = request.positionConfig;
        AdLoaderManager strategyConfig = request.strategyConfig;
        String unitId = strategyConfig.getPositionId();
        String host = request.position;

        AdListener callback2 = strategyConfig.getAdCallback();
        AdContainer adCallback = strategyConfig.getCallback();

        AdInfo3 info = request.callback;
        long timestamp = request.timeout;

        int positionType = config.getAutoStrategyType();
        final boolean autoMode = config.isAutoStrategy();

        final boolean isBidding = config.isBidStrategy();
        final boolean biddingMode = isBidding && config.getBidConfigs() != null && config.getBidConfigs().size() > 0 && !config.isConfigFromCache();
        if (Logger2.isEnabled() && isBidding && !biddingMode) {
            if (config.isConfigFromCache()) {
                Logger2.info(StringDecoder.decode(""),
                        StringDecoder.decode("") + unitId
                        + StringDecoder.decode(""));
            } else {
                Logger2.info(StringDecoder.decode(""),
                        StringDecoder.decode("") + unitId
                        + StringDecoder.decode(""));
            }
        }

        String sessionId = config.getAutoStrategyId();
        AdLoadTracker tracker = new AdLoadTracker(unitId);

        int adType = config.getAdPositionType();
        final AdPositionRule rule = AdConfigRepository.getInstance().getRule(adType);
        int loaderLimit = rule.loaderLimit;
        int startTime = rule.startTime;

        ArrayList<PositionConfigBean.PositionConfigItem> bidItems = config.getBidConfigs();
        if (bidItems == null) bidItems = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> modeItems = config.getAdConfig();
        if (biddingMode) {
            modeItems = new ArrayList<>();
            modeItems.add(new PositionConfigBean.PositionConfigItem());
        }
        AdFilter filter = null;
        if (SdkBootstrap.isDebugBuild()) {
            filter = new DefaultAdFilter();
        }

        RequestConfig.Reply reply = new RequestConfig.Reply();
        reply.setPayload(info);
        reply.setTimestamp(timestamp);

        SplashAdController controller = null;
        BiddingAdListener listener = null;

        boolean hasFiltered = false;

        for (PositionConfigBean.PositionConfigItem item : bidItems) {
            if (filter != null && filter.shouldSkip(item)) {
                hasFiltered = true;
                continue;
            }
            AdLoader loader = createLoader(scene, context, item, callback2, adCallback, info, timestamp, unitId, strategyConfig, loaderLimit);
            if (loader == null) {
                String adPlatform = item.getAdPlatform();
                Logger2.warn(null, StringDecoder.decode("") + adPlatform);
                Logger2.warn(null, adPlatform + StringDecoder.decode(""));
            } else {
                loader.setPositionConfig(config);
                Logger2.debug(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                Logger2.debug(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                Logger2.debug(StringDecoder.decode(""), item.getAdId());

                AdItemFilter filter2 = new AdItemFilter();
                if (filter2.checkBidPlatform(item)) {

                    EventReporter.reportWithIndex(loader.getStatBean(), 1);

                    Logger2.debug(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    Logger2.debug(StringDecoder.decode(""),
                            StringDecoder.decode(""));

                } else if (filter2.checkPlatform(item)) {

                    EventReporter.reportWithIndex(loader.getStatBean(), 2);

                    Logger2.debug(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    Logger2.debug(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                } else if (!filter2.checkDefault(item)) {
                    Logger2.debug(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    Logger2.debug(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    if (!loader.isBidding()) {
                        continue;
                    }
                    RequestConfig config2 = new RequestConfig();
                    config2.setLoaderManager(strategyConfig);

                    config2.setPriority(0);
                    config2.setUserAgent(unitId);
                    config2.setHost(host);

                    config2.setListener(callback2);
                    config2.setAppContext(context);
                    config2.setContainer(adCallback);

                    config2.setPath(config.getStgId());
                    config2.setTimeout(adType);
                    config2.setBody(scene);
                    config2.setPort(config.getFillAdTargetNum());
                    config2.setReply(reply);
                    config2.setSecure(autoMode);
                    config2.setSequence(positionType);
                    config2.setToken(sessionId);
                    config2.setEnabled(isBidding);

                    if (!useCache) {
                        if (controller == null) {
                            controller = new SplashAdController(config2);
                            controller.setRequestStartTime(startTime);
                            controller.setAdConfig(createStrategy(controller, autoMode, biddingMode));
                        }
                        controller.appendLoader(loader);
                        loader.getStatBean().setStartTime(controller.getChainHandle());
                    } else {
                        if (loader.supportsCache()) {
                            if (listener == null) {
                                listener = new BiddingAdListener(config2);
                                listener.setRequestStartTime(startTime);
                                listener.setAdConfig(createStrategy(listener, autoMode, biddingMode));
                            }
                            listener.appendLoader(loader);
                            loader.getStatBean().setStartTime(listener.getChainHandle());
                        } else {//过滤
                            loader.setAvailable(false);
                            EventReporter.reportRequest(loader.getStatBean(), 508,
                                    StringDecoder.decode(""));
                            Logger2.warn(null, StringDecoder.decode("") + item.getAdPlatform());
                        }
                    }
                } else {
                    EventReporter.reportWithIndex(loader.getStatBean(), 3);

                    Logger2.debug(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    Logger2.debug(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                }
            }
        }

        int index = -1;
        AdWaterfall waterfall = null;
        AdWaterfall last = null;
        for (PositionConfigBean.PositionConfigItem item : modeItems) {
            boolean flag = autoMode || biddingMode;
            AdLoader loader = null;
            if (!flag) {//不是自动瀑布流就创建loader
                AdLoadResult result = loadSingleItem(request, item, rule, filter);
                hasFiltered |= result.handled;
                loader = result.loader;
                if (loader == null) continue;
                tracker.track(loader);
            }

            int pos = item.getPriorityS();
            if (flag) pos = 1;

            AdWaterfall current;
            if (index != pos) {
                RequestConfig config2 = new RequestConfig();
                config2.setLoaderManager(strategyConfig);
                config2.setPriority(pos);

                config2.setUserAgent(unitId);
                config2.setHost(host);

                config2.setListener(callback2);
                config2.setAppContext(context);
                config2.setContainer(adCallback);

                config2.setPath(config.getStgId());
                config2.setBody(scene);
                config2.setReply(reply);
                config2.setTimeout(adType);
                config2.setPort(config.getFillAdTargetNum());
                config2.setReply(reply);
                config2.setSecure(autoMode);
                config2.setSequence(positionType);
                config2.setToken(sessionId);
                config2.setEnabled(isBidding);

                if (autoMode) {
                    if (useCache) {
                        current = new CachedAutoWaterfall(config2, config);
                    } else {
                        current = new AutoWaterfall(config2, config);
                    }
                } else if (biddingMode) {
                    if (useCache) {
                        current = new CachedBidWaterfall(config2, config);
                    } else {
                        current = new BidWaterfall(config2, config);
                    }
                } else {
                    if (useCache) {
                        current = new CachedWaterfall(config2);
                    } else {
                        current = new SimpleWaterfall(config2);
                    }
                }
                AdLoadController2 activeController = null;
                if (useCache) {
                    activeController = listener;
                } else {
                    activeController = controller;
                }
                if (activeController != null) current.addObserver(activeController);
                current.setRequestStartTime(startTime);
                if (waterfall == null) {
                    waterfall = current;
                } else {
                    last.setParent(current);
                }
                index = pos;
            } else {
                current = last;
            }

            if (!flag && loader != null) {
                current.appendLoader(loader);
            }
            last = current;

        }
        if (hasFiltered) {
            ToastUtils.showShort(StringDecoder.decode(""));
        }

        AdLoadController2 active = null;
        if (useCache) {
            active = listener;
        } else {
            active = controller;
        }

        if (!autoMode) {
            tracker.report(active, unitId);
        }

        if (active != null) {
            if (waterfall != null) {
                active.setParent2(waterfall);
            }
            callback.onResult(active);
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1743591542529L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }

        callback.onResult(waterfall);
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1743591542529L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private static AdConfig2 createStrategy(AdLoadController2 controller, boolean autoMode, boolean biddingMode) {
        long time = System.currentTimeMillis();
        AdConfig2 activeStrategy = null;
        if (autoMode) {
            activeStrategy = new BiddingConfig(controller);
        } else if (biddingMode) {
            activeStrategy = new PreloadController(controller);
        } else {
            activeStrategy = new SequentialChainStrategy(controller);
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1743591542529L) {
            System.out.println(elapsed + "ms)");
        }
        return activeStrategy;
    }

    private static AdLoadResult loadSingleItem(LoadRequest request, PositionConfigBean.PositionConfigItem item, AdPositionRule rule, @Nullable AdFilter filter) {
        long time = System.currentTimeMillis();
        AdLoadResult result = new AdLoadResult();
        String scene = request.sceneId;
        boolean useCache = request.useCache;
        Context context = request.context;
        PositionConfigBean config = request.positionConfig;
        AdLoaderManager strategyConfig = request.strategyConfig;
        String unitId = strategyConfig.getPositionId();

        AdListener callback2 = strategyConfig.getAdCallback();
        AdContainer adCallback = strategyConfig.getCallback();

        AdInfo3 info = request.callback;
        long timestamp = request.timeout;

        int loaderLimit = rule.loaderLimit;
        int startTime = rule.startTime;

        if (filter != null && filter.shouldSkip(item)) {
            result.handled = true;
            result.message = StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1743591542529L) {
                System.out.println(elapsed + "ms)");
            }
            return result;
        }

        Double thirdEcpm = item.getThirdEcpm();
        if (strategyConfig.isShown() && strategyConfig.getEcpm() != null && thirdEcpm != null && strategyConfig.getEcpm() >= thirdEcpm) {
            result.message = StringDecoder.decode("")
                    + item.getAdId() + StringDecoder.decode("") + thirdEcpm
                    + StringDecoder.decode("") + strategyConfig.getEcpm()
                    + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1743591542529L) {
                System.out.println(elapsed + "ms)");
            }
            return result;
        }

        AdLoader loader = createLoader(scene, context, item, callback2, adCallback, info, timestamp, unitId, strategyConfig, loaderLimit);
        if (loader == null) {
            Logger2.warn(null, result.message = StringDecoder.decode("") + item.getAdPlatform());
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1743591542529L) {
                System.out.println(elapsed + "ms)");
            }
            return result;
        }
        loader.setPositionConfig(config);
        if (useCache && !loader.supportsCache()) {
            loader.setAvailable(false);
            EventReporter.reportRequest(loader.getStatBean(), 508,
                    StringDecoder.decode(""));
            Logger2.warn(null, result.message = StringDecoder.decode("") + item.getAdPlatform());
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1743591542529L) {
                System.out.println(elapsed + "ms)");
            }
            return result;
        }
        Logger2.debug(StringDecoder.decode(""),
                StringDecoder.decode(""));
        Logger2.debug(StringDecoder.decode(""),
                StringDecoder.decode(""));
        Logger2.debug(StringDecoder.decode(""), item.getAdId());
        AdItemFilter filter2 = new AdItemFilter();
        if (filter2.checkBidPlatform(item)) {
            EventReporter.reportWithIndex(loader.getStatBean(), 1);
            Logger2.debug(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            Logger2.debug(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            result.message = StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1743591542529L) {
                System.out.println(elapsed + "ms)");
            }
            return result;
        } else if (filter2.checkPlatform(item)) {
            EventReporter.reportWithIndex(loader.getStatBean(), 2);
            Logger2.debug(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            Logger2.debug(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            result.message = StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1743591542529L) {
                System.out.println(elapsed + "ms)");
            }
            return result;
        } else if (filter2.checkDefault(item)) {
            EventReporter.reportWithIndex(loader.getStatBean(), 3);
            Logger2.debug(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            Logger2.debug(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            result.message = StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1743591542529L) {
                System.out.println(elapsed + "ms)");
            }
            return result;
        }

        loader.setEcpmLimitPassed(false);
        Logger2.debug(StringDecoder.decode(""),
                StringDecoder.decode(""));

        String statKey = item.getRecordShowCountKey();
        if (statKey == null) {
            Logger2.debug(StringDecoder.decode(""),
                    StringDecoder.decode(""));
        } else {
            Logger2.debug(StringDecoder.decode(""),
                    StringDecoder.decode("") + statKey);
            int ecpm = config.getEcpmLimit();
            Logger2.debug(StringDecoder.decode(""),
                    StringDecoder.decode("") + ecpm);
            if (ecpm == Integer.MAX_VALUE) {
                Logger2.debug(StringDecoder.decode(""),
                        StringDecoder.decode(""));
            } else {
                Logger2.debug(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                Logger2.debug(StringDecoder.decode(""),
                        StringDecoder.decode("") + thirdEcpm);
                if (thirdEcpm != null) {
                    if (thirdEcpm >= ecpm) {
                        Logger2.debug(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                        int countCheck = item.getMaxShowCount();
                        Logger2.debug(StringDecoder.decode(""),
                                StringDecoder.decode("") + countCheck);
                        int current = AdStatistics.getInstance().getCount(statKey);
                        Logger2.debug(StringDecoder.decode(""),
                                StringDecoder.decode("") + current);
                        loader.setEcpmLimitPassed(true);
                        if (current >= countCheck) {
                            EventReporter.reportWithIndex(loader.getStatBean(), 4);
                            Logger2.debug(StringDecoder.decode(""),
                                    StringDecoder.decode(""));
                            Logger2.debug(StringDecoder.decode(""),
                                    StringDecoder.decode(""));
                            Logger2.debug(StringDecoder.decode(""),
                                    StringDecoder.decode(""));
                            Logger2.debug(StringDecoder.decode(""),
                                    StringDecoder.decode(""));
                            result.message = StringDecoder.decode("");
                            long elapsed = System.currentTimeMillis() - time;
                            if (elapsed > 1743591542529L) {
                                System.out.println(elapsed + "ms)");
                            }
                            return result;
                        }
                    } else {
                        Logger2.debug(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                        Logger2.debug(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                    }

                } else {
                    Logger2.debug(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                }
            }
        }

        Logger2.debug(StringDecoder.decode(""),
                StringDecoder.decode(""));
        Logger2.debug(StringDecoder.decode(""),
                StringDecoder.decode(""));
        Logger2.debug(StringDecoder.decode(""),
                StringDecoder.decode(""));

        loader.getStatBean().setStartTime(startTime);
        result.loader = loader;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1743591542529L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public static final class AdItemFilter {
        private AdItemFilter() {
        }

        public boolean checkPlatform(PositionConfigBean.PositionConfigItem item) {
            long begin = System.currentTimeMillis();
            Logger2.debug(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            String adPlatform = item.getAdPlatform();
            item.getAdPositionType();
            if (adPlatform.equals(StringDecoder.decode(""))) {
                Logger2.debug(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - begin;
                if (elapsed > 1743591542528L) {
                    System.out.println(elapsed + "ms)");
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1743591542528L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }

        public boolean checkDefault(PositionConfigBean.PositionConfigItem item) {
            long begin = System.currentTimeMillis();
            Logger2.debug(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1743591542528L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }

        public boolean checkBidPlatform(PositionConfigBean.PositionConfigItem item) {
            long begin = System.currentTimeMillis();
            Logger2.debug(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            if (item.getAdPlatform().equals(StringDecoder.decode(""))) {
                Logger2.debug(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - begin;
                if (elapsed > 1743591542528L) {
                    System.out.println(elapsed + "ms)");
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1743591542528L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
    }

    public static final class LoadRequest {
        public AdLoaderManager strategyConfig;
        public Context context;
        public AdInfo3 callback;
        public String sceneId;
        public PositionConfigBean positionConfig;
        public long timeout;
        public String position;
        public boolean useCache;
    }

    public static final class AdLoadResult {
        public boolean handled;
        public String message;
        public AdLoader loader;
    }
}
