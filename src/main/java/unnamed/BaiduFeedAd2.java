package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAd2 extends BiddingAdLoader {


    /**
     * 用于请求广告数据
     */
    private BaiduNativeManager nativeManager;

    /**
     * 百度广告返回的数据
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd2(
            Context context,
            AdRequest adRequest,
            PositionConfigBean.PositionConfigItem positionConfig,
            AdCallback2 adCallback,
            AdContainer adContainer,
            String platformPositionId
    ) {
        super(context, adRequest, positionConfig, adCallback, adContainer, platformPositionId);

        nativeManager = new BaiduNativeManager(context, appId);
    }

    public static NativeResponse getNativeResponse(BaiduFeedAd2 baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        NativeResponse response = baiduFeedAd.nativeResponse;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
        return response;
    }

    public static void callNotifyFailure(BaiduFeedAd2 baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.notifyFailure();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
    }

    public static void callReportFailureNoAd(BaiduFeedAd2 baiduFeedAd, String message) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.reportFailure(message);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
    }

    public static String getPlacementId(BaiduFeedAd2 baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String result = baiduFeedAd.logTag;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    public static String getPlacementIdForVideo(BaiduFeedAd2 baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String result = baiduFeedAd.logTag;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    public static AdCallback2 getAdCallback(BaiduFeedAd2 baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        AdCallback2 result = baiduFeedAd.adCallback;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    public static NativeAdData setNativeAdData(BaiduFeedAd2 baiduFeedAd, NativeAdData adData) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.nativeAdData = adData;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
        return adData;
    }

    public static Context getContext(BaiduFeedAd2 baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        Context result = baiduFeedAd.context;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    public static NativeResponse setNativeResponse(BaiduFeedAd2 baiduFeedAd, NativeResponse response) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.nativeResponse = response;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
        return response;
    }

    public static void callReportFailureLoad(BaiduFeedAd2 baiduFeedAd, String message) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.reportFailure(message);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
    }

    public static String getPlacementIdForFailure(BaiduFeedAd2 baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String result = baiduFeedAd.logTag;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    public static void callNotifyFailureNoAd(BaiduFeedAd2 baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.notifyFailure();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
    }

    public static AdCallback2 getAdCallbackCopy(BaiduFeedAd2 baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        AdCallback2 result = baiduFeedAd.adCallback;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    public static AdCallback2 getAdCallbackCheck(BaiduFeedAd2 baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        AdCallback2 result = baiduFeedAd.adCallback;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    public static NativeAdData setNativeAdDataCopy(BaiduFeedAd2 baiduFeedAd, NativeAdData adData) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.nativeAdData = adData;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
        return adData;
    }

    public static void callNotifyFailureLoad(BaiduFeedAd2 baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.notifyFailure();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
    }

    public static String getPlacementIdForNativeFail(BaiduFeedAd2 baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String result = baiduFeedAd.logTag;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    public static String getPlacementIdOnClose(BaiduFeedAd2 baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String result = baiduFeedAd.logTag;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    public static AdCallback2 getAdCallbackWrapper(BaiduFeedAd2 baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        AdCallback2 result = baiduFeedAd.adCallback;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    public static String getPlacementIdForNoAd(BaiduFeedAd2 baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String result = baiduFeedAd.logTag;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    public static void callReportFailureFail(BaiduFeedAd2 baiduFeedAd, String message) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.reportFailure(message);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
    }

    public static String getPlacementIdForSuccess(BaiduFeedAd2 baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String result = baiduFeedAd.logTag;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    public static String getPlacementIdForEmpty(BaiduFeedAd2 baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String result = baiduFeedAd.logTag;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    @Override
    public void load() {
        long startTime = System.currentTimeMillis();
        RequestParameters.Builder builder = buildRequestParams();
        ViewGroup group;
        int width = adContainer != null && (group = adContainer.getContainer()) != null ? group.getWidth() : 0;
        if (width > 0) {
            builder.setWidth(width);
        }
        nativeManager.setAppSid(SdkBootstrap.getAdConfig().getAppSid());
        nativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                AdLogger2.logInfo(getPlacementId(BaiduFeedAd2.this), StringDecoder.decode(""));
                if (list == null || list.size() == 0) {
                    callReportFailureLoad(BaiduFeedAd2.this, StringDecoder.decode(""));
                    callNotifyFailureLoad(BaiduFeedAd2.this);
                } else {
                    NativeResponse response = list.get(0);
                    setNativeResponse(BaiduFeedAd2.this, response);
                    updatePrice(getNativeResponse(BaiduFeedAd2.this).getPECPM(), getNativeResponse(BaiduFeedAd2.this).getECPMLevel());
                    if (getNativeResponse(BaiduFeedAd2.this).getStyleType() == 37) {
                        AdLogger2.logInfo(getPlacementIdForSuccess(BaiduFeedAd2.this), StringDecoder.decode(""));
                        setNativeAdDataCopy(BaiduFeedAd2.this, new BaiduFeedAdWrapper(getContext(BaiduFeedAd2.this), getNativeResponse(BaiduFeedAd2.this), getAdCallbackWrapper(BaiduFeedAd2.this)));
                        // 预加载视频
                        ((XAdNativeResponse) getNativeResponse(BaiduFeedAd2.this)).preloadVideoMaterial();
                    } else {
                        AdLogger2.logInfo(getPlacementIdForEmpty(BaiduFeedAd2.this), StringDecoder.decode(""));
                        setNativeAdData(BaiduFeedAd2.this, new FeedImageAd(getNativeResponse(BaiduFeedAd2.this), getAdCallbackCopy(BaiduFeedAd2.this)));
                    }
                    if (getAdCallbackCheck(BaiduFeedAd2.this) != null) {
                        getAdCallback(BaiduFeedAd2.this).onAdLoaded();
                    }
                }
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1743591532224L) {
                    System.out.println(duration + "ms)");
                }
            }

            @Override
            public void onNoAd(int i, String s, NativeResponse response) {
                long startTime = System.currentTimeMillis();
                String error = i + StringDecoder.decode("") + s;
                AdLogger2.logError(getPlacementIdForNoAd(BaiduFeedAd2.this), StringDecoder.decode("") + error);
                callReportFailureNoAd(BaiduFeedAd2.this, error);
                callNotifyFailureNoAd(BaiduFeedAd2.this);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1743591532224L) {
                    System.out.println(duration + "ms)");
                }
            }

            @Override
            public void onNativeFail(int i, String s, NativeResponse response) {
                long startTime = System.currentTimeMillis();
                String error = i + StringDecoder.decode("") + s;
                AdLogger2.logError(getPlacementIdForNativeFail(BaiduFeedAd2.this), StringDecoder.decode("") + error);
                callReportFailureFail(BaiduFeedAd2.this, error);
                callNotifyFailure(BaiduFeedAd2.this);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1743591532224L) {
                    System.out.println(duration + "ms)");
                }
            }

            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                AdLogger2.logInfo(getPlacementIdOnClose(BaiduFeedAd2.this), StringDecoder.decode(""));
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1743591532224L) {
                    System.out.println(duration + "ms)");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                AdLogger2.logInfo(getPlacementIdForFailure(BaiduFeedAd2.this), StringDecoder.decode(""));
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1743591532224L) {
                    System.out.println(duration + "ms)");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                AdLogger2.logInfo(getPlacementIdForVideo(BaiduFeedAd2.this), StringDecoder.decode(""));
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1743591532224L) {
                    System.out.println(duration + "ms)");
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public void show(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (nativeAdData != null) {
            if (nativeAdData instanceof BaiduFeedAdWrapper) {
                ((BaiduFeedAdWrapper) nativeAdData).attachActivity(activity);
            }
            nativeAdData.setLoadListener(new AdLoadListener2(adCallback, null) {
                @Override
                public void onLoadFinished() {
                    long startTime = System.currentTimeMillis();
                    super.onLoadFinished();
                    long endTime = System.currentTimeMillis();
                    long duration = endTime - startTime;
                    if (duration > 1743591532225L) {
                        System.out.println(duration + "ms)");
                    }
                }
            });
        }
        finishShow();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }

    }

    @Override
    public boolean isBiddingSupported() {
        long startTime = System.currentTimeMillis();
        boolean result = super.isBiddingSupported();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    @Override
    public Object createSdkAd() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object result = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode("")).get();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    @Override
    public Object getSdkAd() {
        long startTime = System.currentTimeMillis();
        NativeResponse result = nativeResponse;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType result = AdSourceType.FEED;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591532225L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }
}
