package unnamed;

import android.app.Activity;

import com.yao.guang.pack.activity.AppUnusableNoticeActivity;
import com.yao.guang.pack.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 应用配置服务
 * 负责管理应用使用状态、缓存广告数据及用户登出状态
 */
public class ConfigCache {
  //日志Tag
  private static final String logTag = StringDecoder.decode("");
  //应用配置响应
  private AppConfig2 response;

  //应用是否不可用标记
  private boolean adFree = false;
  //提示弹窗是否已显示标记
  private boolean shown = false;
  //用户是否被登出标记
  private boolean restricted;
  //用户登出后是否缓存当前请求标记
  private boolean queueEnabled;

  //绑定的Activity
  private Activity activity;
  //广告回调
  private AdSlot2 callback;
  //单例实例
  private static ConfigCache instance;
  //需要等待配置更新的回调列表
  private List<AdListener2> pendingCallbacks;
  //缓存的广告回调列表
  private List<AdListener2> cachedCallbacks;

  private ConfigCache() {
    adFree = new LocalStorage(SdkBootstrap.getApplicationContext(), StringDecoder.decode("")).getBoolean(StringDecoder.decode(""), false);
    LocalStorage localStorage = new LocalStorage(SdkBootstrap.getApplicationContext(), StringDecoder.decode(""));
    restricted = localStorage.getBoolean(StringDecoder.decode(""), false);
    queueEnabled = localStorage.getBoolean(StringDecoder.decode(""), false);
    pendingCallbacks = Collections.synchronizedList(new ArrayList<>());
    cachedCallbacks = Collections.synchronizedList(new ArrayList<>());
  }

  /**
   * 显示应用不可用通知弹窗
   */
  private void showAppUnusableNotice() {
    AdLogger2.logInfo(logTag, StringDecoder.decode(""));
    // 标记为已展示
    shown = true;
    // 弹窗
    AppUnusableNoticeActivity.start(SdkBootstrap.getApplicationContext());
  }

  /**
   * 获取单例实例
   *
   * @return ConfigCache实例
   */
  public static ConfigCache getInstance() {
    if (instance == null) {
      synchronized (ConfigCache.class) {
        if (instance == null) {
          instance = new ConfigCache();
        }
      }
    }
    return instance;
  }

  /**
   * 通知等待回调
   *
   * @param success 是否成功
   */
  private void notifyPending(boolean success) {
    for (AdListener2 callback : pendingCallbacks) {
      callback.onComplete(success);
    }
    pendingCallbacks.clear();
  }

  /**
   * 保存应用不可用状态到本地
   *
   * @param unusable 标记应用是否不可用
   */
  private void saveAdFreeState(boolean unusable) {
    adFree = unusable;
    LocalStorage storage = new LocalStorage(SdkBootstrap.getApplicationContext(), StringDecoder.decode(""));
    storage.putBoolean(StringDecoder.decode(""), unusable);
    storage.putValue(StringDecoder.decode(""), response.version);
    storage.putValue(StringDecoder.decode(""), response.timestamp);
  }

  /**
   * 设置配置状态
   *
   * @param config 应用配置
   */
  private void applyConfig(AppConfig2 config) {
    updateConfig(config.restricted, config.queueEnabled, config.duration != null ? config.duration : 0);
  }

  /**
   * 显示用户登出提示弹窗
   *
   */
  private void showLogoutTip() {
    AdLogger2.logInfo(logTag, StringDecoder.decode(""));
    // 标记为已展示
    shown = true;
    // 弹窗
    LogoutTipActivity.start(SdkBootstrap.getApplicationContext());
  }

  /**
   * 设置提示显示状态
   *
   * @param shown 是否已显示
   */
  public void setShown(boolean shown) {
    this.shown = shown;
  }

