package unnamed;

public class CountDownRetryTimer extends CountDownTimer {
    public static final int RETRIES_UNLIMITED = Integer.MAX_VALUE;

    private int remainingRetries;
    private boolean isRunning = false;

    public CountDownRetryTimer(long millisInFuture, long countDownInterval) {
        this(millisInFuture, countDownInterval, RETRIES_UNLIMITED);
    }

    /**
     * 使用指定的重试次数创建定时器
     */
    public CountDownRetryTimer(long millisInFuture, long countDownInterval, int remainingRetries) {
        super(millisInFuture, countDownInterval);
        this.remainingRetries = remainingRetries;
    }

    private void restartTimer() {
        long startTime = System.currentTimeMillis();

        cancel();
        start();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591542330L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public final synchronized CountDownTimer start() {
        long startTime = System.currentTimeMillis();
        if (isRunning) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1743591542330L) {
                System.out.println(duration + "ms)");
            }
            return this;
        }
        isRunning = true;
        CountDownTimer result = super.start();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591542330L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    @Override
    public final synchronized void cancel() {
        long startTime = System.currentTimeMillis();
        super.cancel();
        isRunning = false;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591542330L) {
            System.out.println(duration + "ms)");
        }
    }

    public void resetTimer() {
        long startTime = System.currentTimeMillis();
        reset();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591542330L) {
            System.out.println(duration + "ms)");
        }
    }

    public void startTimer() {
        long startTime = System.currentTimeMillis();
        start();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591542330L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public final synchronized void finish() {
        long startTime = System.currentTimeMillis();
        super.finish();
        isRunning = false;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591542330L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public void onTick(long l) {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591542330L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public final void tickWithRetry(long millisUntilFinished) {
        long startTime = System.currentTimeMillis();

        if (remainingRetries == RETRIES_UNLIMITED) {
            restartTimer();
            onRetriesChanged(RETRIES_UNLIMITED);
        } else if (--remainingRetries > 0) {
            restartTimer();
            onRetriesChanged(remainingRetries);
        } else {
            onRetriesChanged(0);
            markStopped();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591542330L) {
            System.out.println(duration + "ms)");
        }
    }

    public void markStopped() {
        long startTime = System.currentTimeMillis();
        isRunning = false;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591542330L) {
            System.out.println(duration + "ms)");
        }
    }

    public void onRetriesChanged(int retriesLeft) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591542330L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public final synchronized CountDownTimer reset() {
        long startTime = System.currentTimeMillis();
        isRunning = false;
        CountDownTimer result = super.reset();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591542330L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }
}
