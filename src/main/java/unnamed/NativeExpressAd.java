package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲模板渲染信息流广告实现
 */

public class NativeExpressAd extends CsjBidAd {
    private TTNativeExpressAd expressAd;
    private View expressView;
    private int expressWidth;
    private int expressHeight;
    private ExpressAdInteractionListener expressInteractionListener;

    public NativeExpressAd(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem item, AdCallback2 adCallback, AdContainer adContainer, String appId) {
        super(context, adRequest, item, adCallback, adContainer, appId);
    }

    /**
     * 构建广告请求参数
     *
     * @return 广告请求参数实体
     */
    private AdSlot buildAdSlot2() {
        int adWidth = 320;
        if (adContainer != null && adContainer.getContainerView() != null) {
            ViewGroup adContainerView = adContainer.getContainerView();
            int containerWidth = adContainerView.getWidth() - adContainerView.getPaddingLeft() - adContainerView.getPaddingRight();
            if (containerWidth > 0) {
                adWidth = DensityUtils.pxToDp(containerWidth);
            }
        }

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(adWidth, 0)
                .setImageAcceptedSize(640, 320);

        if (!TextUtils.isEmpty(slotId)) {
            builder.withBid(slotId);
        }

        configureBuilder(builder);

        return builder.build();
    }


    @Override
    public void showAd(Activity activity) {
        if (activity == null) {
            AdLogger2.logError(logTag, StringDecoder.decode(""));
            return;
        }
        // 设置广告下载监听
        if (expressAd != null) {
            expressAd.setDownloadListener(new AdDownloadListener(this));
            expressAd.setExpressInteractionListener(this.expressInteractionListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    if (expressAd != null) {
                        ViewUtils.removeView(expressAd.getExpressAdView());
                    }
                    if (adCallback != null) {
                        adCallback.onAdClosed();
                    }
                }

                @Override
                public void onShow() {
                }

                @Override
                public void onCancel() {

                }
            });
        }

        // 展示广告
        if (expressView == null || expressView.getParent() != null) {
            return;
        }

        if (adContainer == null || adContainer.getContainerView() == null) {
            return;
        }

        ViewGroup adContainerView = adContainer.getContainerView();

        FrameLayout.LayoutParams containerLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        FrameLayout realContainerView = new FrameLayout(activity);
        containerLayoutParams.gravity = Gravity.CENTER;
        adContainerView.addView(realContainerView, containerLayoutParams);

        if (expressWidth > 0 && expressHeight > 0) {
            FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(expressWidth, expressHeight);
            adViewLayoutParams.gravity = Gravity.CENTER;
            realContainerView.addView(expressView, adViewLayoutParams);
        } else {
            realContainerView.addView(expressView);
        }
    }

    @Override
    public void destroyAd() {
        super.destroyAd();

        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public Object getExtraData() throws Throwable {
        return buildBiddingJson();
    }

    @Override
    public void onBidFailed() {
        AdSlot adSlot = buildAdSlot2();
        createAdNative2().loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                reportLoadFailure(errCode + StringDecoder.decode("") + errMsg);
                AdLogger2.logError(logTag, StringDecoder.decode("") + errCode + StringDecoder.decode("") + errMsg);
                handleLoadFailure();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.isEmpty()) {
                    handleLoadFailure();
                    return;
                }
                AdLogger2.logInfo(logTag, StringDecoder.decode(""));
                expressAd = list.get(0);
                handleExtras(expressAd.getMediaExtraInfo());

                expressAd.setDownloadListener(new AdDownloadListener(NativeExpressAd.this));
                expressInteractionListener = new ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adCallback != null) {
                            adCallback.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (adCallback != null) {
                            adCallback.onAdShow();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String errMsg, int errCode) {
                        AdLogger2.logError(logTag, StringDecoder.decode("") + errMsg);
                        reportLoadFailure(errCode + StringDecoder.decode("") + errMsg);
                        handleLoadFailure();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        expressView = view;
                        expressWidth = DensityUtils.dpToPx((int) width);
                        expressHeight = DensityUtils.dpToPx((int) height);
                        AdLogger2.logInfo(logTag, StringDecoder.decode(""));
                        if (adCallback != null) {
                            adCallback.onAdLoaded();
                        }
                    }
                };
                expressAd.setExpressInteractionListener(expressInteractionListener);
                expressAd.render();
            }
        });
    }

    @Override
    public String getRequestToken() {
        AdSlot adSlot = buildAdSlot2();
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 5);
    }

    public JSONObject buildBiddingJson() throws Throwable {
        return parseJsonObject(expressAd);
    }
}
