// Stand-in for JPush's notification message (not served): the app's callbacks read none of its fields.
package cn.jpush.android.api;

public class NotificationMessage {
}
