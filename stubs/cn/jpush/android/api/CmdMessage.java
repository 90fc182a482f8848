// Stand-in for JPush's command result (not served): which command the push service answered.
package cn.jpush.android.api;

public class CmdMessage {
    public int cmd;

    public CmdMessage(int cmd) {
        this.cmd = cmd;
    }
}
