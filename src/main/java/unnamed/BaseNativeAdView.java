package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 原生广告视图基类
 */
public abstract class BaseNativeAdView extends AdViewBase {

  public BaseNativeAdView(Context context, ViewGroup container) {
    super(context, container);
  }

  /**
   * 关闭按钮点击事件：移除广告视图并回调关闭
   */
  private void closeAd(NativeAdData<?> nativeAdData, View view) {
    ViewGroup parentView = (ViewGroup) adView.getParent();
    if (parentView != null) {
      try {
        String name = parentView.getClass().getName();
        if (StringDecoder.decode("").equals(name) || StringDecoder.decode("").equals(name)
            || StringDecoder.decode("").equals(name) || StringDecoder.decode("")
            .equals(name)) {
          //父容器为特定类型时一并移除
          ViewUtils.removeView(parentView);
        }
      } catch (Exception e) {
        // 忽略
      }
    }
    try {
      ViewUtils.removeView(adView);
    } catch (Exception ex) {
      // 忽略
    }

    //广告关闭回调
    AdCallback2 adCallback = nativeAdData.getCallback();
    if (adCallback != null) {
      adCallback.onAdClosed();
    }
  }

  @Override
  public void setNativeDate(NativeAdData<?> nativeDate) {
    super.setNativeDate(nativeDate);
    View closeView = getCloseView();
    if (nativeDate != null && closeView != null) {
      closeView.setVisibility(View.VISIBLE);
      //关闭按钮
      closeView.setOnClickListener((v) -> {
        this.closeAd(nativeDate, v);
      });
    }
  }
}
