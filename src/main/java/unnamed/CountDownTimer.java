package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Counts down on the main thread: {@link #onTick} every interval, {@link #tickWithRetry} when the
 * time has run out.
 */
public abstract class CountDownTimer {
    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopTimeInFuture;
    private boolean cancelled = true;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Uses the same lock as start and cancel, so a cancel cannot land halfway through a
            // tick.
            synchronized (CountDownTimer.this) {
                if (cancelled) {
                    return;
                }
                long left = stopTimeInFuture - SystemClock.elapsedRealtime();
                if (left <= 0) {
                    // Marked cancelled before the call, so a restart from inside tickWithRetry is
                    // not undone.
                    cancelled = true;
                    tickWithRetry(0);
                } else {
                    onTick(left);
                    // Capped at what is left. For example, 10000 ms at a 3000 ms interval ticks at
                    // 10000, 7000, 4000 and 1000, then times out 1000 ms later.
                    handler.postDelayed(this, Math.min(left, countDownInterval));
                }
            }
        }
    };

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public synchronized CountDownTimer start() {
        cancelled = false;
        // Drops a tick already queued, so a restart never runs two chains.
        handler.removeCallbacks(tick);
        if (millisInFuture <= 0) {
            cancelled = true;
            // A zero or negative length times out at once, on the caller's thread, without any
            // onTick.
            tickWithRetry(0);
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.post(tick);
        return this;
    }

    public synchronized void cancel() {
        cancelled = true;
        handler.removeCallbacks(tick);
    }

    /** Ends the countdown where it is, without the time-out call. */
    public synchronized void finish() {
        cancel();
    }

    /** Starts the countdown again from its full length. */
    public synchronized CountDownTimer reset() {
        cancel();
        return start();
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void tickWithRetry(long millisUntilFinished);
}
