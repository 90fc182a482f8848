package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;

/**
 * A Baidu native ad as {@link NativeAdData}: the response and the activity its interaction binds to.
 */
public class BaiduFeedAdWrapper extends NativeAdData {
    private final Context context;
    private final NativeResponse response;
    private Activity activity;

    public BaiduFeedAdWrapper(Context context, NativeResponse response, AdCallback2 listener) {
        this.context = context;
        this.response = response;
        // loadListener is the base class's field and may be null, so each callback checks it.
        this.loadListener = listener;
    }

    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only records the activity; nothing is drawn here.
     */
    public void show(Activity activity) {
        attachActivity(activity);
    }

    @Override
    protected void registerView(View view) {
        // The Baidu SDK reports exposure and clicks for this view, and they are passed on to the
        // listener as shown and clicked.
        response.registerViewForInteraction(view, new NativeResponse.AdInteractionListener() {
            @Override
            public void onADExposed() {
                if (loadListener != null) {
                    loadListener.onAdShowed();
                }
            }

            @Override
            public void onAdClick() {
                if (loadListener != null) {
                    loadListener.onAdClicked();
                }
            }
        });
    }

    public NativeResponse getResponse() {
        return response;
    }
}
