package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.android.volley.VolleyError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

import org.json.JSONObject;

public class AdLoadReporter {
    public static final int STEP_PRIMARY_OK = 1;
    public static final int STEP_LOADED_CACHE = 2;
    public static final int STEP_TIMEOUT = 3;
    public static final int STEP_CANCELLED = 4;
    public static final int STEP_MISMATCH = 3;
    public static final int STEP_REQUEST_FAILED = 4;
    public static final int STEP_NO_CANDIDATE = 5;
    public static final int STEP_ATTACH_FAILED = 6;
    public static final int STEP_CALLBACK_RESULT = 7;
    public static final int STEP_BUSY = 2;
    public static final int STEP_FLAG_EXPIRED = 8;
    public static final int STEP_LOADER_CREATE_FAILED = 9;
    public static final int STEP_SHOW_OUTCOME = 29;
    public static final int STEP_PRECHECK_FAILED = 21;
    public static final int STEP_EMPTY_RESULT = 22;
    public static final int STEP_NOT_ELIGIBLE = 23;
    public static final int STEP_NO_AD_DATA = 24;
    public static final int STEP_NO_TOKEN = 25;
    public static final int STEP_NO_SOURCE = 27;
    public static final int STEP_INVALID_TYPE = 28;
    public static final int STEP_SECONDARY_OK = 1;
    public static String debugTag;

