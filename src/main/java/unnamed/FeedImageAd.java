package unnamed;

import com.baidu.mobads.sdk.api.NativeResponse;

/**
 * A Baidu native image ad as {@link NativeAdData}.
 */
public class FeedImageAd extends NativeAdData {
    private final NativeResponse response;

    public FeedImageAd(NativeResponse response, AdCallback2 listener) {
        this.response = response;
        // Stored on the field inherited from NativeAdData as given, without a null check.
        this.loadListener = listener;
    }

    public NativeResponse getResponse() {
        return response;
    }
}
