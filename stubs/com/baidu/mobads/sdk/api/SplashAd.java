// Stand-in for the Baidu ad SDK's com.baidu.mobads.sdk.api.SplashAd: loads, then presents and dismisses on request.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.LinkedHashMap;

public class SplashAd {
    private final Context context;
    private final String adPlaceId;
    private final RequestParameters parameters;
    private final SplashInteractionListener listener;
    private String appSid;
    private boolean loaded;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.parameters = parameters;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void load() {
        BaiduAdEvents.post(() -> {
            loaded = true;
            listener.onADLoaded();
        }, listener::onAdCacheSuccess);
    }

    public void show(Activity activity) {
        if (!loaded) {
            BaiduAdEvents.post(() -> listener.onAdFailed("ad not loaded"));
            return;
        }
        loaded = false;
        BaiduAdEvents.post(listener::onAdPresent, listener::onAdExposed, listener::onAdDismissed);
    }

    public void destroy() {
        loaded = false;
    }

    public String getPECPM() {
        return BaiduAdEvents.priceOf(parameters);
    }

    public String getECPMLevel() {
        return BaiduAdEvents.priceOf(parameters);
    }

    public void biddingSuccess(LinkedHashMap<String, Object> params, BiddingListener listener) {
        BaiduAdEvents.answerBidding(true, params, listener);
    }

    public void biddingFail(LinkedHashMap<String, Object> params, BiddingListener listener) {
        BaiduAdEvents.answerBidding(false, params, listener);
    }
}