    private static JSONObject buildAdInfoJson(SessionConfig sessionConfig) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject info = new JSONObject();
        if (sessionConfig != null) {
            try {
                info.put(StringDecoder.decode(""), sessionConfig.getSlotId());
                info.put(StringDecoder.decode(""), sessionConfig.getSlotName());
                AdConfigItem configItem = AppRuntime.findConfigItem(StringDecoder.decode(""));
                if (configItem != null) {
                    info.put(StringDecoder.decode(""), configItem.name);
                }

                info.put(StringDecoder.decode(""), EventReporter.getSessionId());
                info.put(StringDecoder.decode(""), sessionConfig.getRequestId());
                info.put(StringDecoder.decode(""), sessionConfig.getPlacement());
                info.put(StringDecoder.decode(""), sessionConfig.getVersionCode());
                info.put(StringDecoder.decode(""), sessionConfig.getTagName());
                info.put(StringDecoder.decode(""), sessionConfig.getHost());
                info.put(StringDecoder.decode(""), sessionConfig.getEndpoint());
                info.put(StringDecoder.decode(""), sessionConfig.getPageName());
                info.put(StringDecoder.decode(""), sessionConfig.getEtag());
                info.put(StringDecoder.decode(""), sessionConfig.getCacheKeyValue());
                info.put(StringDecoder.decode(""), sessionConfig.getCacheName());
                info.put(StringDecoder.decode(""), sessionConfig.getRegion());
                info.put(StringDecoder.decode(""), sessionConfig.getAliasTitle());
                info.put(StringDecoder.decode(""), NetworkInfo2.getNetworkType(SdkBootstrap.getApplicationContext()));
                info.put(StringDecoder.decode(""), SdkSettings.getInstance().getAppKey());
                info.put(StringDecoder.decode(""), getTotalMemory());
            } catch (Exception e) {
            }
        }

        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1743591542486L) {
            System.out.println(elapsedMillis + "ms)");
        }

        return info;
    }

    private static String describeLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader == null) {
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1743591542486L) {
                System.out.println(elapsedMillis + "ms)");
            }

            return "";
        } else {
            String description = StringDecoder.decode("") + adLoader.getLoadState() + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getLoaderType() + StringDecoder.decode("")
                    + adLoader.getState() + StringDecoder.decode("") + adLoader.getAdSource().getName() + StringDecoder.decode("") + adLoader.getTag() + StringDecoder.decode("");
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1743591542486L) {
                System.out.println(elapsedMillis + "ms)");
            }

            return description;
        }
    }

    public static int findMatchingLoaders(Collection collection, String requestId, String pageName, List outEntries, String tag, String messageTag) {
        long currentTimeMillis = System.currentTimeMillis();
        int result = matchLoaderSets(collection, requestId, pageName, outEntries, tag, messageTag);
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1743591542486L) {
            System.out.println(elapsedMillis + "ms)");
        }

        return result;
    }

    public static void onPositionLoaded(Context context, String requestId, AdLoader adLoader, PositionConfigBean.PositionConfigItem positionConfigItem) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1743591542485L) {
            System.out.println(elapsedMillis + "ms)");
        }

    }

    private static void logTimed(String messageTag) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1743591542486L) {
            System.out.println(elapsedMillis + "ms)");
        }

    }

    public static boolean processLoaders(List list, AdLoader adLoader, boolean alreadyHandled, String messageTag) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean handled = processLoaderList(list, adLoader, alreadyHandled, messageTag);
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1743591542486L) {
            System.out.println(elapsedMillis + "ms)");
        }

        return handled;
    }

    private static boolean processLoaderList(List<LoaderEntry> outEntries, AdLoader adLoader, boolean alreadyHandled, String messageTag) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean handled = false;
        if (outEntries != null && !outEntries.isEmpty()) {
            Iterator iterator = outEntries.iterator();

            while (true) {
                LoaderEntry loaderEntry;
                do {
                    do {
                        if (!iterator.hasNext()) {
                            outEntries.clear();
                            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsedMillis > 1743591542485L) {
                                System.out.println(elapsedMillis + "ms)");
                            }

                            return handled;
                        }

                        loaderEntry = (LoaderEntry) iterator.next();
                    } while (loaderEntry == null);
                } while (LoaderEntry.getLoaders(loaderEntry) == null);

                if (LoaderEntry.getEntry(loaderEntry) != null) {
                    LoaderEntry.getEntry(loaderEntry).adLoader.setLocked(true);
                    LoaderEntry.getEntry(loaderEntry).adLoader.addStateFlag(16);
                    if (SdkBootstrap.isDebugBuild()) {
                        AdLogger2.log(StringDecoder.decode(""), messageTag + StringDecoder.decode("") + LoaderEntry.getEntry(loaderEntry).toString());
                    }
                }

                if (!alreadyHandled && LoaderEntry.isRequired(loaderEntry)) {
                    boolean notExpired = !LoaderEntry.isExpired(loaderEntry);
                    AdLoaderManager manager = adLoader.getManager();
                    if (manager == null) {
                        if (notExpired) {
                            adLoader.cancelPending();
                        }

                        LoaderEntry.getLoaders(loaderEntry).add(ThrottledLoad.createNow(adLoader));
                        if (SdkBootstrap.isDebugBuild()) {
                            AdLogger2.log(StringDecoder.decode(""), messageTag + StringDecoder.decode("") + describeLoader(adLoader));
                        }
                    } else if (notExpired) {
                        if (manager.isRetryable()) {
                            AdLoaderCache.getRepository().removeLoader(manager.getStateCode(), adLoader);
                            if (SdkBootstrap.isDebugBuild()) {
                                AdLogger2.log(StringDecoder.decode(""), messageTag + StringDecoder.decode("") + describeLoader(adLoader));
                            }
                        } else if (manager.isShowRequested()) {
                            AdLoaderCache.getLogger().removeLoader(manager.getSequenceNumber(), adLoader);
                            if (SdkBootstrap.isDebugBuild()) {
                                AdLogger2.log(StringDecoder.decode(""), messageTag + StringDecoder.decode("") + describeLoader(adLoader));
                            }
                        } else if (LoaderEntry.isExclusive(loaderEntry)) {
                            AdLoaderCache.getAdConfig().removeLoader(manager.getStateText(), adLoader);
                            if (SdkBootstrap.isDebugBuild()) {
                                AdLogger2.log(StringDecoder.decode(""), messageTag + StringDecoder.decode("") + describeLoader(adLoader));
                            }
                        } else {
                            AdLoaderCache.getLoaderFactory().removeLoader(manager.getResolvedId(), adLoader);
                            if (SdkBootstrap.isDebugBuild()) {
                                AdLogger2.log(StringDecoder.decode(""), messageTag + StringDecoder.decode("") + describeLoader(adLoader));
                            }
                        }
                    } else {
                        manager.cacheLoader(manager.getPositionKey(), adLoader);
                        if (SdkBootstrap.isDebugBuild()) {
                            AdLogger2.log(StringDecoder.decode(""), messageTag + StringDecoder.decode("") + describeLoader(adLoader));
                        }
                    }

                    handled = true;
                }
            }
        } else {
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1743591542485L) {
                System.out.println(elapsedMillis + "ms)");
            }

            return false;
        }
    }

    private static boolean resolveDuplicateLoader(AdLoader adLoader, String messageTag) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader == null) {
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1743591542485L) {
                System.out.println(elapsedMillis + "ms)");
            }

            return false;
        }

        List sources = new ArrayList<>();
        if (adLoader.getManager() != null) {
            sources.add(new Pair(StringDecoder.decode(""), adLoader.getManager().getRequestParams().getSets()));
        }

        sources.add(new Pair(StringDecoder.decode(""), AdLoaderCache.getLoaderFactory().getSets()));
        sources.add(new Pair(StringDecoder.decode(""), AdLoaderCache.getRepository().getSets()));
        sources.add(new Pair(StringDecoder.decode(""), AdLoaderCache.getAdConfig().getSets()));
        sources.add(new Pair(StringDecoder.decode(""), AdLoaderCache.getLogger().getSets()));
        ThrottledLoad ownEntry = null;
        String sceneKey = adLoader.getSceneKey();
        boolean lockedDuplicate = false;
        for (Pair pair : (List<Pair>) sources) {
            if (pair == null) {
                continue;
            }
            Object sets = pair.second;
            if (sets == null) {
                continue;
            }
            if (lockedDuplicate && ownEntry != null) {
                break;
            }
            for (SortedSet set : (Collection<SortedSet>) sets) {
                if (set == null) {
                    continue;
                }
                if (lockedDuplicate && ownEntry != null) {
                    break;
                }
                for (ThrottledLoad candidate : (SortedSet<ThrottledLoad>) set) {
                    if (candidate == null) {
                        continue;
                    }
                    if (lockedDuplicate && ownEntry != null) {
                        break;
                    }
                    AdLoader otherLoader = candidate.adLoader;
                    if (adLoader.equals(otherLoader)) {
                        ownEntry = candidate;
                        continue;
                    }
                    // another loader of the same scene is already locked
                    if (sceneKey.equals(otherLoader.getSceneKey()) && otherLoader.isLocked()) {
                        lockedDuplicate = true;
                    }
                }
            }
        }

        if (lockedDuplicate) {
            if (ownEntry != null) {
                ownEntry.adLoader.setLocked(true);
                ownEntry.adLoader.addStateFlag(16);
            } else {
                adLoader.setLocked(true);
                adLoader.addStateFlag(16);
            }

            if (SdkBootstrap.isDebugBuild()) {
                AdLogger2.log(StringDecoder.decode(""), messageTag + StringDecoder.decode("") + String.valueOf(ownEntry));
            }

            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1743591542486L) {
                System.out.println(elapsedMillis + "ms)");
            }

            return true;
        }

        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1743591542486L) {
            System.out.println(elapsedMillis + "ms)");
        }

        return false;
    }

    public static void logDebugMessage(String messageTag) {
        long currentTimeMillis = System.currentTimeMillis();
        logTimed(messageTag);
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1743591542486L) {
            System.out.println(elapsedMillis + "ms)");
        }

    }

    /**
     * Collects the loaders of the given sets that match the platform or the scene.
     *
     * @return 1 when nothing matched, 2 when a loader of the platform was collected, 3 when such a loader is
     * already done, 4 when only loaders of the scene were collected
     */
    private static int matchLoaderSets(Collection<? extends SortedSet<ThrottledLoad>> collection, String requestId, String pageName, List<LoaderEntry> outEntries, String tag, String messageTag) {
        long currentTimeMillis = System.currentTimeMillis();
        if (collection != null && !collection.isEmpty()) {
            int result = 1;
            Iterator setIterator = collection.iterator();

            while (true) {
                SortedSet set;
                do {
                    if (!setIterator.hasNext()) {
                        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsedMillis > 1743591542485L) {
                            System.out.println(elapsedMillis + "ms)");
                        }

                        return result;
                    }

                    set = (SortedSet) setIterator.next();
                } while (set == null);

                Iterator loadIterator = set.iterator();

                while (loadIterator.hasNext()) {
                    ThrottledLoad load = (ThrottledLoad) loadIterator.next();
                    if (load != null) {
                        AdLoader loader = load.adLoader;
                        if (loader != null) {
                            if (pageName.equals(loader.getPlatform())) {
                                if (loader.isDone()) {
                                    if (SdkBootstrap.isDebugBuild()) {
                                        AdLogger2.log(StringDecoder.decode(""), messageTag + StringDecoder.decode("") + tag + StringDecoder.decode("") + load.toString());
                                    }

                                    long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
                                    if (elapsedMillis > 1743591542485L) {
                                        System.out.println(elapsedMillis + "ms)");
                                    }

                                    return 3;
                                }

                                if (SdkBootstrap.isDebugBuild()) {
                                    AdLogger2.log(StringDecoder.decode(""), messageTag + StringDecoder.decode("") + tag + StringDecoder.decode("") + load.toString());
                                }

                                result = 2;
                                outEntries.add(new LoaderEntry(set, load, true, tag.contains(StringDecoder.decode("")), tag.contains(StringDecoder.decode(""))));
                            }

                            String sourceName = loader.getAdSource() != null ? loader.getAdSource().getName() : null;
                            if (StringDecoder.decode("").equals(sourceName) && requestId.equals(loader.getSceneKey()) && !loader.isLocked()) {
                                if (SdkBootstrap.isDebugBuild()) {
                                    AdLogger2.log(StringDecoder.decode(""), messageTag + StringDecoder.decode("") + tag + StringDecoder.decode("") + load.toString());
                                }

                                if (result == 1) {
                                    result = 4;
                                }

                                outEntries.add(new LoaderEntry(set, load, false, tag.contains(StringDecoder.decode("")), tag.contains(StringDecoder.decode(""))));
                            }
                        }
                    }
                }
            }
        } else {
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1743591542485L) {
                System.out.println(elapsedMillis + "ms)");
            }

            return 1;
        }
    }

    /**
     * Checks the loader and its position, requests the ad from the server, creates a loader for the response,
     * places it among the cached loaders and reports the outcome of each step.
     *
     * @param context            context used to create the new loader
     * @param requestId          request id
     * @param adLoader           current loader
     * @param positionConfigItem position configuration
     * @param callback           final callback
     */
    private static void runLoadFlow(Context context, String requestId, AdLoader adLoader, PositionConfigBean.PositionConfigItem positionConfigItem, LoadCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        final long startUptime = SystemClock.uptimeMillis();
        final StringBuilder sb = new StringBuilder();
        final String logPrefix = StringDecoder.decode("");
        if (SdkBootstrap.isDebugBuild()) {
            AdLogger2.log(StringDecoder.decode(""), logPrefix + StringDecoder.decode(""));
        }

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(StringDecoder.decode(""), requestId);
        } catch (Exception e) {
        }

        long stepStart = SystemClock.uptimeMillis();
        if (!AdConfigRepository.getInstance().isConfigReady()) {
            onStepError(21, StringDecoder.decode(""), logPrefix, callback, true, jsonObject, null, startUptime, stepStart, SystemClock.uptimeMillis() - startUptime, 0L, sb);
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1743591542485L) {
                System.out.println(elapsedMillis + "ms)");
            }
        } else {
            sb.append(21).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - stepStart).append(StringDecoder.decode(""));
            stepStart = SystemClock.uptimeMillis();
            if (adLoader != null && positionConfigItem != null) {
                sb.append(22).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - stepStart).append(StringDecoder.decode(""));
                stepStart = SystemClock.uptimeMillis();
                if (!adLoader.isDone() && !adLoader.hasState(2) && !adLoader.hasState(4) && !adLoader.hasState(8) && !adLoader.hasState(16)) {
                    sb.append(23).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - stepStart).append(StringDecoder.decode(""));
                    stepStart = SystemClock.uptimeMillis();
                    final String positionTag = logPrefix + StringDecoder.decode("") + positionConfigItem.getAdPlatform() + StringDecoder.decode("") + positionConfigItem.getAdId() + StringDecoder.decode("");
                    final SessionConfig sessionConfig = adLoader.getSessionConfig();
                    if (sessionConfig == null) {
                        onStepError(24, StringDecoder.decode(""), positionTag, callback, true, jsonObject, null, startUptime, stepStart, SystemClock.uptimeMillis() - startUptime, 0L, sb);
                        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsedMillis > 1743591542485L) {
                            System.out.println(elapsedMillis + "ms)");
                        }
                    } else {
                        sb.append(24).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - stepStart).append(StringDecoder.decode(""));
                        stepStart = SystemClock.uptimeMillis();
                        if (SdkBootstrap.isDebugBuild() && !TextUtils.isEmpty(debugTag)) {
                            sessionConfig.setMimeType2(debugTag);
                        }

                        final String aliasTitle = sessionConfig.getAliasTitle();
                        if (TextUtils.isEmpty(aliasTitle)) {
                            onStepError(25, StringDecoder.decode(""), positionTag, callback, true, jsonObject, null, startUptime, stepStart, SystemClock.uptimeMillis() - startUptime, 0L, sb);
                            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsedMillis > 1743591542485L) {
                                System.out.println(elapsedMillis + "ms)");
                            }
                        } else {
                            try {
                                jsonObject.put(StringDecoder.decode(""), aliasTitle);
                            } catch (Exception e) {
                            }

                            sb.append(25).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - stepStart).append(StringDecoder.decode(""));
                            stepStart = SystemClock.uptimeMillis();
                            AdRequest adRequest = AppRuntime.getPlatformRegistry().findPlatform(StringDecoder.decode(""));
                            if (adRequest == null || adRequest instanceof FallbackAdapter) {
                                onStepError(27, StringDecoder.decode(""), positionTag, callback, true, jsonObject, null, startUptime, stepStart, SystemClock.uptimeMillis() - startUptime, 0L, sb);
                                long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
                                if (elapsedMillis > 1743591542485L) {
                                    System.out.println(elapsedMillis + "ms)");
                                }
                            } else {
                                sb.append(27).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - stepStart).append(StringDecoder.decode(""));
                                stepStart = SystemClock.uptimeMillis();
                                final int loadState = adLoader.getLoadState();
                                if (loadState == 6 || loadState == 5 || loadState == 4 || loadState == 3 || loadState == 1 || loadState == 8) {
                                    sb.append(28).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - stepStart).append(StringDecoder.decode(""));
                                    final long hostCheckStart = SystemClock.uptimeMillis();
                                    String host = sessionConfig.getHost();
                                    if (StringDecoder.decode("").equalsIgnoreCase(host)) {
                                        TaskRunner2.execute(() -> {
                                            long lambdaMillis = System.currentTimeMillis();
                                            boolean resolved = resolveDuplicateLoader(adLoader, positionTag);
                                            onStepError(29, new StringBuilder().append(StringDecoder.decode("")).append(StringDecoder.decode(resolved ? "" : "")).toString(), positionTag, callback, true, jsonObject, null, startUptime, hostCheckStart, 0L, 0L, sb);
                                            long lambdaElapsed = System.currentTimeMillis() - lambdaMillis;
                                            if (lambdaElapsed > 1743591542486L) {
                                                System.out.println(lambdaElapsed + "ms)");
                                            }
                                        });
                                        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
                                        if (elapsedMillis > 1743591542485L) {
                                            System.out.println(elapsedMillis + "ms)");
                                        }
                                    } else {
                                        sb.append(29).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - hostCheckStart).append(StringDecoder.decode(""));
                                        final JSONObject adInfoJson = buildAdInfoJson(sessionConfig);
                                        final long requestElapsed = SystemClock.uptimeMillis() - startUptime;
                                        if (SdkBootstrap.isDebugBuild()) {
                                            AdLogger2.log(StringDecoder.decode(""), positionTag + StringDecoder.decode(""));
                                        }

                                        AdInfoRequester.request(SdkBootstrap.getApplicationContext(), adInfoJson, new AdRequestListener.ResponseListener() {
                                            public void onResponse(JSONObject jsonObject) {
                                                long callbackMillis = System.currentTimeMillis();
                                                String tag = positionTag;
                                                if (SdkBootstrap.isDebugBuild()) {
                                                    AdLogger2.log(StringDecoder.decode(""), tag + StringDecoder.decode(""));
                                                }

                                                long callbackStart = SystemClock.uptimeMillis();
                                                long responseStep = SystemClock.uptimeMillis();
                                                if (jsonObject == null) {
                                                    logDebugMessage(aliasTitle);
                                                    reportStepTimed(7, StringDecoder.decode(""), tag, callback, true, adInfoJson, null, startUptime, responseStep, requestElapsed, SystemClock.uptimeMillis() - callbackStart, sb);
                                                    long callbackElapsed = System.currentTimeMillis() - callbackMillis;
                                                    if (callbackElapsed > 1743591542483L) {
                                                        System.out.println(callbackElapsed + "ms)");
                                                    }
                                                } else {
                                                    sb.append(7).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - responseStep).append(StringDecoder.decode(""));
                                                    responseStep = SystemClock.uptimeMillis();
                                                    String adId = jsonObject.optString(StringDecoder.decode(""), "");
                                                    double ecpm = jsonObject.optDouble(StringDecoder.decode(""), -1.0);
                                                    int rank = jsonObject.optInt(StringDecoder.decode(""), -1);
                                                    String responseValue = jsonObject.optString(StringDecoder.decode(""), "");
                                                    String responseExtra = jsonObject.optString(StringDecoder.decode(""), "");
                                                    String resultTag = tag + StringDecoder.decode("") + adId + StringDecoder.decode("");
                                                    if (!TextUtils.isEmpty(adId) && !(ecpm < 0.0) && !TextUtils.isEmpty(responseValue) && !TextUtils.isEmpty(responseExtra)) {
                                                        sb.append(3).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - responseStep).append(StringDecoder.decode(""));
                                                        responseStep = SystemClock.uptimeMillis();
                                                        if (!adLoader.isDone() && !adLoader.hasState(2) && !adLoader.hasState(4) && !adLoader.hasState(8) && !adLoader.hasState(16)) {
                                                            sb.append(8).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - responseStep).append(StringDecoder.decode(""));
                                                            responseStep = SystemClock.uptimeMillis();
                                                            String sessionRequestId = sessionConfig.getRequestId();
                                                            String pageName = sessionConfig.getPageName();
                                                            String versionCode = sessionConfig.getVersionCode();
                                                            positionConfigItem.setAdPlatform(StringDecoder.decode(""));
                                                            positionConfigItem.setAdId(adId);
                                                            positionConfigItem.setAdName(StringDecoder.decode("") + positionConfigItem.getAdName());
                                                            positionConfigItem.setAdType(positionConfigItem.getAdPositionType());
                                                            positionConfigItem.setAdTypeName(StringDecoder.decode("") + positionConfigItem.getAdTypeName());
                                                            positionConfigItem.setThirdEcpm(ecpm);
                                                            int limit = AdConfigRepository.getInstance().getPositionConfig(loadState).limit;
                                                            long loaderElapsed = SystemClock.uptimeMillis() - startUptime;
                                                            AdListener listener = adLoader.getListener() instanceof AdListener ? (AdListener) adLoader.getListener() : null;
                                                            AdLoader newLoader = AdLoadManager3.createLoader(sessionRequestId, context, positionConfigItem, listener, adLoader.getPositionType(), adLoader.getAppKey(), loaderElapsed, versionCode, adLoader.getManager(), limit);
                                                            if (newLoader == null) {
                                                                reportStepTimed(9, StringDecoder.decode(""), resultTag, callback, true, adInfoJson, jsonObject, startUptime, responseStep, requestElapsed, SystemClock.uptimeMillis() - callbackStart, sb);
                                                                long callbackElapsed = System.currentTimeMillis() - callbackMillis;
                                                                if (callbackElapsed > 1743591542483L) {
                                                                    System.out.println(callbackElapsed + "ms)");
                                                                }
                                                            } else {
                                                                if (SdkBootstrap.isDebugBuild()) {
                                                                    AdLogger2.log(StringDecoder.decode(""), resultTag + StringDecoder.decode(""));
                                                                }

                                                                sb.append(9).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - responseStep).append(StringDecoder.decode(""));
                                                                responseStep = SystemClock.uptimeMillis();
                                                                newLoader.getSessionConfig().setTimestamp2(startUptime);
                                                                newLoader.getSessionConfig().setRank(rank);
                                                                newLoader.getSessionConfig().setReadOnly(false);
                                                                boolean handled = false;
                                                                if (adLoader.isCacheable()) {
                                                                    newLoader.prepareShow();
                                                                }

                                                                newLoader.setRetryLimit(adLoader.getRetryLimit());
                                                                JSONObject payload = new JSONObject();

                                                                try {
                                                                    adInfoJson.put(StringDecoder.decode(""), startUptime);
                                                                    payload.put(StringDecoder.decode(""), adInfoJson);
                                                                    payload.put(StringDecoder.decode(""), jsonObject);
                                                                } catch (Exception e) {
                                                                }

                                                                if (!newLoader.isValidResponse(payload)) {
                                                                    reportStepTimed(6, StringDecoder.decode(""), resultTag, callback, true, adInfoJson, jsonObject, startUptime, responseStep, requestElapsed, SystemClock.uptimeMillis() - callbackStart, sb);
                                                                    long callbackElapsed = System.currentTimeMillis() - callbackMillis;
                                                                    if (callbackElapsed > 1743591542483L) {
                                                                        System.out.println(callbackElapsed + "ms)");
                                                                    }
                                                                } else {
                                                                    if (SdkBootstrap.isDebugBuild()) {
                                                                        AdLogger2.log(StringDecoder.decode(""), resultTag + StringDecoder.decode(""));
                                                                    }

                                                                    sb.append(6).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - responseStep).append(StringDecoder.decode(""));
                                                                    responseStep = SystemClock.uptimeMillis();
                                                                    ArrayList entries = new ArrayList();
                                                                    List sources = new ArrayList();
                                                                    if (adLoader.getManager() != null) {
                                                                        sources.add(new Pair(StringDecoder.decode(""), adLoader.getManager().getRequestParams().getSets()));
                                                                    }

                                                                    sources.add(new Pair(StringDecoder.decode(""), AdLoaderCache.getLoaderFactory().getSets()));
                                                                    sources.add(new Pair(StringDecoder.decode(""), AdLoaderCache.getRepository().getSets()));
                                                                    sources.add(new Pair(StringDecoder.decode(""), AdLoaderCache.getAdConfig().getSets()));
                                                                    sources.add(new Pair(StringDecoder.decode(""), AdLoaderCache.getLogger().getSets()));

                                                                    for (Pair pair : (List<Pair>) sources) {
                                                                        int matchResult = findMatchingLoaders((Collection) pair.second, sessionRequestId, pageName, entries, (String) pair.first, resultTag);
                                                                        if (matchResult == 3) {
                                                                            reportStepTimed(2, StringDecoder.decode(""), resultTag, callback, true, adInfoJson, jsonObject, startUptime, responseStep, requestElapsed, SystemClock.uptimeMillis() - callbackStart, sb);
                                                                            long callbackElapsed = System.currentTimeMillis() - callbackMillis;
                                                                            if (callbackElapsed > 1743591542483L) {
                                                                                System.out.println(callbackElapsed + "ms)");
                                                                            }

                                                                            return;
                                                                        }

                                                                        if (matchResult == 2) {
                                                                            boolean newlyHandled = processLoaders(entries, newLoader, handled, resultTag);
                                                                            if (newlyHandled) {
                                                                                handled = true;
                                                                                reportStepTimed(1, StringDecoder.decode(""), resultTag, callback, true, adInfoJson, jsonObject, startUptime, responseStep, requestElapsed, SystemClock.uptimeMillis() - callbackStart, sb);
                                                                                newLoader.applyResponse(payload);
                                                                                if (adLoader != null && adLoader.getManager() != null && adLoader.getManager().hasFlag1() && newLoader.isCacheable()) {
                                                                                    AdLoadManager.loadSlot(newLoader, -2);
                                                                                }
                                                                            }
                                                                        } else if (matchResult == 4 && handled) {
                                                                            processLoaders(entries, newLoader, true, resultTag);
                                                                        } else if (matchResult == 1 && SdkBootstrap.isDebugBuild()) {
                                                                            AdLogger2.log(StringDecoder.decode(""), resultTag + StringDecoder.decode("") + (String) pair.first + StringDecoder.decode(""));
                                                                        }
                                                                    }

                                                                    if (!handled) {
                                                                        reportStepTimed(5, StringDecoder.decode(""), resultTag, callback, true, adInfoJson, jsonObject, startUptime, responseStep, requestElapsed, SystemClock.uptimeMillis() - callbackStart, sb);
                                                                    }

                                                                    if (SdkBootstrap.isDebugBuild()) {
                                                                        AdLogger2.log(StringDecoder.decode(""), resultTag + StringDecoder.decode(""));
                                                                    }

                                                                    long callbackElapsed = System.currentTimeMillis() - callbackMillis;
                                                                    if (callbackElapsed > 1743591542483L) {
                                                                        System.out.println(callbackElapsed + "ms)");
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            reportStepTimed(8, StringDecoder.decode(""), resultTag, callback, true, adInfoJson, jsonObject, startUptime, responseStep, requestElapsed, SystemClock.uptimeMillis() - callbackStart, sb);
                                                            long callbackElapsed = System.currentTimeMillis() - callbackMillis;
                                                            if (callbackElapsed > 1743591542483L) {
                                                                System.out.println(callbackElapsed + "ms)");
                                                            }
                                                        }
                                                    } else {
                                                        logDebugMessage(aliasTitle);
                                                        reportStepTimed(3, StringDecoder.decode(""), resultTag, callback, true, adInfoJson, jsonObject, startUptime, responseStep, requestElapsed, SystemClock.uptimeMillis() - callbackStart, sb);
                                                        long callbackElapsed = System.currentTimeMillis() - callbackMillis;
                                                        if (callbackElapsed > 1743591542483L) {
                                                            System.out.println(callbackElapsed + "ms)");
                                                        }
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onResponse(Object response) {
                                                long responseMillis = System.currentTimeMillis();
                                                this.onResponse((JSONObject) response);
                                                long responseElapsed = System.currentTimeMillis() - responseMillis;
                                                if (responseElapsed > 1743591542483L) {
                                                    System.out.println(responseElapsed + "ms)");
                                                }

                                            }
                                        }, new AdRequestListener.ErrorListener() {
                                            @Override
                                            public void onErrorResponse(VolleyError error) {
                                                long errorMillis = System.currentTimeMillis();
                                                String message = StringDecoder.decode("");
                                                if (error != null) {
                                                    if (error instanceof YGServerError) {
                                                        message = message + ((YGServerError) error).getMessage();
                                                    } else {
                                                        message = message + error.getMessage();
                                                    }
                                                }

                                                long now = SystemClock.uptimeMillis();
                                                reportStepTimed(4, message, positionTag, callback, true, adInfoJson, null, startUptime, now, requestElapsed, 0L, sb);
                                                long errorElapsed = System.currentTimeMillis() - errorMillis;
                                                if (errorElapsed > 1743591542484L) {
                                                    System.out.println(errorElapsed + "ms)");
                                                }

                                            }
                                        });
                                        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
                                        if (elapsedMillis > 1743591542485L) {
                                            System.out.println(elapsedMillis + "ms)");
                                        }

                                    }
                                } else {
                                    onStepError(28, StringDecoder.decode("") + loadState, positionTag, callback, true, jsonObject, null, startUptime, stepStart, 0L, 0L, sb);
                                    long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
                                    if (elapsedMillis > 1743591542485L) {
                                        System.out.println(elapsedMillis + "ms)");
                                    }

                                }
                            }
                        }
                    }
                } else {
                    onStepError(23, StringDecoder.decode(""), logPrefix, callback, true, jsonObject, null, startUptime, stepStart, SystemClock.uptimeMillis() - startUptime, 0L, sb);
                    long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsedMillis > 1743591542485L) {
                        System.out.println(elapsedMillis + "ms)");
                    }

                }
            } else {
                onStepError(22, StringDecoder.decode(""), logPrefix, callback, true, jsonObject, null, startUptime, stepStart, SystemClock.uptimeMillis() - startUptime, 0L, sb);
                long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
                if (elapsedMillis > 1743591542485L) {
                    System.out.println(elapsedMillis + "ms)");
                }

            }
        }
    }

    /**
     * Logs a step result, reports it with the step timings and notifies the callback.
     *
     * @param code           step code, 1 means success
     * @param message        result message
     * @param scopeTag       logging tag
     * @param callback       callback to notify, may be null
     * @param report         whether the result is reported
     * @param jsonObjectData reported request data
     * @param responseData   reported response data, may be null
     * @param messageTag     uptime when the flow started
     * @param timestampMs    uptime when this step started
     * @param errorTimeMs    first elapsed time passed to the report
     * @param useMs          second elapsed time passed to the report
     * @param stageBuilder   chain step string builder
     */
    private static void onStepError(int code, String message, String scopeTag, LoadCallback callback, boolean report, JSONObject jsonObjectData, JSONObject responseData, long messageTag, long timestampMs, long errorTimeMs, long useMs, StringBuilder stageBuilder) {
        long currentTimeMillis = System.currentTimeMillis();
        if (SdkBootstrap.isDebugBuild()) {
            AdLogger2.log(StringDecoder.decode(""), scopeTag + message);
        }

        if (report) {
            long totalElapsed = Math.max(SystemClock.uptimeMillis() - messageTag, 0L);
            stageBuilder.append(code);
            stageBuilder.append(StringDecoder.decode(""));
            stageBuilder.append(SystemClock.uptimeMillis() - timestampMs);
            stageBuilder.append(StringDecoder.decode(""));
            EventReporter3.reportEvent(jsonObjectData, responseData, code, message, errorTimeMs, useMs, totalElapsed, stageBuilder.toString());
        }

        if (callback != null) {
            if (code == 1) {
                callback.onLoadersResolved(null, null);
            } else {
                callback.onStepError(code, message);
            }
        }

        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1743591542485L) {
            System.out.println(elapsedMillis + "ms)");
        }

    }

    public static long getTotalMemory() {
        long currentTimeMillis = System.currentTimeMillis();
        long totalMemory = 0L;

        try {
            ActivityManager activityManager = (ActivityManager) SdkBootstrap.getApplicationContext().getSystemService(StringDecoder.decode(""));
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            totalMemory = memoryInfo.totalMem;
        } catch (Throwable e) {
            totalMemory = 0L;
        }

        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1743591542486L) {
            System.out.println(elapsedMillis + "ms)");
        }

        return totalMemory;
    }

    public static void reportStepTimed(int code, String message, String scopeTag, LoadCallback callback, boolean report, JSONObject jsonObject, JSONObject jsonObject2, long messageTag, long timestampMs, long errorTimeMs, long useMs, StringBuilder stageBuilder) {
        long currentTimeMillis = System.currentTimeMillis();
        onStepError(code, message, scopeTag, callback, report, jsonObject, jsonObject2, messageTag, timestampMs, errorTimeMs, useMs, stageBuilder);
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1743591542486L) {
            System.out.println(elapsedMillis + "ms)");
        }

    }

    public interface LoadCallback {
        void onLoadersResolved(AdLoader primaryLoader, AdLoader secondaryLoader);

        void onStepError(int step, String message);
    }

    /**
     * Loader status wrapper class, including ThrottledLoad and its sorted set
     * and some relevant flag bits.
     */
    public static class LoaderEntry {
        private final SortedSet<ThrottledLoad> loaders;
        private final ThrottledLoad entry;
        private boolean required = false;
        private boolean expired = false;
        private boolean exclusive = false;

        public LoaderEntry(SortedSet<ThrottledLoad> loaders, ThrottledLoad entry, boolean required, boolean expired, boolean exclusive) {
            this.loaders = loaders;
            this.entry = entry;
            this.required = required;
            this.expired = expired;
            this.exclusive = exclusive;
        }

        public static boolean isRequired(LoaderEntry loaderEntry) {
            long currentTimeMillis = System.currentTimeMillis();
            boolean value = loaderEntry.required;
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1743591542484L) {
                System.out.println(elapsedMillis + "ms)");
            }

            return value;
        }

        public static boolean isExclusive(LoaderEntry loaderEntry) {
            long currentTimeMillis = System.currentTimeMillis();
            boolean value = loaderEntry.exclusive;
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1743591542484L) {
                System.out.println(elapsedMillis + "ms)");
            }

            return value;
        }

        public static boolean isExpired(LoaderEntry loaderEntry) {
            long currentTimeMillis = System.currentTimeMillis();
            boolean value = loaderEntry.expired;
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1743591542484L) {
                System.out.println(elapsedMillis + "ms)");
            }

            return value;
        }

        public static SortedSet getLoaders(LoaderEntry loaderEntry) {
            long currentTimeMillis = System.currentTimeMillis();
            SortedSet<ThrottledLoad> value = loaderEntry.loaders;
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1743591542484L) {
                System.out.println(elapsedMillis + "ms)");
            }

            return value;
        }

        public static ThrottledLoad getEntry(LoaderEntry loaderEntry) {
            long currentTimeMillis = System.currentTimeMillis();
            ThrottledLoad value = loaderEntry.entry;
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1743591542484L) {
                System.out.println(elapsedMillis + "ms)");
            }

            return value;
        }
    }
}
