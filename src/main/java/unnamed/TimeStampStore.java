package unnamed;

import java.util.Calendar;

/**
 * The ad core's clock: the time, and whether two times fall on the same day (daily counters and the
 * daily config refresh start over on a new day).
 */
public final class TimeStampStore {
    private TimeStampStore() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    /** Whether {@code created} falls on the same day as {@code now}. */
    public static boolean isValid(long now, long created) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(now);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(created);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** Whether {@code last} was set, on the day of {@code now}. */
    public static boolean isWithin(long last, long now) {
        return last > 0 && isValid(now, last);
    }
}
