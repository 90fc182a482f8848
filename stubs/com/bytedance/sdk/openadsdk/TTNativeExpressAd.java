// Stand-in for the CSJ/Pangle ad SDK's com.bytedance.sdk.openadsdk.TTNativeExpressAd: an express ad whose view renders on request, shows once attached and clicks when tapped.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class TTNativeExpressAd {
    private final FrameLayout view;
    private ExpressAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private int slideIntervalTime;

    TTNativeExpressAd(Context context) {
        view = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (listener != null) {
                    CsjAdEvents.post(() -> listener.onAdShow(view, 1));
                }
            }
        };
        view.setBackgroundColor(Color.LTGRAY);
        view.setOnClickListener(v -> {
            if (listener != null) {
                CsjAdEvents.post(() -> listener.onAdClicked(view, 1));
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void setSlideIntervalTime(int millis) {
        this.slideIntervalTime = millis;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void render() {
        if (listener != null) {
            // Reports a 0 by 0 size; the SDK passes the rendered view's width and height.
            CsjAdEvents.post(() -> listener.onRenderSuccess(view, 0, 0));
        }
    }

    public View getExpressAdView() {
        return view;
    }

    /** The user closes the ad through its "not interested" dialog. */
    public void dislike() {
        if (dislikeCallback != null) {
            CsjAdEvents.post(dislikeCallback::onShow, () -> dislikeCallback.onSelected(0, "", false));
        }
    }

    public void destroy() {
        listener = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
