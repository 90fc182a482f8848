// Stand-in for the GDT ad SDK's com.qq.e.comm.managers.status.SDKStatus: the SDK's version.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    /**
     * Always 0 here, not the SDK's plugin version.
     */
    public static int getPluginVersion() {
        return 0;
    }
}
