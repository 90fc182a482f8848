// Stand-in for the CSJ/Pangle ad SDK's com.bytedance.sdk.openadsdk.TTCustomController: what device data the app lets the SDK read.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean alist() {
        return true;
    }

    public String getAndroidId() {
        return null;
    }

    public String getDevImei() {
        return null;
    }

    public String getDevOaid() {
        return null;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }
}
