// Stand-in for the CSJ/Pangle ad SDK's com.bytedance.sdk.openadsdk.TTAppDownloadListener: an ad's app download state.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
    /** The ad offers no download in progress. */
    void onIdle();
}
