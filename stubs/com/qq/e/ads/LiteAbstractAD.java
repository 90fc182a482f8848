// Stand-in for the GDT ad SDK's com.qq.e.ads.LiteAbstractAD: what every GDT ad offers (price, bidding notices).
package com.qq.e.ads;

import java.util.HashMap;
import java.util.Map;

public abstract class LiteAbstractAD {
    private final Map<String, Object> extraInfo = new HashMap<>();
    private int winPrice = -1;
    private int lossReason = -1;

    /**
     * Fixed here, unlike the SDK's per-ad price.
     */
    public int getECPM() {
        return GdtAdEvents.ECPM_FEN;
    }

    public String getECPMLevel() {
        return String.valueOf(GdtAdEvents.ECPM_FEN);
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public void sendWinNotification(int price) {
        winPrice = price;
    }

    public void sendLossNotification(int price, int reason, String winnerId) {
        lossReason = reason;
    }
}
