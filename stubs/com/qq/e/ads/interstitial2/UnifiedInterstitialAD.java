// Stand-in for the GDT ad SDK's com.qq.e.ads.interstitial2.UnifiedInterstitialAD: loads, then opens, plays and closes on request.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.GdtAdEvents;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private VideoOption videoOption;
    private boolean loaded;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 Map<String, String> params, String token) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAD() {
        GdtAdEvents.post(() -> {
            loaded = true;
            listener.onADReceive();
        }, listener::onVideoCached, listener::onRenderSuccess);
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show(Activity activity) {
        if (!loaded || destroyed) {
            GdtAdEvents.post(() -> listener.onNoAD(new AdError(4014, "ad not loaded")));
            return;
        }
        loaded = false;
        // Opens, plays and closes at once here; the SDK keeps the ad open until the user closes
        // it.
        GdtAdEvents.post(listener::onADOpened, listener::onADExposure, () -> {
            if (mediaListener != null) {
                mediaListener.onVideoStart();
                mediaListener.onVideoComplete();
            }
        }, listener::onADClosed);
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    /** A user's click on the showing ad. */
    public void performClick() {
        GdtAdEvents.post(listener::onADClicked);
    }

    public void destroy() {
        destroyed = true;
    }
}
