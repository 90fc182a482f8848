package com.yao.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.yao.guang.R;

/**
 * The SDK's notice that the app can no longer be used; its button closes it.
 */
public class AppUnusableNoticeActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, AppUnusableNoticeActivity.class);
        // NEW_TASK lets start take a context that is not an Activity, such as the application's.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yg_activity_notice);
        ((TextView) findViewById(R.id.yg_notice_message)).setText(R.string.yg_app_unusable_notice);
        // The button only finishes this screen; it does not stop the app.
        findViewById(R.id.yg_notice_close).setOnClickListener(v -> finish());
    }
}
