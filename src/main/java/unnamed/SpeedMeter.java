/*
 * Measures transfer speed in bytes per millisecond in two ways. start and end give the average
 * over the whole span from the start value, while repeated sample calls give the rate between
 * samples spaced at least minInterval apart. Both ways write the shared speed field, and end and
 * reset clear lastSampleTime so the next sample starts a fresh baseline.
 */
package unnamed;

import android.os.SystemClock;

public class SpeedMeter implements DownloadSpeed.SpeedCounter, DownloadSpeed.SpeedSampler {


    private int speed;


    private long lastSampleTime;


    private int minInterval = 1000;


    private long lastUpdateTime;


    private long startTime;


    private long startValue;


    private long lastValue;


    @Override
    public void end(long soFarBytes) {
        // end without a prior start leaves speed unchanged.
        if (startTime <= 0) {
            return;
        }


        final long diffBytes = soFarBytes - startValue;
        lastSampleTime = 0;
        final long diffTime = SystemClock.uptimeMillis() - startTime;
        if (diffTime <= 0) {
            // A zero or negative span stores the raw byte difference; otherwise, for example, 6000
            // bytes at end after starting at 1000 over 50 ms gives 5000 / 50 = 100.
            speed = (int) diffBytes;
        } else {
            speed = (int) (diffBytes / diffTime);
        }
    }

    @Override
    public int getSpeed() {
        return speed;
    }

    @Override
    public void reset() {
        speed = 0;
        lastSampleTime = 0;
    }

    @Override
    public void start(long startValue) {
        startTime = SystemClock.uptimeMillis();
        this.startValue = startValue;
    }

    @Override
    public void setMinInterval(int millis) {
        minInterval = millis;
    }

    @Override
    public void sample(long currentValue) {
        // A minInterval of zero or less turns sampling off.
        if (minInterval <= 0) {
            return;
        }

        boolean shouldUpdate = true;

        // The first sample after construction, reset or end only records a baseline and computes
        // no speed.
        if (lastSampleTime != 0) {
            final long diffTime = SystemClock.uptimeMillis() - lastSampleTime;
            // Samples arriving before the minimum interval are ignored unless no speed is known yet
            if (diffTime < minInterval && (speed != 0 || diffTime <= 0)) {
                shouldUpdate = false;
            } else {
                final long diffBytes = currentValue - lastValue;
                // For example, 2000 new bytes over 1000 ms gives 2; integer division rounds down,
                // and a value that went backwards is clamped to 0.
                speed = (int) (diffBytes / diffTime);
                speed = Math.max(0, speed);
            }
        }

        // A skipped sample keeps the old baseline, so the next interval is measured from the last
        // accepted sample.
        if (shouldUpdate) {
            lastValue = currentValue;
            lastSampleTime = SystemClock.uptimeMillis();
        }
    }
}
