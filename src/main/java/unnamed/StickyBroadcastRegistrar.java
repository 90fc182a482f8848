/*
 * Registers a runtime broadcast receiver on the application context for an action derived from the
 * package name. It forwards a non-empty "data" extra to the IClickIdReceiver, tagged as coming
 * from a sticky broadcast, then unregisters itself. register and unregister both lock on the
 * registrar and treat stickyReceiver as the single registration, so repeated register calls are
 * ignored while one is active.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.ads.convert.IClickIdReceiver;
import com.bytedance.ads.convert.broadcast.common.EncryptionTools;

public class StickyBroadcastRegistrar {
    private final Context appContext;
    private final IClickIdReceiver clickIdReceiver;
    private StickyBroadcastReceiver stickyReceiver;

    private static final String TAG = "Convert:StickyBroadcast";

    public StickyBroadcastRegistrar(Context context, IClickIdReceiver receiver) {
        // Holding the application context keeps the registration independent of the lifetime of
        // the Context passed in.
        this.appContext = context.getApplicationContext();
        this.clickIdReceiver = receiver;
    }

    public void unregister() {
        synchronized (this) {
            if (stickyReceiver != null) {
                appContext.unregisterReceiver(stickyReceiver);
                stickyReceiver = null;
            }
        }

    }

    public void register() {
        synchronized (this) {
            if (stickyReceiver == null) {
                try {
                    stickyReceiver = new StickyBroadcastReceiver();
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction(EncryptionTools.encryptionAction(appContext.getPackageName()));
                    // From API 33 the overload taking a flag is used with RECEIVER_EXPORTED, so
                    // broadcasts from other apps can still reach the receiver.
                    if (Build.VERSION.SDK_INT >= 33) {
                        appContext.registerReceiver(stickyReceiver, intentFilter, Context.RECEIVER_EXPORTED);
                    } else {
                        appContext.registerReceiver(stickyReceiver, intentFilter);
                    }
                } catch (Exception e) {
                    Log.d(TAG, "registerReceiver failed");
                }
            }
        }
    }


    public class StickyBroadcastReceiver extends BroadcastReceiver {
        public final StickyBroadcastRegistrar owner;

        public StickyBroadcastReceiver() {
            this.owner = StickyBroadcastRegistrar.this;
        }

        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            String str = intent.getStringExtra("data");
            Log.d(StickyBroadcastRegistrar.TAG, "onReceive: " + str);
            // A missing or empty extra is ignored and the receiver stays registered for a later
            // broadcast.
            if (TextUtils.isEmpty(str)) {
                return;
            }
            getClickIdReceiver(owner).曓嚫曓嚫曓(IClickIdReceiver.ClickIdFrom.StickyBroadcast, str);
            // Unregistering after the hand-off means at most one value is delivered per register
            // call.
            owner.unregister();
        }
    }

    public static IClickIdReceiver getClickIdReceiver(StickyBroadcastRegistrar stickyBroadcastRegistrar) {
        return stickyBroadcastRegistrar.clickIdReceiver;
    }
}
