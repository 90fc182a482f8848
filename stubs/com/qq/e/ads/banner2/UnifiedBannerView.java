// Stand-in for the GDT ad SDK's com.qq.e.ads.banner2.UnifiedBannerView: a banner view that loads, shows once attached, clicks and closes on request.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.qq.e.ads.GdtAdEvents;
import com.qq.e.ads.LiteAbstractAD;

import java.util.Map;

public class UnifiedBannerView extends FrameLayout {
    private final Ad ad = new Ad();
    private final String posId;
    private final UnifiedBannerADListener listener;
    private int refresh;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener,
                             Map<String, String> params, String token) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        setBackgroundColor(Color.LTGRAY);
        setOnClickListener(v -> GdtAdEvents.post(listener::onADClicked));
    }

    /**
     * Stored only; no banner rotates here, unlike the SDK.
     */
    public void setRefresh(int seconds) {
        this.refresh = seconds;
    }

    public void loadAD() {
        // Always succeeds here; onNoAD never comes.
        GdtAdEvents.post(listener::onADReceive);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        GdtAdEvents.post(listener::onADExposure);
    }

    /** The user closes the banner. */
    public void close() {
        GdtAdEvents.post(listener::onADClosed);
    }

    public int getECPM() {
        return ad.getECPM();
    }

    public String getECPMLevel() {
        return ad.getECPMLevel();
    }

    public Map<String, Object> getExtraInfo() {
        return ad.getExtraInfo();
    }

    public void sendWinNotification(int price) {
        ad.sendWinNotification(price);
    }

    public void sendLossNotification(int price, int reason, String winnerId) {
        ad.sendLossNotification(price, reason, winnerId);
    }

    public void destroy() {
    }

    private static final class Ad extends LiteAbstractAD {
    }
}
