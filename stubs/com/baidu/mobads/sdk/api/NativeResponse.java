// Stand-in for the Baidu ad SDK's com.baidu.mobads.sdk.api.NativeResponse: one loaded native (feed) ad.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.LinkedHashMap;

public interface NativeResponse {
    String getPECPM();

    String getECPMLevel();

    int getStyleType();

    void biddingSuccess(LinkedHashMap<String, Object> params, BiddingListener listener);

    void biddingFail(LinkedHashMap<String, Object> params, BiddingListener listener);

    /** Takes the view the host laid the ad out in: the ad is exposed there, and a click on it is the ad's click. */
    void registerViewForInteraction(View view, AdInteractionListener listener);

    interface AdInteractionListener {
        void onADExposed();

        void onAdClick();
    }
}
