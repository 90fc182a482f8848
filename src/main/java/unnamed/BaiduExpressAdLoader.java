package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * @description: 百度信息流广告
 */
public class BaiduExpressAdLoader extends BiddingAdLoader {

    private static final int FEED_STYLE_TYPE = 41;

    private final BaiduNativeManager nativeManager;
    private ExpressResponse expressResponse;

    public BaiduExpressAdLoader(Context context, AdRequest request, PositionConfigBean.PositionConfigItem config, AdCallback2 adCallback, AdContainer adContainer, String logTag) {
        super(context, request, config, adCallback, adContainer, logTag);
        nativeManager = new BaiduNativeManager(context, codeId);
    }

    @Override
    public void showExpressAd(Activity activity) {
        if (expressResponse == null || !expressResponse.isAdAvailable()){
            callbackError(-100, StringDecoder.decode(""));
            return;
        }
        View expressAdView = expressResponse.getExpressAdView();
        if (adContainer.getContainerView() == null || expressAdView == null) {
            callbackError(-100, StringDecoder.decode(""));
            return;
        }
        ViewGroup.LayoutParams layoutParams;
        if (expressResponse.getStyleType() == FEED_STYLE_TYPE) {
            int width = ScreenUtils.getScreenWidth() * 3 / 4;
            layoutParams = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        expressResponse.bindInteractionActivity(activity);
        adContainer.getContainerView().addView(expressAdView, layoutParams);
    }

    @Override
    public void loadAd() {
        RequestParameters rp = buildRequestParams().build();
        nativeManager.setAppSid(SdkBootstrap.getAdConfig().getAppSid());
        nativeManager.loadExpressAd(rp, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onNoAd(int code, String msg, ExpressResponse er) {
                String log = code + StringDecoder.decode("") + msg;
                AdLogger2.logInfo(logTag, StringDecoder.decode("") + log);
                setMessage(log);
                notifyFail();
            }

            @Override
            public void onNativeFail(int code, String msg, ExpressResponse er) {
                String log = code + StringDecoder.decode("") + msg;
                AdLogger2.logInfo(logTag, StringDecoder.decode("") + log);
                setMessage(log);
                notifyFail();
            }

            @Override
            public void onNativeLoad(List<ExpressResponse> cachedExpressList) {
                AdLogger2.logDebug(logTag, StringDecoder.decode(""));
                if (cachedExpressList == null || cachedExpressList.size() == 0) {
                    setMessage(StringDecoder.decode(""));
                    notifyFail();
                    return;
                }
                expressResponse = cachedExpressList.get(0);
                updateEcpm(expressResponse.getPECPM(), expressResponse.getECPMLevel());
                expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                    @Override
                    public void onAdClick() {
                        AdLogger2.logInfo(logTag, StringDecoder.decode(""));
                        if (adCallback != null) {
                            adCallback.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdUnionClick() {
                        AdLogger2.logInfo(logTag, StringDecoder.decode(""));
                    }

                    @Override
                    public void onAdExposed() {
                        AdLogger2.logInfo(logTag, StringDecoder.decode(""));
                        if (adCallback != null) {
                            adCallback.onAdShow();
                        }
                    }

                    @Override
                    public void onAdRenderSuccess(View view, float width, float height) {
                        AdLogger2.logInfo(logTag, StringDecoder.decode("") + width + StringDecoder.decode("") + height);
                        if (adCallback != null) {
                            adCallback.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdRenderFail(View view, String msg, int code) {
                        String log = code + StringDecoder.decode("") + msg;
                        AdLogger2.logInfo(logTag, StringDecoder.decode("") + log);
                        setMessage(log);
                        notifyFail();
                    }
                });
                expressResponse.render();
            }

            @Override
            public void onLpClosed() {
                AdLogger2.logDebug(logTag, StringDecoder.decode(""));
            }

            @Override
            public void onVideoDownloadSuccess() {
                AdLogger2.logDebug(logTag, StringDecoder.decode(""));
            }

            @Override
            public void onVideoDownloadFailed() {
                AdLogger2.logDebug(logTag, StringDecoder.decode(""));
            }
        });
    }

    @Override
    public boolean isBiddingSupported() {
        return super.isBiddingSupported();
    }

    @Override
    public Object createSdkAd() throws Throwable {
        return ReflectUtils.reflect(expressResponse).field(StringDecoder.decode("")).get();
    }

    @Override
    public Object getSdkAd() {
        return expressResponse;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }
}
