// Stand-in for the CSJ/Pangle ad SDK's com.bytedance.sdk.openadsdk.TTFullScreenVideoAd: shows, plays and closes on request.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;
    private boolean shown;

    TTFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void showFullScreenVideoAd(Activity activity) {
        showFullScreenVideoAd(activity, null, null);
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        if (shown || listener == null) {
            return;
        }
        shown = true;
        FullScreenVideoAdInteractionListener l = listener;
        CsjAdEvents.post(l::onAdShow, l::onVideoComplete, l::onAdClose);
    }

    /** A user's click on the showing ad's download bar. */
    public void performClick() {
        if (shown && listener != null) {
            CsjAdEvents.post(listener::onAdVideoBarClick);
        }
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
