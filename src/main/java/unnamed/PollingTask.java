/*
 * Runs a task repeatedly on a Handler. The first tick waits initialDelay only until a first run
 * has been recorded, and a flag in local storage keeps that record across instances. schedule
 * stores the task and timing and then calls resume, which posts a start or delay message only when
 * stopped. Each tick runs the task and reposts itself after interval. stopTask clears all queued
 * messages, and runTaskOnce runs the task at once after stopping.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class PollingTask {

    private static final int MSG_RESET = 0;
    private static final int MSG_START = 1;
    private static final int MSG_DELAY = 2;
    private static final int MSG_TICK = 3;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates
     * PollingTask, so ticks run on that thread and construction needs a Looper.
     */
    private Handler handler = new PollingHandler();
    private Runnable task;
    private long initialDelay;
    private long interval;
    private boolean stopped;
    private LocalStorage preferences;
    private boolean firstRunDone;

    public PollingTask() {
        preferences = new LocalStorage(
                SdkBootstrap.getApplicationContext(), StringDecoder.decode("YnB3YHlrY213dGV0ZnB5d2Nm"));
        firstRunDone = preferences.getBoolean(StringDecoder.decode("WVRKbENJXF1SUW5UVVpAXG9GWlhURmZVX0tDRmxBWFhc"), false);
        // Starting stopped lets the first resume post a message.
        stopped = true;
    }

    public class PollingHandler extends Handler {

        private PollingHandler() {}

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_TICK:
                    // schedule must have set task before any tick is handled.
                    task.run();
                    // Ticks posted with sendEmptyMessageDelayed carry arg1 0, so for a nonzero
                    // initialDelay only the tick from MSG_START matches.
                    if (msg.arg1 == initialDelay) {
                        markFirstRun();
                    }
                    sendEmptyMessageDelayed(MSG_TICK, interval);
                    break;
                case MSG_DELAY:
                    sendEmptyMessageDelayed(MSG_TICK, interval);
                    break;
                case MSG_START:
                    Message tick = Message.obtain();
                    tick.what = MSG_TICK;
                    // 用arg1标记首次触发
                    tick.arg1 = (int) initialDelay;
                    sendMessageDelayed(tick, initialDelay);
                    break;
                case MSG_RESET:
                    // Dropping pending ticks means the next one comes a full interval from now.
                    removeMessages(MSG_TICK);
                    sendEmptyMessageDelayed(MSG_TICK, interval);
                    break;
            }
        }
    }

    private void markFirstRun() {
        firstRunDone = true;
        preferences.putBoolean(StringDecoder.decode("WVRKbENJXF1SUW5UVVpAXG9GWlhURmZVX0tDRmxBWFhc"), true);
        AdLogger2.log(StringDecoder.decode("ZEZYVFNtWV9WRw=="), StringDecoder.decode("1pmV14651p6S0Ym/37mT3I+x24KC0Ka40buJ1525172p"));
    }

    public void stopTask() {
        // MSG_START and MSG_DELAY already queued are removed too, so they cannot schedule a
        // tick after stopping.
        handler.removeMessages(MSG_START);
        handler.removeMessages(MSG_DELAY);
        handler.removeMessages(MSG_TICK);
        AdLogger2.log(StringDecoder.decode("ZEZYVFNtWV9WRw=="), StringDecoder.decode("2ZuY1aGP1qix0LCp"));
        stopped = true;
    }

    public void runTaskOnce() {
        // 立即执行
        stopTask();
        // Runs synchronously on the caller's thread and leaves the poller stopped until resume is
        // called.
        task.run();
        // 标记首次启动，以后的触发都是非首次启动
        if (!firstRunDone) {
            markFirstRun();
        }
    }

    public void schedule(Runnable task, long initialDelay, long interval) {
        this.task = task;
        this.initialDelay = initialDelay;
        this.interval = interval;
        // If already running, this only replaces the fields: the queued tick keeps its old delay,
        // but later ticks read the new task and interval.
        resume();
    }

    public void resume() {
        // The guard stops repeated resume calls from queueing parallel tick chains.
        if (stopped) {
            // 如果是停止状态，那么启动定时器
            if (!firstRunDone) {
                // 首次启动，使用首次启动的延迟
                handler.sendEmptyMessage(MSG_START);
            } else {
                // 非第一次启动 直接延迟interval
                handler.sendEmptyMessage(MSG_DELAY);
            }
        }
        AdLogger2.log(StringDecoder.decode("ZEZYVFNtWV9WRw=="), StringDecoder.decode("2ZuY1aGP1Y6z0Ja+FtW3m9WWvg=="));
        stopped = false;
    }
}
