package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * 百度信息流广告加载器。
 *
 * <p>封装百度信息流 SDK 的加载、底层广告对象提取及失败处理逻辑。</p>
 */
public class BaiduFeedAdLoader extends BiddingAdLoader {

  private BaiduNativeManager nativeManager;
  private NativeResponse nativeResponse;

  /**
   * 创建百度 Feed 广告加载器。
   */
  public BaiduFeedAdLoader(Context context,
      AdRequest request,
      PositionConfigBean.PositionConfigItem itemInfo,
      AdCallback2 callback,
      AdContainer provider,
      String sdkAdId) {
    super(context, request, itemInfo, callback, provider, sdkAdId);
    nativeManager = new BaiduNativeManager(context, appId);
  }

  /**
   * 展示百度 Feed 广告。如果广告数据是 {@link BaiduFeedAdWrapper}，则先将 Activity 交给包装类。
   */
  @Override
  public void showAd(Activity activity) {
    long startTime = System.currentTimeMillis();
    if (nativeAdData != null) {
      if (nativeAdData instanceof BaiduFeedAdWrapper) {
        ((BaiduFeedAdWrapper) nativeAdData).attachActivity(activity);
      }
      nativeAdData.setLoadListener(new AdLoadListener2(callback, null) {
        @Override
        public void onAdStart() {
          long startTime = System.currentTimeMillis();
          super.onAdStart();
          long executionTime = System.currentTimeMillis() - startTime;
          if (executionTime > 1743591532208L) {
            System.out.println(executionTime + "");
          }
        }
      });
    }
    adState = 2;
    markShown();

    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
  }

  /**
   * 加载百度 Feed 广告。
   *
   * <p>构建请求参数后调用 {@link BaiduNativeManager#loadFeedAd(RequestParameters, BaiduNativeManager.FeedAdListener)}，
   * 根据返回的 {@link NativeResponse#getStyleType()} 选择广告的包装方式。</p>
   */
  @Override
  public void loadAd() {
    long startTime = System.currentTimeMillis();
    RequestParameters.Builder paramsBuilder = buildRequestParams();
    RequestParameters params = paramsBuilder.build();
    nativeManager.setAppSid(SdkBootstrap.getAdConfig().getAppSid());
    nativeManager.loadFeedAd(params, new BaiduNativeManager.FeedAdListener() {
      @Override
      public void onNativeLoad(List<NativeResponse> list) {
        long startTime = System.currentTimeMillis();
        AdLogger2.logInfo(getErrorSource(BaiduFeedAdLoader.this), StringDecoder.decode(""));
        if (list != null && list.size() != 0) {
          setNativeResponse(BaiduFeedAdLoader.this, list.get(0));
          BaiduFeedAdLoader.this.updatePrice(getNativeResponse(BaiduFeedAdLoader.this).getPECPM(),
              getNativeResponse(BaiduFeedAdLoader.this).getECPMLevel());
          if (getNativeResponse(BaiduFeedAdLoader.this).getStyleType() == 37) {
            AdLogger2.logInfo(getSourceId(BaiduFeedAdLoader.this), StringDecoder.decode(""));
            setAdWrapper(BaiduFeedAdLoader.this,
                new BaiduFeedAdWrapper(getContext(BaiduFeedAdLoader.this), getNativeResponse(BaiduFeedAdLoader.this),
                    getListener(BaiduFeedAdLoader.this)));
            ((XAdNativeResponse) getNativeResponse(BaiduFeedAdLoader.this)).preloadVideoMaterial();
          } else {
            AdLogger2.logInfo(getLoadSource(BaiduFeedAdLoader.this), StringDecoder.decode(""));
            setAdObject(BaiduFeedAdLoader.this,
                new FeedImageAd(getNativeResponse(BaiduFeedAdLoader.this), getCallback(BaiduFeedAdLoader.this)));
          }
          if (getAdCallback(BaiduFeedAdLoader.this) != null) {
            getAdListener(BaiduFeedAdLoader.this).onAdLoaded();
          }
          long executionTime = System.currentTimeMillis() - startTime;
          if (executionTime > 1743591532207L) {
            System.out.println(executionTime + "");
          }
        } else {
          reportLoadFailure(BaiduFeedAdLoader.this, StringDecoder.decode(""));
          retryLoadAd(BaiduFeedAdLoader.this);

          long executionTime = System.currentTimeMillis() - startTime;
          if (executionTime > 1743591532207L) {
            System.out.println(executionTime + "");
          }
        }
      }

      @Override
      public void onLpClosed() {
        long startTime = System.currentTimeMillis();
        AdLogger2.logInfo(getPlacementId(BaiduFeedAdLoader.this), StringDecoder.decode(""));

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1743591532207L) {
          System.out.println(executionTime + "");
        }
      }

      @Override
      public void onNativeFail(int code, String message, NativeResponse nativeResponse) {
        long startTime = System.currentTimeMillis();
        String errorMessage = code + StringDecoder.decode("") + message;
        AdLogger2.logError(getFeedAdSource(BaiduFeedAdLoader.this), StringDecoder.decode("") + errorMessage);
        logErrorMessage(BaiduFeedAdLoader.this, errorMessage);
        reloadAd(BaiduFeedAdLoader.this);

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1743591532207L) {
          System.out.println(executionTime + "");
        }
      }

      @Override
      public void onNoAd(int code, String message, NativeResponse nativeResponse) {
        long startTime = System.currentTimeMillis();
        String errorMessage = code + StringDecoder.decode("") + message;
        AdLogger2.logError(getAdUnitId(BaiduFeedAdLoader.this), StringDecoder.decode("") + errorMessage);
        reportNoAdReason(BaiduFeedAdLoader.this, errorMessage);
        notifyNoAdState(BaiduFeedAdLoader.this);

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1743591532207L) {
          System.out.println(executionTime + "");
        }
      }

