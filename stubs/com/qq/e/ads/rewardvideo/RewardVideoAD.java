// Stand-in for the GDT ad SDK's com.qq.e.ads.rewardvideo.RewardVideoAD: loads, then shows, plays, rewards and closes on request.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.ads.GdtAdEvents;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD extends LiteAbstractAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private final String token;
    private ServerSideVerificationOptions options;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this(context, posId, listener, true, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this(context, posId, listener, volumeOn, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String token) {
        this.posId = posId;
        this.listener = listener;
        this.token = token;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        GdtAdEvents.post(() -> {
            loaded = true;
            listener.onADLoad();
        }, listener::onVideoCached);
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAD() {
        if (!loaded || shown) {
            GdtAdEvents.post(() -> listener.onError(new AdError(4014, "ad not loaded")));
            return;
        }
        shown = true;
        Map<String, Object> reward = new HashMap<>();
        // transId is the placement id here, the same on every show; the SDK gives each reward its
        // own.
        reward.put("transId", posId);
        GdtAdEvents.post(listener::onADShow, listener::onADExpose, listener::onVideoComplete,
                () -> listener.onReward(reward), listener::onADClose);
    }

    /** A user's click on the showing ad. */
    public void performClick() {
        if (shown) {
            GdtAdEvents.post(listener::onADClick);
        }
    }
}
