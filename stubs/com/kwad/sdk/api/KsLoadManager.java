// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsLoadManager: loads one ad per request.
package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

public class KsLoadManager {
    KsLoadManager() {
    }

    /**
     * The scene is ignored and onError is never called, so one ad always loads, unlike the SDK.
     */
    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        List<KsRewardVideoAd> ads = Collections.singletonList(new KsRewardVideoAd());
        KsAdEvents.post(() -> listener.onRewardVideoResult(ads), () -> listener.onRewardVideoAdLoad(ads));
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        List<KsFullScreenVideoAd> ads = Collections.singletonList(new KsFullScreenVideoAd());
        KsAdEvents.post(() -> listener.onFullScreenVideoResult(ads), () -> listener.onFullScreenVideoAdLoad(ads));
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        List<KsFeedAd> ads = Collections.singletonList(new KsFeedAd());
        KsAdEvents.post(() -> listener.onFeedAdLoad(ads));
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        List<KsDrawAd> ads = Collections.singletonList(new KsDrawAd());
        KsAdEvents.post(() -> listener.onDrawAdLoad(ads));
    }

    /** A token for a server bidding request: the stand-in has none. */
    public String getBidRequestToken(KsScene scene) {
        return "";
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }
}
