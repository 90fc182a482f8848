package com.yao.guang.standard;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.yao.guang.R;

/**
 * The SDK's compliance dialog: the user agreement and privacy policy with agree / disagree, or a
 * plain report text with one button.
 */
public class CheckStandardDialog extends Dialog {

    public CheckStandardDialog(Activity activity) {
        super(activity);
        // The no-title feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.yg_dialog_check_standard);
    }

    /** Shows a report text; the one button closes it. */
    public void show(String message) {
        ((TextView) findViewById(R.id.yg_check_standard_message)).setText(message);
        // This form hides the title and disagree button and turns agree into a close button; those
        // changes stay if the same dialog later shows the agreement.
        findViewById(R.id.yg_check_standard_title).setVisibility(View.GONE);
        findViewById(R.id.yg_check_standard_disagree).setVisibility(View.GONE);
        TextView close = findViewById(R.id.yg_check_standard_agree);
        close.setText(R.string.base_dialog_know);
        close.setOnClickListener(v -> dismiss());
        show();
    }

    /** Shows the agreement; each button closes it and runs its action. */
    public void show(Runnable onAgree, Runnable onDisagree) {
        // The user must press a button; back and outside taps do nothing.
        setCancelable(false);
        findViewById(R.id.yg_check_standard_agree).setOnClickListener(v -> {
            dismiss();
            onAgree.run();
        });
        findViewById(R.id.yg_check_standard_disagree).setOnClickListener(v -> {
            dismiss();
            onDisagree.run();
        });
        show();
    }
}
