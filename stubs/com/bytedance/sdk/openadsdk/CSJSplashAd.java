// Stand-in for the CSJ/Pangle ad SDK's com.bytedance.sdk.openadsdk.CSJSplashAd: a splash view that shows and closes on request.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class CSJSplashAd {
    private final FrameLayout view;
    private SplashAdListener listener;
    private SplashClickEyeListener clickEyeListener;
    private TTAppDownloadListener downloadListener;

    CSJSplashAd(Context context) {
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.DKGRAY);
        view.setOnClickListener(v -> {
            if (listener != null) {
                CsjAdEvents.post(() -> listener.onSplashAdClick(this));
            }
        });
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
        this.clickEyeListener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /** 4: the ad offers an app download; the stand-in's ads open a page (3). */
    public int getInteractionType() {
        return 3;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public View getSplashView() {
        return view;
    }

    /** Shows in the container, then counts down and closes (close type 2: the countdown ended). */
    public void showSplashView(ViewGroup container) {
        if (container == null) {
            return;
        }
        container.removeAllViews();
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (listener != null) {
            SplashAdListener l = listener;
            CsjAdEvents.post(() -> l.onSplashAdShow(this), () -> l.onSplashAdClose(this, 2));
        }
    }

    /**
     * Empty in this stub; the SDK shows the small click-eye view in the container.
     */
    public void showSplashClickEyeView(ViewGroup container) {
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }
}
