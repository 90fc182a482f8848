// Stand-in for the Baidu ad SDK's com.baidu.mobads.sdk.api.FullScreenVideoAd: loads, then shows, plays and closes on request.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.LinkedHashMap;

public class FullScreenVideoAd {
    private final Context context;
    private final String adPlaceId;
    private final FullScreenVideoAdListener listener;
    private RequestParameters parameters;
    private String appSid;
    private boolean loaded;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void setRequestParameters(RequestParameters parameters) {
        this.parameters = parameters;
    }

    public void load() {
        BaiduAdEvents.post(() -> {
            loaded = true;
            listener.onAdLoaded();
        }, listener::onVideoDownloadSuccess);
    }

    public void show() {
        if (!loaded) {
            BaiduAdEvents.post(() -> listener.onAdFailed("ad not loaded"));
            return;
        }
        loaded = false;
        // The video always plays through (playScale 1) with no skip or click, which Baidu's
        // full-screen videos can report.
        BaiduAdEvents.post(listener::onAdShow, listener::playCompletion, () -> listener.onAdClose(1f));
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

    public interface FullScreenVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onAdLoaded();
    }
}
