// Stand-in for the Baidu ad SDK's com.baidu.mobads.sdk.api.BaiduNativeManager: loads feed and express ads, one per request.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;

public class BaiduNativeManager {
    private final Context context;
    private final String adPlaceId;
    private String appSid;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this(context, adPlaceId, false);
    }

    public BaiduNativeManager(Context context, String adPlaceId, boolean cacheVideo) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        NativeResponse ad = new XAdNativeResponse(parameters, 0);
        // There is always exactly one ad: onNoAd and onNativeFail, which Baidu's SDK sends when it
        // has none, never come.
        BaiduAdEvents.post(() -> listener.onNativeLoad(Collections.singletonList(ad)));
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        ExpressResponse ad = new ExpressResponse(context, parameters);
        BaiduAdEvents.post(() -> listener.onNativeLoad(Collections.singletonList(ad)));
    }

    public interface FeedAdListener {
        void onNativeLoad(java.util.List<NativeResponse> ads);

        void onNoAd(int code, String message, NativeResponse response);

        void onNativeFail(int code, String message, NativeResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(java.util.List<ExpressResponse> ads);

        void onNoAd(int code, String message, ExpressResponse response);

        void onNativeFail(int code, String message, ExpressResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
