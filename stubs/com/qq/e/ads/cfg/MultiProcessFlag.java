// Stand-in for the GDT ad SDK's com.qq.e.ads.cfg.MultiProcessFlag: whether the app runs in several processes.
package com.qq.e.ads.cfg;

public class MultiProcessFlag {
    private static boolean multiProcess;

    public static void setMultiProcess(boolean multiProcess) {
        MultiProcessFlag.multiProcess = multiProcess;
    }

    public static boolean isMultiProcess() {
        return multiProcess;
    }
}
