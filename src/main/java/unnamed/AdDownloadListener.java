package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.yao.guang.adcore.ad.loader.AdLoader;

/** Hears the download state of a CSJ ad's app for its loader. */
public class AdDownloadListener implements TTAppDownloadListener {
    private final AdLoader loader;

    public AdDownloadListener(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onIdle() {
        // Logs under the loader's source name, so the loader passed in must not be null.
        AdLogger2.logDebug(loader.getSourceName(), StringDecoder.decode(""));
    }
}
