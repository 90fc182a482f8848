// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsDrawAd: a full-screen draw ad whose view plays once attached and clicks when tapped.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class KsDrawAd {
    private AdInteractionListener listener;
    private View drawView;

    KsDrawAd() {
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        if (drawView == null) {
            drawView = new FrameLayout(context) {
                @Override
                protected void onAttachedToWindow() {
                    super.onAttachedToWindow();
                    if (listener != null) {
                        KsAdEvents.post(listener::onAdShow, listener::onVideoPlayStart, listener::onVideoPlayEnd);
                    }
                }
            };
            drawView.setBackgroundColor(Color.DKGRAY);
            drawView.setOnClickListener(v -> {
                if (listener != null) {
                    KsAdEvents.post(listener::onAdClicked);
                }
            });
        }
        return drawView;
    }

    /**
     * This stub never calls the pause, resume or error callbacks; the SDK's player reports them.
     */
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }
}