      @Override
      public void onVideoDownloadFailed() {
        long startTime = System.currentTimeMillis();
        AdLogger2.logInfo(getVideoAdId(BaiduFeedAdLoader.this), StringDecoder.decode(""));

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1743591532207L) {
          System.out.println(executionTime + "");
        }
      }

      @Override
      public void onVideoDownloadSuccess() {
        long startTime = System.currentTimeMillis();
        AdLogger2.logInfo(getAppId(BaiduFeedAdLoader.this), StringDecoder.decode(""));

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1743591532207L) {
          System.out.println(executionTime + "");
        }
      }
    });

    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
  }

  @Override
  public boolean isBiddingSupported() {
    long startTime = System.currentTimeMillis();
    boolean result = super.isBiddingSupported();
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
    return result;
  }

  /**
   * 通过反射读取百度 {@link NativeResponse} 内部的字段。
   */
  @Override
  public Object createSdkAd() throws Throwable {
    long startTime = System.currentTimeMillis();
    Object xad = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode("")).get();
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
    return xad;
  }

  /**
   * 获取已加载的百度 {@link NativeResponse} 对象。
   */
  @Override
  public Object getSdkAd() {
    long startTime = System.currentTimeMillis();
    NativeResponse xad = nativeResponse;
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
    return xad;
  }

  /**
   * 返回广告类型为 {@link AdSourceType#FEED}。
   */
  @Override
  public AdSourceType getAdSourceType() {
    long startTime = System.currentTimeMillis();
    AdSourceType sourceType = AdSourceType.FEED;
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
    return sourceType;
  }

  public static NativeResponse getNativeResponse(BaiduFeedAdLoader loader) {
    long startTime = System.currentTimeMillis();
    NativeResponse result = loader.nativeResponse;
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
    return result;
  }

  public static void reloadAd(BaiduFeedAdLoader loader) {
    long startTime = System.currentTimeMillis();
    loader.resetAdState();
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
  }

  public static void reportNoAdReason(BaiduFeedAdLoader loader, String reason) {
    long startTime = System.currentTimeMillis();
    loader.onLoadFailed(reason);
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
  }

  public static String getSourceId(BaiduFeedAdLoader loader) {
    long startTime = System.currentTimeMillis();
    String result = loader.adUnitId;
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
    return result;
  }

  public static String getAppId(BaiduFeedAdLoader loader) {
    long startTime = System.currentTimeMillis();
    String result = loader.adUnitId;
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
    return result;
  }

  public static AdCallback2 getAdListener(BaiduFeedAdLoader loader) {
    long startTime = System.currentTimeMillis();
    AdCallback2 result = loader.callback;
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
    return result;
  }

  public static NativeAdData setAdObject(BaiduFeedAdLoader loader, NativeAdData adObject) {
    long startTime = System.currentTimeMillis();
    loader.nativeAdData = adObject;
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
    return adObject;
  }

  public static Context getContext(BaiduFeedAdLoader loader) {
    long startTime = System.currentTimeMillis();
    Context result = loader.context;
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
    return result;
  }

  public static NativeResponse setNativeResponse(BaiduFeedAdLoader loader, NativeResponse nativeResponse) {
    long startTime = System.currentTimeMillis();
    loader.nativeResponse = nativeResponse;
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
    return nativeResponse;
  }

  public static void reportLoadFailure(BaiduFeedAdLoader loader, String reason) {
    long startTime = System.currentTimeMillis();
    loader.onLoadFailed(reason);
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
  }

  public static String getVideoAdId(BaiduFeedAdLoader loader) {
    long startTime = System.currentTimeMillis();
    String result = loader.adUnitId;
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
    return result;
  }

  public static void notifyNoAdState(BaiduFeedAdLoader loader) {
    long startTime = System.currentTimeMillis();
    loader.resetAdState();
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
  }

  public static AdCallback2 getCallback(BaiduFeedAdLoader loader) {
    long startTime = System.currentTimeMillis();
    AdCallback2 result = loader.callback;
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
    return result;
  }

  public static AdCallback2 getAdCallback(BaiduFeedAdLoader loader) {
    long startTime = System.currentTimeMillis();
    AdCallback2 result = loader.callback;
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
    return result;
  }

  public static NativeAdData setAdWrapper(BaiduFeedAdLoader loader, NativeAdData adWrapper) {
    long startTime = System.currentTimeMillis();
    loader.nativeAdData = adWrapper;
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
    return adWrapper;
  }

  public static void retryLoadAd(BaiduFeedAdLoader loader) {
    long startTime = System.currentTimeMillis();
    loader.resetAdState();
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
  }

  public static String getFeedAdSource(BaiduFeedAdLoader loader) {
    long startTime = System.currentTimeMillis();
    String result = loader.adUnitId;
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
    return result;
  }

  public static String getPlacementId(BaiduFeedAdLoader loader) {
    long startTime = System.currentTimeMillis();
    String result = loader.adUnitId;
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
    return result;
  }

  public static AdCallback2 getListener(BaiduFeedAdLoader loader) {
    long startTime = System.currentTimeMillis();
    AdCallback2 result = loader.callback;
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
    return result;
  }

  public static String getErrorSource(BaiduFeedAdLoader loader) {
    long startTime = System.currentTimeMillis();
    String result = loader.adUnitId;
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
    return result;
  }

  public static void logErrorMessage(BaiduFeedAdLoader loader, String errorMessage) {
    long startTime = System.currentTimeMillis();
    loader.onLoadFailed(errorMessage);
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
  }

  public static String getAdUnitId(BaiduFeedAdLoader loader) {
    long startTime = System.currentTimeMillis();
    String result = loader.adUnitId;
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
    return result;
  }

  public static String getLoadSource(BaiduFeedAdLoader loader) {
    long startTime = System.currentTimeMillis();
    String result = loader.adUnitId;
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1743591532208L) {
      System.out.println(executionTime + "");
    }
    return result;
  }
}
