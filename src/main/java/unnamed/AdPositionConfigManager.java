package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.PreLoadBean;
import com.yao.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.yao.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 用于加载广告位配置的类
 */
public class AdPositionConfigManager {
    private static final String TAG = StringDecoder.decode("");
    private final Context context;
    private final AdConfigRequester requester;
    private final MemoryCache memoryCache;

    private static volatile AdPositionConfigManager instance;
    public static AdPositionConfigManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AdPositionConfigManager.class) {
                if (instance == null) {
                    instance = new AdPositionConfigManager(context);
                }
            }
        }
        return instance;
    }

    private AdPositionConfigManager(Context context) {
        this.context = context.getApplicationContext();
        requester = new AdConfigRequester(this.context);
        memoryCache = new MemoryCache();
    }

    /**
     * 用于拉取高ecpm广告配置
     */
    public void fetchHighEcpmConfig(BiddingCallback<HighEcpmPositionConfigBean> callback) {
        requester.requestSessionConfig(response -> onHighEcpmResponse(callback, response), error -> callback.onFail(error.getMessage()));
    }

    /**
     * 提前加载预加载配置
     */
    public void preloadConfig(BiddingCallback<PreLoadBean> biddingCallback) {
        requester.sendPing(response -> {
            BackgroundExecutor.execute(()-> {
                PreLoadBean preLoadBean = JSON.parseObject(response.toString(), PreLoadBean.class);
                TaskRunner2.post(() -> {
                    if (preLoadBean != null) {
                        biddingCallback.onSuccess(preLoadBean);
                    } else {
                        biddingCallback.onFail(StringDecoder.decode(""));
                    }
                });
            });
        }, error -> biddingCallback.onFail(error.getMessage()));
    }

    public void fetchProdPosMapping(BiddingCallback<List<AdProdID2PosAdIDBean>> callback) {
        requester.sendFeedback(response -> {
            JSONArray array = response.optJSONArray(StringDecoder.decode(""));
            if (array == null) {
                callback.onFail(null);
            } else {
                List<AdProdID2PosAdIDBean> list = JSON.parseArray(array.toString(), AdProdID2PosAdIDBean.class);
                callback.onSuccess(list);
            }
        }, error -> callback.onFail(null));
    }

    /**
     * 用于拉取某一个广告位的配置
     */
    public void requestPosition(AdPositionRequest request) {
        AdRequestListener.ResponseListener<PositionConfigBean> listener =
                (AdRequestListener.ResponseListener<PositionConfigBean>) response ->
                        loadConfig(request, response);
        AdRequestListener.ErrorListener errorListener = error -> onLoadError(request, error);
        AdLogger2.log(TAG,StringDecoder.decode(""));
        ConfigLookupResult result = AdPositionFilter.getInstance().lookupConfig(request.getPositionId(), request.getRequestType());
        PositionConfigBean config;
        if (result.hit && (config = result.getBean()) != null) {
            AdLogger2.log(TAG,StringDecoder.decode("") + request.getPositionId() +
                    StringDecoder.decode(""));
            config.setUseLocalStgReason(StringDecoder.decode(""));
            config.setUsePresetCache(true);
            listener.onSuccess(config);
        } else {
            requester.requestAdConfigAsync(request,listener,errorListener);
        }
    }

    /**
     * 高ecpm广告配置正常接收响应，现在开始处理
     */
    private void onHighEcpmResponse(BiddingCallback<HighEcpmPositionConfigBean> callback, JSONObject response) {
        BackgroundExecutor.execute(() -> parseHighEcpmConfig(response, callback));
    }

    private void parseHighEcpmConfig(JSONObject response, BiddingCallback<HighEcpmPositionConfigBean> callback) {
        HighEcpmPositionConfigBean positionConfig = JSON.parseObject(response.toString(), HighEcpmPositionConfigBean.class);
        if (positionConfig != null) {
            fillPoolConfigs(positionConfig.poolConfigs);
            fillPoolConfigs(positionConfig.errorPoolConfigs);
            fillPoolConfigs(positionConfig.bottomAdPoolConfigs);
            fillPoolConfigs(positionConfig.errorBottomAdPoolConfigs);
        }
        TaskRunner2.post(() -> callback.onSuccess(positionConfig));
    }

    private boolean canFetchRemote(AdPositionRequest request, PositionConfigBean config) {
        boolean downloadConfig = false;
        final boolean useLocalStg = config.isUsePreStg();
        final boolean fetchPreCache = config.isBidStrategy() &&
                (request.getCachedItems() == null || request.getCachedItems().size() == 0);
        final boolean preConfig = config.isUsePresetCache();
        if (!(useLocalStg || fetchPreCache || preConfig)) {
            downloadConfig = true;
        }
        if (AdLogger2.isLogEnabled() && !downloadConfig) {
            if (useLocalStg) {
                AdLogger2.log(TAG,StringDecoder.decode("") + request.getPositionId() +
                        StringDecoder.decode(""));
            } else if (fetchPreCache){
                AdLogger2.log(TAG,StringDecoder.decode("") + request.getPositionId() +
                        StringDecoder.decode(""));
            }
        }
        return downloadConfig;
    }

    //处理广告配置加载失败的情况
    private void onLoadError(AdPositionRequest adRequest,VolleyError error) {
        PositionConfigBean config = null;
        if (error instanceof NoConnectionError) {//没有网络连接时不使用本地配置
        } else if (adRequest.isLocalOnly()) {//只记录错误，不使用本地配置
            AdLogger2.logError(TAG,StringDecoder.decode("") + error);
        } else {//拉取配置出错，这个时候需要使用广告的缓存的配置，或者是用兜底配置
            PositionConfigBean bean = AdConfigCache.getPositionConfig(adRequest.getPositionId());
            if (bean != null) {
                AdLogger2.log(TAG,StringDecoder.decode(""));
                config = bean;
            } else {  //没有缓存的配置信息，需要使用兜底配置信息了
                AdLogger2.log(TAG,StringDecoder.decode("") + error.getClass().getSimpleName());
                config = AdPositionFilter.getInstance().getFallbackConfig(adRequest.getPositionId(), 0).getBean();
                if (config == null) {
                    AdLogger2.log(TAG,StringDecoder.decode("") + adRequest.getPositionId() +
                            StringDecoder.decode(""));
                }
            }
        }
        Pair<Integer, String> errorMsg = buildErrorPair(error);
        if (config != null) {
            config.setLocalCacheConfig(true);
            config.setUseLocalStgReason(errorMsg.first + StringDecoder.decode("") +
                    errorMsg.second);
            dispatchResult(adRequest, adRequest.getCallback(), config);
            AdConfigCache.putMemoryPositionConfig(adRequest.getPositionId(),config);
        } else {
            if (adRequest.getCallback() != null){
                adRequest.getCallback().onFail(errorMsg.first,errorMsg.second);
            }
        }
    }

    //加载广告位的配置信息
    private void loadConfig(AdPositionRequest request, PositionConfigBean response) {
        AdConfigCache.addLoadedPosition(request.getPositionId());
        //记录这个广告位对应的广告类型
        if (response.getAdPositionType() > 0){
            AdPositionCache.recordAdPositionType(response.getAdPositionType());
        }
        PositionConfigBean config = null;
        response.setLocalCacheConfig(false);  //默认不是使用本地缓存的配置
        if (response.isUsePreStg()) {//配置要求使用本地策略的情况下
            AdLogger2.log(TAG,StringDecoder.decode("") +
                    request.getPositionId());
            config = AdConfigCache.getPositionConfig(request.getPositionId());
            if (config != null) {
                if (SdkBootstrap.isDebugBuild()) {
                    AdLogger2.log(TAG,StringDecoder.decode("") +
                            JSON.toJSONString(config));
                }
                config.setUseLocalStgReason(StringDecoder.decode(""));
            }
        }
        final PositionConfigBean lastConfig = response;

        //开始回调广告加载的结果
        dispatchResult(request, new AdCallback(){
            @Override
            public void onSuccess(PositionConfigBean response) {
                if (response != null){
                    //可以拉取远端配置时写入缓存，否则只放入内存缓存
                    if (AdPositionConfigManager.isFetchAllowed(AdPositionConfigManager.this, request, response)) {
                        AdLogger2.log(TAG,StringDecoder.decode("") + request.getPositionId() +
                                StringDecoder.decode(""));
                        AdConfigCache.savePositionConfig(request.getPositionId(),response);
                    } else {
                        AdConfigCache.putMemoryPositionConfig(request.getPositionId(),response);
                    }
                }
                if (request.getCallback() != null){
                    request.getCallback().onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String error) {
                if (request.getCallback() != null){
                    request.getCallback().onFail(errorCode,error);
                }
            }
        }, (config != null ? config : lastConfig));
    }

    //拉取配置的时候是否需要重新更新缓存
    public static boolean isFetchAllowed(AdPositionConfigManager configManager, AdPositionRequest request, PositionConfigBean config) {
        return configManager.canFetchRemote(request, config);
    }

    private Pair<Integer,String> buildErrorPair(VolleyError error) {
        String errorMsg = error.getClass().getSimpleName() + StringDecoder.decode("") + error.getMessage();
        int errorCode = -500;
        if (error instanceof YGServerError) {
            errorMsg = StringDecoder.decode("") + errorMsg;
            errorCode = ((YGServerError) error).getErrorCode();
        } else if (error instanceof ParseError) {//客户端解析错误，把解析失败的堆栈信息打印出来
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(StringDecoder.decode(""));
            StackTraceElement[] stackTrace = error.getStackTrace();
            for (StackTraceElement element : stackTrace) {
                stringBuilder.append(StringDecoder.decode(""));
                stringBuilder.append(element.toString());
            }
            errorMsg = errorMsg + stringBuilder.toString();
        } else if (error instanceof TimeoutError) {//超时错误
            errorMsg = StringDecoder.decode("");
            errorCode = 500;
        } else if (error instanceof NoConnectionError) {//没有网络连接
            errorMsg = StringDecoder.decode("");
        } else {
            errorCode = -1;
        }
        return new Pair<>(errorCode,errorMsg);
    }

    //主要用于把配置的结果分发到上层调用者
    private void dispatchResult(AdPositionRequest request,AdCallback listener, PositionConfigBean config) {
        if (config != null && config.isAlgStrategy()) {
            SdkSettings.getInstance().recordAlgStrategy();
        }
        if (listener == null)  return;
        //如果广告位配置信息为空就直接回调失败
        if (config == null || config.isEmpty()) {
            listener.onFail(-1,StringDecoder.decode(""));
            return;
        }
        if (TextUtils.isEmpty(config.getIp())){//配置里没有ip时使用客户端ip
            config.setIp(AdConfigRepository.getInstance().getClientIp());
        }

        //把producid,positionid都填充进去
        fillPositionItems(request.getProductId(), request.getPositionId(), config, config.getAdConfig());
        fillPositionItems(request.getProductId(), request.getPositionId(), config, config.getBidConfigs());
        listener.onSuccess(config);
    }

    private void fillPositionItems(String productId, String positionId, PositionConfigBean fatherConfig, ArrayList<PositionConfigBean.PositionConfigItem> configItems) {
        if (configItems == null) return;
        for (PositionConfigBean.PositionConfigItem item : configItems) {
            //这个地方需要把一些父类的一些配置值传给子类
            item.setVAdPosId(fatherConfig.getVAdPosId());
            item.setVadPosName(fatherConfig.getVadPosName());
            //客户端填充进去的
            item.setAdProductID(productId);
            item.setAdPositionID(positionId);
            //其余的值直接从父配置复制
            item.setStgId(fatherConfig.getStgId());
            item.setStgName(fatherConfig.getStgName());
            item.setCrowdId(fatherConfig.getCrowdId());
            item.setModuleId(fatherConfig.getModuleId());
            item.setModuleName(fatherConfig.getModuleName());
            item.setCpAdPosId(fatherConfig.getCpAdPosId());
            item.setAdPosName(fatherConfig.getAdPosName());
            item.setAdPositionType(fatherConfig.getAdPositionType());
            item.setAdPositionTypeName(fatherConfig.getAdPositionTypeName());
            item.setMaxShowCount(fatherConfig.getShowLimit());
            item.setEcpmLimit(fatherConfig.getEcpmLimit());
            item.setMuted(fatherConfig.getMuted());
            item.setIp(fatherConfig.getIp());
            item.setAutoStrategyId(fatherConfig.getAutoStrategyId());
            item.setAutoStrategyType(fatherConfig.getAutoStrategyType());
            item.setBidStrategyType(fatherConfig.getBidStrategyType());
            item.setUsePresetCache(fatherConfig.isUsePresetCache());
            item.setUseLocalStgReason(fatherConfig.getUseLocalStgReason());
        }
    }

    private void fillPoolConfigs(List<? extends PositionConfigBean> poolConfigs) {
        if (poolConfigs != null) {
            for (PositionConfigBean poolConfig:poolConfigs) {
                poolConfig.setCpAdPosId(poolConfig.getAdPoolId());//用广告池id重新赋值
                poolConfig.setVAdPosId(poolConfig.getAdPoolId());
                poolConfig.setAdPosName(poolConfig.getAdPoolName());
                fillPositionItems(null, poolConfig.getAdPoolId(), poolConfig, poolConfig.getAdConfig());
                fillPositionItems(null, poolConfig.getAdPoolId(), poolConfig, poolConfig.getBidConfigs());
            }
        }
    }
}
