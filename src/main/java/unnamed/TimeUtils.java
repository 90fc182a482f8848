package unnamed;

public final class TimeUtils {
    private TimeUtils() {
    }

    /** Whether the time {@code timestamp} has passed at {@code now}. */
    public static boolean isExpired(long timestamp, long now) {
        // Strictly after: at now == timestamp it has not yet passed.
        return now > timestamp;
    }
}