  /**
   * 释放缓存的请求及绑定的Activity
   *
   * @param pendingRequests 是否处理未发送请求
   */
  public void release(boolean pendingRequests) {
    if (pendingRequests) {
      //处理缓存的请求
      if (activity != null) {
        PrivacyConfig.getInstance().showDialog(activity, callback);
      } else {
        for (AdListener2 item : cachedCallbacks) {
          item.onDismiss();
        }
      }
    }
    //清理缓存的请求
    cachedCallbacks.clear();
    //清空引用
    activity = null;
    callback = null;
  }

  /**
   * 查询提示显示状态
   *
   * @return 是否已显示
   */
  public boolean isShown() {
    return shown;
  }

  /**
   * 更新应用配置并持久化
   *
   * @param restricted   是否被登出
   * @param queueEnabled 是否允许请求排队
   * @param duration     间隔时间
   */
  public void updateConfig(boolean restricted, boolean queueEnabled, long duration) {
    this.restricted = restricted;
    this.queueEnabled = queueEnabled;
    ConfigManager2.getInstance(SdkBootstrap.getApplicationContext())
        .saveConfig(restricted, queueEnabled, duration);
  }

  /**
   * 处理服务端返回的配置数据
   *
   * @param response 服务端响应
   */
  public void handleResponse(AppConfig2 response) {
    AdLogger2.logInfo(logTag, StringDecoder.decode(""));
    if (response == null || response.code != 200) {
      //清空待处理队列并通知失败
      notifyPending(false);
      AdLogger2.logInfo(logTag, StringDecoder.decode("")
          + (response != null ? response.code : null));
      return;
    }

    //保存配置
    this.response = response;
    //保存应用使用状态
    saveAdFreeState(response.unusable);
    //提取并更新配置
    applyConfig(response);

    if (pendingCallbacks != null && pendingCallbacks.size() > 0) {
      if (response.unusable) {
        // 展示应用不可用通知
        showAppUnusableNotice();
      } else if (response.restricted) {
        // 允许排队时缓存等待中的回调
        if (queueEnabled) {
          for (AdListener2 callback : pendingCallbacks) {
            cachedCallbacks.add(callback);
          }
        }
        // 弹窗
        showLogoutTip();
      }

      notifyPending(response.unusable || response.restricted);
    }
  }

  /**
   * 根据服务端配置判断是否允许显示广告联盟广告
   *
   * @param callback 回调
   */
  public void requestAd(AdListener2 callback) {
    AdLogger2.logInfo(logTag, StringDecoder.decode("")
        + this.adFree);
    //检查本地是否标记为不可用
    if (adFree) {
      // 展示应用不可用通知
      showAppUnusableNotice();
      callback.onComplete(true);
      return;
    }
    //检查本地是否标记为被登出
    if (this.restricted) {
      // 允许排队时缓存当前回调
      if (this.queueEnabled) {
        cachedCallbacks.add(callback);
      }
      // 弹窗
      showLogoutTip();
      callback.onComplete(true);
      return;
    }

    if (AppConfigManager.getInstance().isInitMarked()) {
      //标记无需广告，直接通知
      AdLogger2.logInfo(logTag, StringDecoder.decode(""));
      callback.onComplete(false);
    } else if (DeviceInfo2.isNetworkConnected(SdkBootstrap.getApplicationContext().getApplicationContext())
        && this.response == null && !PrivacyConfig.getInstance().isAgreed()) {
      //加入待处理队列，等待配置更新
      pendingCallbacks.add(callback);
      AdLogger2.logInfo(logTag, StringDecoder.decode(""));
    } else {
      //未标记，允许加载广告，直接通知
      AdLogger2.logInfo(logTag, StringDecoder.decode(""));
      callback.onComplete(false);
    }
  }

  /**
   * 绑定Activity，释放时用于继续处理请求
   *
   * @param activity  上下文
   * @param callback  广告回调
   */
  public void bindActivity(Activity activity, AdSlot2 callback) {
    if (adFree) {
      return;
    }
    if (!queueEnabled) {
      return;
    }
    this.activity = activity;
    this.callback = callback;
  }

  /**
   * 是否停止请求广告
   *
   * @return 是否停止请求广告
   */
  public boolean isBlocked() {
    return adFree || restricted;
  }
}
