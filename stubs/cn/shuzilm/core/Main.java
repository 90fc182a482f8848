// Stand-in for the cn.shuzilm device-id SDK (not served; a device service): it takes its key and answers
// every query with no id.
package cn.shuzilm.core;

import android.content.Context;

public final class Main {
    private Main() {
    }

    public static void init(Context context, String key) {
    }

    public static void getQueryID(Context context, String channel, String message, int type, Listener listener) {
        listener.handler(null);
    }
}
