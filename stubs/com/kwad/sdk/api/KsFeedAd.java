// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsFeedAd: a feed ad whose view shows once attached and clicks when tapped.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class KsFeedAd {
    private AdInteractionListener listener;
    private View feedView;
    private boolean videoSoundEnable = true;

    KsFeedAd() {
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    /**
     * Stored but never read in this stub; in the SDK this setting turns the feed video's sound on
     * or off.
     */
    public void setVideoSoundEnable(boolean enable) {
        this.videoSoundEnable = enable;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getFeedView(Context context) {
        if (feedView == null) {
            feedView = new FrameLayout(context) {
                @Override
                protected void onAttachedToWindow() {
                    super.onAttachedToWindow();
                    if (listener != null) {
                        KsAdEvents.post(listener::onAdShow);
                    }
                }
            };
            feedView.setBackgroundColor(Color.LTGRAY);
            feedView.setOnClickListener(v -> {
                if (listener != null) {
                    KsAdEvents.post(listener::onAdClicked);
                }
            });
        }
        return feedView;
    }

    /** The user closes the ad through its "not interested" button. */
    public void dislike() {
        if (listener != null) {
            KsAdEvents.post(listener::onDislikeClicked);
        }
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
