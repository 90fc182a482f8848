package com.yao.guang.standard;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.yao.guang.R;

/**
 * Tells the user why a permission is needed: confirm runs its action (the settings page), cancel
 * its own; either closes the tip.
 */
public class PermissionTipDialog extends Dialog {

    public PermissionTipDialog(Activity activity) {
        super(activity);
        // Requested before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.yg_dialog_permission_tip);
    }

    public void show(String title, String message, Runnable onConfirm, Runnable onCancel) {
        ((TextView) findViewById(R.id.yg_permission_tip_title)).setText(title);
        ((TextView) findViewById(R.id.yg_permission_tip_message)).setText(message);
        // dismiss comes first so the tip is gone before the action runs. The dialog stays
        // cancelable, so back closes it without running either action.
        findViewById(R.id.yg_permission_tip_confirm).setOnClickListener(v -> {
            dismiss();
            onConfirm.run();
        });
        findViewById(R.id.yg_permission_tip_cancel).setOnClickListener(v -> {
            dismiss();
            onCancel.run();
        });
        show();
    }
}
