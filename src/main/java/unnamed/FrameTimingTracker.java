package unnamed;

import androidx.annotation.VisibleForTesting;

import java.util.Arrays;

/**
 * 基于滑动窗口的帧率跟踪器
 */
public final class FrameTimingTracker {
    /**
     * 窗口大小
     */
    public static final int WINDOW_SIZE = 15;
    /**
     * 允许的最大帧间隔误差，超过这个误差视为异常帧
     */
    @VisibleForTesting
    public static final long JITTER_TOLERANCE_NS = 1_000_000;
    private SampleWindow currentWindow = new SampleWindow();
    private SampleWindow previousWindow = new SampleWindow();
    private boolean stable;
    private long lastTimeNs = NO_TIME;
    private boolean pendingReset;
    private int jankCount;

    /**
     * 未设置时间时的值
     */
    private static final long NO_TIME = -9223372036854775807L;

    /**
     * 当前窗口连续未稳定的帧数
     */
    public int getJankCount() {
        return jankCount;
    }

    public void onSample(long timeNs) {
        currentWindow.addSample(timeNs);

        if (!currentWindow.isReady() || pendingReset) {
            if (lastTimeNs != NO_TIME) {
                if (!stable || previousWindow.wasLastOutlier()) {
                    // 重置previousWindow
                    previousWindow.reset();
                    previousWindow.addSample(lastTimeNs);
                }
                stable = true;
                previousWindow.addSample(timeNs);
            }
        } else {
            stable = false;
        }

        if (stable && previousWindow.isReady()) {
            // 交换currentWindow和previousWindow的引用
            SampleWindow tempWindow = currentWindow;
            currentWindow = previousWindow;
            previousWindow = tempWindow;

            stable = false;
            pendingReset = false;
        }

        lastTimeNs = timeNs;
        jankCount = currentWindow.isReady() ? 0 : jankCount + 1;
    }

    public boolean isStable() {
        return currentWindow.isReady();
    }

    public long getTotalInterval() {
        return isStable() ? currentWindow.getSum() : NO_TIME;
    }

    public long getAverageInterval() {
        return isStable() ? currentWindow.getAverage() : NO_TIME;
    }

    public void reset() {
        currentWindow.reset();
        previousWindow.reset();
        stable = false;
        lastTimeNs = NO_TIME;
        jankCount = 0;
    }

    public float getFrameRate() {
        return isStable() ? (float) (1e9 / currentWindow.getAverage()) : -1f;
    }

    public static final class SampleWindow {
        /**
         * 上一个时间
         */
        private long lastTime;
        /**
         * 首个帧的时间
         */
        private long firstTime;
        /**
         * 采样间隔
         */
        private long expectedInterval;
        private int outlierCount;
        private long sampleCount;
        private long sumDelta;
        /**
         * 总采样数，包含有效数据和抖动数据
         */
        private long totalSamples;
        /**
         * 记录窗口中那个帧为抖动（穿插小的误差，只有超过容错的大误差才认为是丢帧），因为会移动窗口，所以用数组循环利用
         */
        private final boolean[] outlierFlags = new boolean[WINDOW_SIZE];

        private static int indexOf(long index) {
            return (int) (index % WINDOW_SIZE);
        }

        public void addSample(long timeStamp) {
            if (totalSamples == 0) {
                firstTime = timeStamp;
                totalSamples++;
            } else if (totalSamples == 1) {
                expectedInterval = timeStamp - firstTime;
                sampleCount = 1;
                totalSamples++;
                sumDelta = expectedInterval;
            } else {
                final long delta = timeStamp - lastTime;
                final boolean fits = Math.abs(delta - expectedInterval) <= JITTER_TOLERANCE_NS;
                final int index = indexOf(totalSamples);
                if (fits) {
                    // 如果该位置之前记为异常，则清除
                    if (outlierFlags[index]) {
                        outlierFlags[index] = false;
                        outlierCount--;
                    }
                    sampleCount++;
                    sumDelta += delta;
                } else if (!outlierFlags[index]) {
                    outlierFlags[index] = true;
                    outlierCount++;
                }
                totalSamples++;
            }
            lastTime = timeStamp;
        }

        public boolean isReady() {
            return totalSamples > WINDOW_SIZE && outlierCount == 0;
        }

        public boolean wasLastOutlier() {
            return totalSamples == 0 ? false : outlierFlags[indexOf(totalSamples - 1)];
        }

        public long getAverage() {
            return sampleCount != 0 ? sumDelta / sampleCount : 0;
        }

        public void reset() {
            totalSamples = 0;
            sampleCount = 0;
            sumDelta = 0;
            outlierCount = 0;
            Arrays.fill(outlierFlags, false);
        }

        public long getSum() {
            return sumDelta;
        }
    }
}
