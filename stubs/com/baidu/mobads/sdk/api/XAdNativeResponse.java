// Stand-in for the Baidu ad SDK's com.baidu.mobads.sdk.api.XAdNativeResponse: the native ad the SDK hands out.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.LinkedHashMap;

public class XAdNativeResponse implements NativeResponse {
    private final RequestParameters parameters;
    private final int styleType;
    private boolean videoPreloaded;

    XAdNativeResponse(RequestParameters parameters, int styleType) {
        this.parameters = parameters;
        this.styleType = styleType;
    }

    @Override
    public String getPECPM() {
        return BaiduAdEvents.priceOf(parameters);
    }

    @Override
    public String getECPMLevel() {
        return BaiduAdEvents.priceOf(parameters);
    }

    @Override
    public int getStyleType() {
        return styleType;
    }

    /**
     * Only sets a flag in this stub; the SDK downloads the ad's video ahead of play.
     */
    public void preloadVideoMaterial() {
        videoPreloaded = true;
    }

    @Override
    public void registerViewForInteraction(View view, AdInteractionListener listener) {
        view.setOnClickListener(v -> listener.onAdClick());
        BaiduAdEvents.post(listener::onADExposed);
    }

    @Override
    public void biddingSuccess(LinkedHashMap<String, Object> params, BiddingListener listener) {
        BaiduAdEvents.answerBidding(true, params, listener);
    }

    @Override
    public void biddingFail(LinkedHashMap<String, Object> params, BiddingListener listener) {
        BaiduAdEvents.answerBidding(false, params, listener);
    }
}
