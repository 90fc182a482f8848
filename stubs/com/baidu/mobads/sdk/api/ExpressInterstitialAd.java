// Stand-in for the Baidu ad SDK's com.baidu.mobads.sdk.api.ExpressInterstitialAd: loads, then shows and closes on request.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.LinkedHashMap;

public class ExpressInterstitialAd {
    private final Context context;
    private final String adPlaceId;
    private ExpressInterstitialListener listener;
    private RequestParameters parameters;
    private String appSid;
    private boolean loaded;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
        this.parameters = parameters;
    }

    public void load() {
        BaiduAdEvents.post(() -> {
            loaded = true;
            listener.onADLoaded();
        }, listener::onAdCacheSuccess, listener::onVideoDownloadSuccess);
    }

    public boolean isReady() {
        return loaded;
    }

    public void show(Activity activity) {
        if (!loaded) {
            BaiduAdEvents.post(listener::onADExposureFailed);
            return;
        }
        loaded = false;
        BaiduAdEvents.post(listener::onADExposed, listener::onAdClose);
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
