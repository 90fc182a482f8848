package unnamed;

/** Thresholds of the ad config. */
public final class ThresholdConfig {
    private ThresholdConfig() {
    }

    /** The ecpm (yuan per thousand) above which a loaded ad is checked against the platforms the server flags. */
    public static class Entry {
        /**
         * Defaults to 0 until set, which puts any positive ecpm above it.
         */
        public double threshold;
    }
}
