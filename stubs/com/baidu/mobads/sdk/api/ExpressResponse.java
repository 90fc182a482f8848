// Stand-in for the Baidu ad SDK's com.baidu.mobads.sdk.api.ExpressResponse: one loaded express (template) ad and its view.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.LinkedHashMap;

public class ExpressResponse {
    private final Context context;
    private final RequestParameters parameters;
    private ExpressInteractionListener listener;
    private View adView;
    private boolean available = true;

    ExpressResponse(Context context, RequestParameters parameters) {
        this.context = context;
        this.parameters = parameters;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    /** Lays the ad's view out; the listener hears when it is ready. */
    public void render() {
        adView = new View(context);
        if (listener != null) {
            BaiduAdEvents.post(() -> listener.onAdRenderSuccess(adView, parameters.getWidth(), parameters.getHeight()));
        }
    }

    public boolean isAdAvailable() {
        return available;
    }

    public View getExpressAdView() {
        return adView;
    }

    public int getStyleType() {
        return 0;
    }

    /** Binds the ad to the activity it shows in: it is exposed there. */
    public void bindInteractionActivity(Activity activity) {
        available = false;
        if (listener != null) {
            BaiduAdEvents.post(listener::onAdExposed);
        }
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

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdUnionClick();

        void onAdExposed();

        void onAdRenderSuccess(View view, float width, float height);

        void onAdRenderFail(View view, String message, int code);
    }
}
