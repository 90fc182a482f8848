// Stand-in for the CSJ/Pangle ad SDK's com.bytedance.sdk.openadsdk.TTRewardVideoAd: shows, plays, rewards and closes on request.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class TTRewardVideoAd {
    private final long expirationTimestamp = System.currentTimeMillis() + 30 * 60 * 1000L;
    private RewardAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;
    private boolean shown;

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public long getExpirationTimestamp() {
        return expirationTimestamp;
    }

    public void showRewardVideoAd(Activity activity) {
        if (shown || listener == null) {
            return;
        }
        shown = true;
        RewardAdInteractionListener l = listener;
        CsjAdEvents.post(l::onAdShow, l::onVideoComplete, () -> {
            l.onRewardVerify(true, 1, "", 0, "");
            l.onRewardArrived(true, 0, new Bundle());
        }, l::onAdClose);
    }

    /** A user's click on the showing ad's download bar. */
    public void performClick() {
        if (shown && listener != null) {
            CsjAdEvents.post(listener::onAdVideoBarClick);
        }
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onRewardArrived(boolean rewardVerify, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
