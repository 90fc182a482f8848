// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsFullScreenVideoAd: shows, plays and dismisses on request.
package com.kwad.sdk.api;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class KsFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    KsFullScreenVideoAd() {
    }

    public boolean isAdEnable() {
        return !shown;
    }

    /**
     * Every ad gives the same fixed eCPM here; in the SDK each ad has its own.
     */
    public int getECPM() {
        return KsAdEvents.ECPM_FEN;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (shown || listener == null) {
            return;
        }
        shown = true;
        FullScreenVideoAdInteractionListener l = listener;
        KsAdEvents.post(l::onVideoPlayStart, l::onVideoPlayEnd, l::onPageDismiss);
    }

    /** A user's click on the showing ad. */
    public void performClick() {
        if (shown && listener != null) {
            KsAdEvents.post(listener::onAdClicked);
        }
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }
}
