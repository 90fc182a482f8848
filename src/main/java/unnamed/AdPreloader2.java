package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.yao.guang.adcore.ad.data.AbnormalParamResp;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdPreloader2 {

    private static final AtomicBoolean loading = new AtomicBoolean(false);

    private static void fetchAbnormalParams(Observer<List<AbnormalParamResp.AbnormalParam>> callback) {
        long _t0 = System.currentTimeMillis();
        String rawUrl = StringDecoder.decode(ServiceLocator.get(AdConfig3.class).getEnvType() == 0 ?
                "" :
                ""
        );
        String sign = RequestParamsBuilder.signParams(rawUrl, StringDecoder.decode(""), StringDecoder.decode(""));
        JsonApiRequest<org.json.JSONObject> request = HttpClient.create(SdkBootstrap.getApplicationContext())
                .url(sign)
                .onSuccess(jsonObject -> {
                    long _c0 = System.currentTimeMillis();
                    List<AbnormalParamResp.AbnormalParam> params = null;
                    if (jsonObject != null) {
                        if (SdkBootstrap.isDebugBuild()) {
                            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + jsonObject.toString());
                        }
                        AbnormalParamResp resp = JSON.parseObject(jsonObject.toString(), AbnormalParamResp.class);
                        if (resp != null) {
                            params = resp.getRiskPlatforms();
                        }
                    }
                    if (callback != null) callback.onChanged(params);
                    long _c1 = System.currentTimeMillis();
                    if (_c1 - _c0 > 1743591542557L) System.out.println((_c1 - _c0) + "ms)");
                })
                .onError(volleyError -> {
                    long _c0 = System.currentTimeMillis();
                    if (callback != null) callback.onChanged(null);
                    long _c1 = System.currentTimeMillis();
                    if (_c1 - _c0 > 1743591542557L) System.out.println((_c1 - _c0) + "ms)");
                })
                .setConcurrency(1)
                .setRetryPolicy(new RetryPolicy2(15000, 3, 1f))
                .build();
        request.start();
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1743591542557L) System.out.println((_t1 - _t0) + "ms)");
    }

    private static boolean isLoaderUsable(AdLoader loader) {
        long _t0 = System.currentTimeMillis();
        if (loader == null || loader.getInterceptor() == null) {
            long _t1 = System.currentTimeMillis();
            if (_t1 - _t0 > 1743591542557L) System.out.println((_t1 - _t0) + "ms)");
            return false;
        }
        AdLoaderManager interceptor = loader.getInterceptor();
        if (interceptor.isRetryable()) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode(""));
            long _t1 = System.currentTimeMillis();
            if (_t1 - _t0 > 1743591542557L) System.out.println((_t1 - _t0) + "ms)");
            return false;
        }
        if (interceptor.isShowRequested()) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode(""));
            long _t1 = System.currentTimeMillis();
            if (_t1 - _t0 > 1743591542557L) System.out.println((_t1 - _t0) + "ms)");
            return false;
        }
        if (interceptor.hasFlag256()) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode(""));
            long _t1 = System.currentTimeMillis();
            if (_t1 - _t0 > 1743591542557L) System.out.println((_t1 - _t0) + "ms)");
            return false;
        }
        if (AdLoaderManager.getLoaderFactory().getEntry(interceptor.getResolvedId()) != null) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode(""));
            long _t1 = System.currentTimeMillis();
            if (_t1 - _t0 > 1743591542557L) System.out.println((_t1 - _t0) + "ms)");
            return false;
        }
        boolean cancelled = interceptor.getCallback() != null && interceptor.getCallback().isCancelled();
        if (!cancelled && AdLoaderManager.getRepository().findEntry(interceptor.getStateCode(), true) != null) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode(""));
            long _t1 = System.currentTimeMillis();
            if (_t1 - _t0 > 1743591542557L) System.out.println((_t1 - _t0) + "ms)");
            return false;
        }
        if (AdLoaderManager.getAdConfig().findEntryFor(interceptor.getStateText(), interceptor.getPositionId(), interceptor.getAlternateId(), true) != null) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode(""));
            long _t1 = System.currentTimeMillis();
            if (_t1 - _t0 > 1743591542557L) System.out.println((_t1 - _t0) + "ms)");
            return false;
        }
        if (AdLoaderManager.getLoaderSets().findBySequence(interceptor.getSequenceNumber()) != null) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode(""));
            long _t1 = System.currentTimeMillis();
            if (_t1 - _t0 > 1743591542557L) System.out.println((_t1 - _t0) + "ms)");
            return false;
        }
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1743591542557L) System.out.println((_t1 - _t0) + "ms)");
        return true;
    }

    private static ArrayMap<String, AbnormalParamResp.AbnormalParam> buildPlatformMap(List<AbnormalParamResp.AbnormalParam> abnormalParams) {
        long _t0 = System.currentTimeMillis();
        ArrayMap<String, AbnormalParamResp.AbnormalParam> paramMap = new ArrayMap<>();
        for (AbnormalParamResp.AbnormalParam param : abnormalParams) {
            paramMap.put(param.getPlatform().toLowerCase(), param);
        }
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1743591542557L) System.out.println((_t1 - _t0) + "ms)");
        return paramMap;
    }

    private static void filterLoaders(Collection<? extends SortedSet<ThrottledLoad>> loaderSets, ArrayMap<String, AbnormalParamResp.AbnormalParam> paramMap, ArrayMap<String, AdLoader> filteredMap, String source) {
        long _t0 = System.currentTimeMillis();
        if (loaderSets == null || loaderSets.isEmpty()) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + source + StringDecoder.decode(""));
            long _t1 = System.currentTimeMillis();
            if (_t1 - _t0 > 1743591542557L) System.out.println((_t1 - _t0) + "ms)");
            return;
        }
        for (SortedSet<ThrottledLoad> queue : loaderSets) {
            if (queue == null) continue;
            for (ThrottledLoad load : queue) {
                if (load == null) continue;
                AdLoader loader = load.adLoader;
                if (loader == null) continue;
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + source + StringDecoder.decode("") + load.toString());
                String platform = loader.getItemConfig() != null ? loader.getItemConfig().getAdPlatform() : StringDecoder.decode("");
                if (!paramMap.containsKey(platform.toLowerCase())) {
                    Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + source + StringDecoder.decode("") + platform + StringDecoder.decode("") + paramMap.keySet().toString());
                    continue;
                }
                AbnormalParamResp.AbnormalParam param = paramMap.get(platform.toLowerCase());
                if (param == null) continue;
                if (!param.getAdIds().contains(StringDecoder.decode("")) && !param.getAdIds().contains(loader.getAdId())) {
                    Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + source + StringDecoder.decode("") + loader.getAdId());
                    continue;
                }
                if (!param.getAdPosTypes().contains(-99) && !param.getAdPosTypes().contains(loader.getAdPosType())) {
                    Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + source + StringDecoder.decode("") + loader.getAdPosType());
                    continue;
                }
                if (param.getEcpm() >= loader.getEcpm()) {
                    Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + source + StringDecoder.decode("") + loader.getEcpm() + StringDecoder.decode("") + param.getEcpm());
                    continue;
                }
                if (!param.isIncludeBid() && (loader.isBidding() || loader.isHeadBidding())) {
                    Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + source + StringDecoder.decode(""));
                    continue;
                }
                String key = TextUtils.isEmpty(loader.getAliasName()) ? loader.getLoaderName() : loader.getAliasName();
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + source + StringDecoder.decode("") + key);
                loader.setLoadFinished(true);
                loader.setState(2);
                filteredMap.put(key, loader);
            }
        }
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1743591542557L) System.out.println((_t1 - _t0) + "ms)");
    }

    private static void preloadAll(Context context, ArrayMap<String, AdLoader> loaders) {
        long _t0 = System.currentTimeMillis();
        if (loaders == null || loaders.isEmpty()) {
            long _t1 = System.currentTimeMillis();
            if (_t1 - _t0 > 1743591542557L) System.out.println((_t1 - _t0) + "ms)");
            return;
        }
        for (String loaderName : loaders.keySet()) {
            AdLoader loader = loaders.get(loaderName);
            if (loader == null) continue;
            if (isLoaderUsable(loader)) {
                preloadLoader(context, loader);
            }
        }
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1743591542557L) System.out.println((_t1 - _t0) + "ms)");
    }

    private static void preloadLoader(Context context, AdLoader loader) {
        long _t0 = System.currentTimeMillis();
        if (context == null || loader == null) {
            long _t1 = System.currentTimeMillis();
            if (_t1 - _t0 > 1743591542557L) System.out.println((_t1 - _t0) + "ms)");
            return;
        }
        Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode(""));
        AdEventListener callback = new AdEventListener(loader.getLoaderName());
        AdLoaderManager interceptor = new AdLoaderManager(context, callback);
        interceptor.applyExtendedFlags();
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1743591542557L) System.out.println((_t1 - _t0) + "ms)");
    }

    public static void startPreload(Context context, double ecpm) {
        long _t0 = System.currentTimeMillis();
        if (loading.get()) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            long _t1 = System.currentTimeMillis();
            if (_t1 - _t0 > 1743591542557L) System.out.println((_t1 - _t0) + "ms)");
            return;
        }
        loading.set(true);
        Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
        double threshold = 500;
        ThresholdConfig.Entry adConfig = AdConfigRepository.getInstance().getConfig();
        if (adConfig != null) {
            threshold = adConfig.threshold;
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + threshold);
        }
        if (ecpm < threshold) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + ecpm + StringDecoder.decode("") + threshold);
            loading.set(false);
            long _t1 = System.currentTimeMillis();
            if (_t1 - _t0 > 1743591542557L) System.out.println((_t1 - _t0) + "ms)");
            return;
        }
        fetchAbnormalParams(abnormalParams -> {
            long _c0 = System.currentTimeMillis();
            if (abnormalParams == null || abnormalParams.size() < 1) {
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
                loading.set(false);
                long _c1 = System.currentTimeMillis();
                if (_c1 - _c0 > 1743591542557L) System.out.println((_c1 - _c0) + "ms)");
                return;
            }
            ArrayMap<String, AbnormalParamResp.AbnormalParam> paramMap = buildPlatformMap(abnormalParams);
            if (SdkBootstrap.isDebugBuild()) {
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + JSON.toJSONString(paramMap));
            }
            ArrayMap<String, AdLoader> filteredLoaders = new ArrayMap<>();
            filterLoaders(AdLoaderManager.getLoaderFactory().getSets(), paramMap, filteredLoaders, StringDecoder.decode(""));
            filterLoaders(AdLoaderManager.getRepository().getSets(), paramMap, filteredLoaders, StringDecoder.decode(""));
            filterLoaders(AdLoaderManager.getAdConfig().getSets(), paramMap, filteredLoaders, StringDecoder.decode(""));
            filterLoaders(AdLoaderManager.getLoaderSets().getSets(), paramMap, filteredLoaders, StringDecoder.decode(""));
            preloadAll(context, filteredLoaders);
            loading.set(false);
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            long _c1 = System.currentTimeMillis();
            if (_c1 - _c0 > 1743591542557L) System.out.println((_c1 - _c0) + "ms)");
        });
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1743591542557L) System.out.println((_t1 - _t0) + "ms)");
    }
}
