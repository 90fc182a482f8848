// Stand-in for JPush's message receiver (not served): a push reaches the app as a broadcast Intent, which is
// handed to the callback its action names; each callback does nothing unless the app overrides it.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    /**
     * These actions are this receiver's own strings; JPush delivers its messages under its own
     * actions.
     */
    public static final String ACTION_MESSAGE = "cn.jpush.android.stub.MESSAGE";
    public static final String ACTION_NOTIFICATION_ARRIVED = "cn.jpush.android.stub.NOTIFICATION_ARRIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.stub.NOTIFICATION_OPENED";
    public static final String ACTION_MULTI_ACTION = "cn.jpush.android.stub.MULTI_ACTION";
    public static final String ACTION_REGISTRATION = "cn.jpush.android.stub.REGISTRATION";
    public static final String ACTION_COMMAND = "cn.jpush.android.stub.COMMAND";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_REGISTRATION_ID = "registrationId";
    public static final String EXTRA_CMD = "cmd";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case ACTION_MESSAGE:
                onMessage(context, new CustomMessage(intent.getStringExtra(EXTRA_MESSAGE)));
                break;
            case ACTION_NOTIFICATION_ARRIVED:
                onNotifyMessageArrived(context, new NotificationMessage());
                break;
            case ACTION_NOTIFICATION_OPENED:
                onNotifyMessageOpened(context, new NotificationMessage());
                break;
            case ACTION_MULTI_ACTION:
                onMultiActionClicked(context, intent);
                break;
            case ACTION_REGISTRATION:
                onRegister(context, intent.getStringExtra(EXTRA_REGISTRATION_ID));
                break;
            case ACTION_COMMAND:
                onCommandResult(context, new CmdMessage(intent.getIntExtra(EXTRA_CMD, 0)));
                break;
            default:
                break;
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }
}
