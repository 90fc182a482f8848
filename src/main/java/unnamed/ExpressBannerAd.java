package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * Banner express ad implementation using Pangle platform.
 */
public class ExpressBannerAd extends CsjBidAd {

    private TTNativeExpressAd expressAd;
    private boolean loadingFlag;
    private boolean clickedFlag;
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    public int expressHeight = 0;
    private final AtomicInteger loadCount = new AtomicInteger(0);
    private final AtomicInteger showCount = new AtomicInteger(0);

    public ExpressBannerAd(Context object, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigBean, AdCallback2 callback, AdContainer adContainer, String str) {
        super(object, adRequest, positionConfigBean, callback, adContainer, str);
    }

    @Override
    public String getRequestToken() {
        AdSlot adSlot = buildAdSlot3();
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 1);
    }

    private AdSlot buildAdSlot3() {
        // 计算期望的广告宽度
        int width = 320; // 默认宽度，单位：dp
        if (container != null && container.getContainerView() != null) {
            // 获取容器实际宽度并转换
            ViewGroup containerView = container.getContainerView();
            int availableWidth = containerView.getWidth() - containerView.getPaddingStart() - containerView.getPaddingEnd();
            if (availableWidth > 0) {
                width = DensityUtils.pxToDp(availableWidth);
            }
        }

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, expressHeight) // 使用计算出的宽度
                .setImageAcceptedSize(640, 320);
        if (!TextUtils.isEmpty(slotId)) {
            builder.withBid(slotId);
        }
        this.configureBuilder(builder);
        return builder.build();
    }

    public JSONObject buildBidJson() throws Throwable {
        return parseJsonObject(expressAd);
    }

    @Override
    public Object getExtraData() throws Throwable {
        return buildBidJson();
    }

    @Override
    public void onBidFailed() {
        AdSlot adSlot = buildAdSlot3();

        createAdNative2().loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                AdLogger2.log(getErrorLogTag(ExpressBannerAd.this), StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
                setErrorMessage(ExpressBannerAd.this, code + StringDecoder.decode("") + msg);
                retryLoad(ExpressBannerAd.this);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads != null && ads.size() != 0) {
                    int currentCount = getLoadCount(ExpressBannerAd.this).incrementAndGet();
                    AdLogger2.log(getLoadLogTag(ExpressBannerAd.this), StringDecoder.decode("") + currentCount);
                    if (currentCount > 1) return;
                    setExpressAd(ExpressBannerAd.this, ads.get(0));
                    handleExtras(getExpressAd(ExpressBannerAd.this).getMediaExtraInfo());

                    if (SdkBootstrap.getAdConfig() != null && SdkBootstrap.getAdConfig().getSlideInterval() > 0) {
                        int slideInterval = SdkBootstrap.getAdConfig().getSlideInterval();
                        AdLogger2.log(getSlideLogTag(ExpressBannerAd.this), StringDecoder.decode("") + slideInterval);
                        if (slideInterval > 0) {
                            getExpressAd(ExpressBannerAd.this).setSlideIntervalTime(slideInterval * 1000);
                        }
                    }

                    getExpressAd(ExpressBannerAd.this).setDownloadListener(new AdDownloadListener(ExpressBannerAd.this));
                    setInteractionListener(ExpressBannerAd.this, new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            if (getClickedCallbackRef(ExpressBannerAd.this) != null) getClickCallback(ExpressBannerAd.this).onAdClicked();
                            AdLogger2.log(getClickLogTag(ExpressBannerAd.this), StringDecoder.decode(""));
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            int showTimes = getShowCount(ExpressBannerAd.this).incrementAndGet();
                            AdLogger2.log(getAdShowLogTag(ExpressBannerAd.this), StringDecoder.decode("") + showTimes);
                            if (showTimes > 1) return;
                            setLoadingFlag(ExpressBannerAd.this, false);
                            setClickedFlag(ExpressBannerAd.this, false);
                            if (getRenderedCallback(ExpressBannerAd.this) != null) getShowCallback(ExpressBannerAd.this).onAdShow();
                            AdLogger2.log(getLogTag(ExpressBannerAd.this), StringDecoder.decode(""));
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            onRenderFailed(ExpressBannerAd.this);
                            AdLogger2.logError(getRenderFailLogTag(ExpressBannerAd.this), StringDecoder.decode(""));
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            if (getLoadCallbackRef(ExpressBannerAd.this) != null) getLoadedCallback(ExpressBannerAd.this).onAdLoaded();
                            AdLogger2.log(getRenderSuccessLogTag(ExpressBannerAd.this), StringDecoder.decode(""));
                        }
                    });
                    getExpressAd(ExpressBannerAd.this).setExpressInteractionListener(getInteractionListener(ExpressBannerAd.this));
                    getExpressAd(ExpressBannerAd.this).render();
                }
            }
        });
    }

    @Override
    public void showInContainer(Activity activity) {
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null && container != null && container.getContainerView() != null) {
            expressAd.setDownloadListener(new AdDownloadListener(this));
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onCancel() {
                    AdLogger2.log(getCancelLogTag(ExpressBannerAd.this), StringDecoder.decode(""));
                }

                @Override
                public void onSelected(int pos, String msg, boolean enforce) {
                    AdLogger2.log(getSelectLogTag(ExpressBannerAd.this), StringDecoder.decode(""));
                    if (getExpressAd(ExpressBannerAd.this) != null) ViewUtils.removeFromParent(getExpressAd(ExpressBannerAd.this).getExpressAdView());
                    if (getDislikeCallback(ExpressBannerAd.this) != null) getClosedCallback(ExpressBannerAd.this).onAdClosed();
                }

                @Override
                public void onShow() {
                    AdLogger2.log(getDislikeLogTag(ExpressBannerAd.this), StringDecoder.decode(""));
                }
            });
            container.getContainerView().addView(expressAd.getExpressAdView());
        }
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        AdLogger2.log(logTag, StringDecoder.decode(""));
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    public static TTNativeExpressAd.ExpressAdInteractionListener setInteractionListener(final ExpressBannerAd expressBannerAd, final TTNativeExpressAd.ExpressAdInteractionListener expressAdInteractionListener) {
        expressBannerAd.interactionListener = expressAdInteractionListener;
        return expressAdInteractionListener;
    }

    public static String getLogTag(final ExpressBannerAd expressBannerAd) {
        return expressBannerAd.logTag;
    }

    public static void setErrorMessage(final ExpressBannerAd expressBannerAd, final String s) {
        expressBannerAd.reportLoadFailure(s);
    }

    public static TTNativeExpressAd getExpressAd(final ExpressBannerAd expressBannerAd) {
        return expressBannerAd.expressAd;
    }

    public static AdCallback2 getClickedCallbackRef(final ExpressBannerAd expressBannerAd) {
        return expressBannerAd.callback;
    }

    public static String getLoadLogTag(final ExpressBannerAd expressBannerAd) {
        return expressBannerAd.logTag;
    }

    public static AdCallback2 getClickCallback(final ExpressBannerAd expressBannerAd) {
        return expressBannerAd.callback;
    }

    public static AdCallback2 getShowCallback(final ExpressBannerAd expressBannerAd) {
        return expressBannerAd.callback;
    }

    public static String getSlideLogTag(final ExpressBannerAd expressBannerAd) {
        return expressBannerAd.logTag;
    }

    public static boolean setLoadingFlag(final ExpressBannerAd expressBannerAd, final boolean loadingFlag) {
        return expressBannerAd.loadingFlag = loadingFlag;
    }

    public static String getClickLogTag(final ExpressBannerAd expressBannerAd) {
        return expressBannerAd.logTag;
    }

    public static TTNativeExpressAd setExpressAd(final ExpressBannerAd expressBannerAd, final TTNativeExpressAd expressAd) {
        return expressBannerAd.expressAd = expressAd;
    }

    public static TTNativeExpressAd.ExpressAdInteractionListener getInteractionListener(final ExpressBannerAd expressBannerAd) {
        return expressBannerAd.interactionListener;
    }

    public static AdCallback2 getDislikeCallback(final ExpressBannerAd expressBannerAd) {
        return expressBannerAd.callback;
    }

    public static AdCallback2 getLoadedCallback(final ExpressBannerAd expressBannerAd) {
        return expressBannerAd.callback;
    }

    public static AdCallback2 getClosedCallback(final ExpressBannerAd expressBannerAd) {
        return expressBannerAd.callback;
    }

    public static void retryLoad(final ExpressBannerAd expressBannerAd) {
        expressBannerAd.notifyLoadFailed();
    }

    public static AtomicInteger getLoadCount(final ExpressBannerAd expressBannerAd) {
        return expressBannerAd.loadCount;
    }

    public static String getAdShowLogTag(final ExpressBannerAd expressBannerAd) {
        return expressBannerAd.logTag;
    }

    public static String getDislikeLogTag(final ExpressBannerAd expressBannerAd) {
        return expressBannerAd.logTag;
    }

    public static String getCancelLogTag(final ExpressBannerAd expressBannerAd) {
        return expressBannerAd.logTag;
    }

    public static String getSelectLogTag(final ExpressBannerAd expressBannerAd) {
        return expressBannerAd.logTag;
    }

    public static AdCallback2 getLoadCallbackRef(final ExpressBannerAd expressBannerAd) {
        return expressBannerAd.callback;
    }

    public static String getRenderSuccessLogTag(final ExpressBannerAd expressBannerAd) {
        return expressBannerAd.logTag;
    }

    public static String getErrorLogTag(final ExpressBannerAd expressBannerAd) {
        return expressBannerAd.logTag;
    }

    public static boolean setClickedFlag(final ExpressBannerAd expressBannerAd, final boolean clickedFlag) {
        return expressBannerAd.clickedFlag = clickedFlag;
    }

    public static String getRenderFailLogTag(final ExpressBannerAd expressBannerAd) {
        return expressBannerAd.logTag;
    }

    public static void onRenderFailed(final ExpressBannerAd expressBannerAd) {
        expressBannerAd.notifyLoadFailed();
    }

    public static AtomicInteger getShowCount(final ExpressBannerAd expressBannerAd) {
        return expressBannerAd.showCount;
    }

    public static AdCallback2 getRenderedCallback(final ExpressBannerAd expressBannerAd) {
        return expressBannerAd.callback;
    }
}
