package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

public class SplashAdLoader extends CsjBidAd {

    private CSJSplashAd splashAd;
    /**
     * 是否使用点睛广告
     */
    private final boolean useIcon;
    private ClickEyeHandler clickEyeHandler; // 点睛回调监听
    private ClickEyeManager clickEyeManager;

    public SplashAdLoader(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem configItem, AdCallback2 adCallback2, AdContainer adContainer, String logDirectoryName) {
        super(context, adRequest, configItem, adCallback2, adContainer, logDirectoryName);
        this.useIcon = configItem.isUseIcon();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public Object getAdObject() {
        return splashAd;
    }

    @Override
    public void onBidFailed() {
        // 构建广告位请求
        AdSlot adSlot = buildAdSlot();
        // 开始请求，超时 5000 毫秒
        createAdNative2().loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                releaseAd();
                reportError(error.getCode() + StringDecoder.decode("") + error.getMsg());
                AdLogger2.debug(tag, StringDecoder.decode(""));
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                releaseAd();
                reportError(error.getCode() + StringDecoder.decode("") + error.getMsg());
                AdLogger2.debug(tag, StringDecoder.decode(""));
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                AdLogger2.debug(tag, StringDecoder.decode(""));
                splashAd = ad;
                // 处理额外数据
                handleExtras(ad.getMediaExtraInfo());
                // 通知广告已加载
                if (adCallback != null) {
                    adCallback.onAdLoaded();
                }
                // 下载类广告设置下载监听器
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new AdDownloadListener(SplashAdLoader.this));
                }
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        AdLogger2.debug(tag, StringDecoder.decode(""));
                        if (adCallback != null) {
                            adCallback.onAdClicked();
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        AdLogger2.debug(tag, StringDecoder.decode("") + closeType);
                        // 检查点睛状态
                        showClickEyeStatus();
                        if (closeType == 1) {
                            AdLogger2.debug(tag, StringDecoder.decode(""));
                            if (adCallback != null) {
                                adCallback.onAdClosed();
                            }
                        } else if (closeType == 2 || closeType == 4) {
                            AdLogger2.debug(tag, StringDecoder.decode(""));
                            if (adCallback != null) {
                                adCallback.onEyeShow();
                                adCallback.onAdClosed();
                            }
                        } else if (closeType == 3) {
                            AdLogger2.debug(tag, StringDecoder.decode(""));
                            if (adCallback != null) {
                                adCallback.onAdClosed();
                            }
                        } else {
                            if (adCallback != null) {
                                adCallback.onAdClosed();
                            }
                        }

                        final boolean isActive = ClickEyeManager.getInstance().isActive();
                        // 使用点睛但点睛未激活时，结束点睛
                        if (useIcon && !isActive) {
                            ClickEyeManager.getInstance().dismiss();
                        }
                    }

                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        AdLogger2.debug(tag, StringDecoder.decode(""));
                        // 通知广告已展示
                        if (adCallback != null) {
                            adCallback.onAdShown();
                        }
                    }
                });
            }
        }, 5000);
    }

    @Override
    public String getRequestToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 3);
    }

    @Override
    public void showInContainer(Activity activity) {
        if (splashAd != null && adContainer != null && adContainer.getContainerView() != null) {
            splashAd.showSplashView(adContainer.getContainerView());
            if (useIcon) {
                AdLogger2.info(tag, StringDecoder.decode(""));
                showClickEye(activity, splashAd, splashAd.getSplashView());
            } else {
                AdLogger2.debug(tag, StringDecoder.decode(""));
            }
        }
    }

    /**
     * 注册点睛监听器，并把开屏广告 View 交给点睛管理器展示
     */
    private void showClickEye(Activity activity, CSJSplashAd splashAd, final View splashView) {
        if (splashAd == null || splashView == null) {
            return;
        }
        // 注册点睛监听器
        clickEyeHandler = new ClickEyeHandler(activity, splashAd, adContainer.getContainerView(), splashView, adContainer.isClickEyeEnabled());
        splashAd.setSplashClickEyeListener(clickEyeHandler);

        // 注册点睛广告 View
        clickEyeManager = ClickEyeManager.getInstance();
        clickEyeManager.show(splashAd, splashView, activity.getWindow().getDecorView());
    }

    private void showClickEyeStatus() {
        if (useIcon && clickEyeManager != null) {
            boolean active = clickEyeManager.isActive();
            String msg = StringDecoder.decode("") + active;
            AdLogger2.info(null, msg);
            if (SdkBootstrap.isDebugBuild() && !active) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        } else if (!useIcon) {
            AdLogger2.warn(null, StringDecoder.decode(""));
        }
    }

    @Override
    public AdSlot buildAdSlot() {
        AdSlot adSlot;
        if (useIcon) {
            AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId)
                    .setImageAcceptedSize(1080, 1920);
            AdContainer container = adContainer;
            if (container != null) {
                ViewGroup containerView = container.getContainerView();
                if (containerView != null) {
                    int width = containerView.getWidth();
                    int height = containerView.getHeight();
                    // 容器尚未测量时使用屏幕尺寸
                    if (width > 0 && height > 0) {
                        builder.setImageAcceptedSize(width, height);
                    } else {
                        builder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                    }
                }
            }
            if (!TextUtils.isEmpty(adMarkup)) {
                builder.withBid(adMarkup);
            }
            configureBuilder(builder);
            adSlot = builder.build();
        } else {
            adSlot = super.buildAdSlot();
        }
        return adSlot;
    }

    public static class ClickEyeHandler implements CSJSplashAd.SplashClickEyeListener {

        private static final String TAG = StringDecoder.decode("");
        /**
         * 是否开启点睛
         */
        private boolean clickEyeEnabled = false;

        private SoftReference<Activity> activityRef;
        private CSJSplashAd splashAd;
        private ViewGroup container; // 点睛广告容器
        private View view;

        public ClickEyeHandler(Activity activity, CSJSplashAd splashAd, ViewGroup container, View view, boolean clickEyeEnabled) {
            activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.container = container;
            this.view = view;
            this.clickEyeEnabled = clickEyeEnabled;
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd csjSplashAd) {
            AdLogger2.warn(TAG, StringDecoder.decode(""));
            ClickEyeManager.getInstance().setReady(true);
            // 显示点睛广告
            showClickEyeView(csjSplashAd);
        }

        /**
         * 把开屏广告 View 绑定到点睛容器，就绪后展示点睛广告
         *
         * @param splashAd 要展示点睛的开屏广告
         */
        private void showClickEyeView(CSJSplashAd splashAd) {
            if (activityRef.get() == null || this.splashAd == null || container == null) {
                return;
            }
            if (!clickEyeEnabled) {
                return;
            }
            ClickEyeManager.getInstance().bind(view, container, new ClickEyeManager.ClickEyeListener() {
                @Override
                public void onError(int i) {
                }

                @Override
                public void onReady() {
                    // 在点睛容器中显示点睛广告
                    splashAd.showSplashClickEyeView(container);
                    ClickEyeManager.getInstance().dismiss();
                }
            });
        }

        @Override
        public void onSplashClickEyeClose() {
            AdLogger2.warn(TAG, StringDecoder.decode(""));
            final ClickEyeManager eyeManager = ClickEyeManager.getInstance();
            eyeManager.isActive();
            eyeManager.dismiss();
        }

        @Override
        public void onSplashClickEyeClick() {
            AdLogger2.warn(TAG, StringDecoder.decode(""));
        }

        private void finishActivity() {
            if (activityRef.get() == null) {
                return;
            }
            activityRef.get().finish();
        }
    }

    @Override
    public Object getExtraData() throws Throwable {
        return buildJsonData();
    }

    public JSONObject buildJsonData() throws Throwable {
        return parseJsonObject(splashAd);
    }
}
