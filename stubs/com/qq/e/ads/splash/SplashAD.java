// Stand-in for the GDT ad SDK's com.qq.e.ads.splash.SplashAD: fetches, then presents, counts down and dismisses on request.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.qq.e.ads.GdtAdEvents;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

public class SplashAD extends LiteAbstractAD {
    private final String posId;
    private final SplashADListener listener;
    private final int fetchDelay;
    private boolean loaded;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this(context, posId, listener, fetchDelay, null);
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        this.posId = posId;
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    public void fetchAdOnly() {
        GdtAdEvents.post(() -> {
            loaded = true;
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
        });
    }

    public void showAd(ViewGroup container) {
        if (!loaded || container == null) {
            GdtAdEvents.post(() -> listener.onNoAD(new AdError(4014, "ad not loaded")));
            return;
        }
        loaded = false;
        // One tick at 0, then dismissal; the SDK ticks through a countdown of several seconds.
        GdtAdEvents.post(listener::onADPresent, listener::onADExposure, () -> listener.onADTick(0),
                listener::onADDismissed);
    }

    /** A user's click on the showing ad. */
    public void performClick() {
        GdtAdEvents.post(listener::onADClicked);
    }
}
