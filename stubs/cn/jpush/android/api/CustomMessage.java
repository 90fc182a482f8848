// Stand-in for JPush's custom (pass-through) message (not served): the message text the push carried.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;

    public CustomMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "CustomMessage{message=" + message + "}";
    }
}
