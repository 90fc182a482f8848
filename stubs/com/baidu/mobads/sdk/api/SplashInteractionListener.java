// Stand-in for the Baidu ad SDK's com.baidu.mobads.sdk.api.SplashInteractionListener: a splash ad's events.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();

    void onAdCacheSuccess();

    void onAdCacheFailed();

    void onAdFailed(String message);

    void onAdPresent();

    void onAdExposed();

    void onAdClick();

    void onAdSkip();

    void onAdDismissed();

    void onLpClosed();
}
