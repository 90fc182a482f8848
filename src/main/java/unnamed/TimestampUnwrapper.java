package unnamed;

import androidx.annotation.GuardedBy;

/** Unwraps {@code 33-bit MPEG timestamps} into a continuous {@code microsecond} timestamp. */
public final class TimestampUnwrapper {

  /** Initial timestamp for which no offset is applied to the adjusted timestamps. */
  public static final long END_OF_SOURCE = Long.MAX_VALUE;

  /**
   * Initial timestamp for which the first timestamp is supplied through {@link
   * #waitForTimestampOffset} on the playback thread.
   */
  public static final long END_OF_SOURCE_PENDING = Long.MAX_VALUE - 1;

  private static final long WRAP_PERIOD = 1L << 33;

  /** Marks a timestamp or offset that is not set. */
  private static final long TIME_UNSET = -9223372036854775807L;

  private final ThreadLocal<Long> pendingTimestamp;

  @GuardedBy("this")
  private long firstTimestamp;

  @GuardedBy("this")
  private long timestampOffset;

  @GuardedBy("this")
  private long lastInputTimestamp;

  /**
   * Creates the timestamp unwrapper with initial timestamp.
   *
   * @param initialTimestamp The initial timestamp to compute first relative timestamp.
   */
  public TimestampUnwrapper(long initialTimestamp) {
    pendingTimestamp = new ThreadLocal<>();

    reset(initialTimestamp);
  }

  /**
   * Converts timestamps between ticks and microseconds (rounding down, symmetrically).
   *
   * @param ticks A timestamp in ticks.
   * @return The equivalent value in microseconds.
   */
  public static long ticksToUs(long ticks) {
    return ticks * 1000000L / 90000L;
  }

  /**
   * Converts timestamps between microseconds and 33 bit clock ticks with wrap around below 2^33.
   *
   * @param us A timestamp in microseconds.
   * @return The equivalent value in 33 bit clock ticks with wrap around below 2^33.
   */
  public static long usToWrappedTicks(long us) {
    return usToTicks(us) % WRAP_PERIOD;
  }

  /**
   * Converts timestamps between microseconds and ticks (rounding down, symmetrically).
   *
   * @param us A timestamp in microseconds.
   * @return The equivalent value in ticks.
   */
  public static long usToTicks(long us) {
    return us * 90000L / 1000000L;
  }

  /**
   * Returns the first timestamp as set by a call to {@link #reset(long)}, or the unset time if
   * {@link #END_OF_SOURCE} or {@link #END_OF_SOURCE_PENDING} was given during reset.
   */
  public synchronized long getFirstTimestamp() {
    if (firstTimestamp == Long.MAX_VALUE || firstTimestamp == END_OF_SOURCE_PENDING) {
      return TIME_UNSET;
    }
    return firstTimestamp;
  }

  /** Returns the timestamp offset, or the unset time if the offset is not set. */
  public synchronized long getTimestampOffset() {
    return timestampOffset;
  }

  /** Returns the most recent and adjusted timestamp. */
  public synchronized long getCurrentTimestamp() {
    return lastInputTimestamp != TIME_UNSET
        ? lastInputTimestamp + timestampOffset
        : getFirstTimestamp();
  }

  /**
   * Used when {@link #END_OF_SOURCE_PENDING} was given during reset. On the playback thread, stores
   * the first timestamp from which {@link #adjustTimestamp(long)} computes the offset; on other
   * threads, blocks until the offset has been set.
   *
   * @param isOnPlaybackThread whether we are on playback thread which is responsible for rendering
   *     and changing position.
   * @param firstTimestampUs the first timestamp us.
   */
  public synchronized void waitForTimestampOffset(boolean isOnPlaybackThread, long firstTimestampUs)
      throws InterruptedException {
    Checks.checkState(firstTimestamp == END_OF_SOURCE_PENDING);
    if (timestampOffset != TIME_UNSET) {
      return;
    }
    if (isOnPlaybackThread) {
      pendingTimestamp.set(firstTimestampUs);
    } else {
      while (timestampOffset == TIME_UNSET) {
        wait();
      }
    }
  }

  /**
   * Applies the timestamp offset to the given timestamp and returns the result. The first call after
   * {@link #reset} sets the offset so that the given timestamp maps to the first timestamp.
   *
   * @param stream33BitTimestampUs The timestamp us to adjust.
   */
  public synchronized long adjustTimestamp(long stream33BitTimestampUs) {
    if (stream33BitTimestampUs == TIME_UNSET) {
      return TIME_UNSET;
    }
    if (timestampOffset == TIME_UNSET) {
      long currentFirstTimestamp =
          firstTimestamp == END_OF_SOURCE_PENDING
              ? Checks.checkNotNull(pendingTimestamp.get())
              : firstTimestamp;
      timestampOffset = currentFirstTimestamp - stream33BitTimestampUs;
      notifyAll();
    }
    lastInputTimestamp = stream33BitTimestampUs;
    return stream33BitTimestampUs + timestampOffset;
  }

  /**
   * Resets the timestamp unwrapper with an initial timestamp. For {@link #END_OF_SOURCE} the offset
   * is zero; otherwise it is computed again by the next call to {@link #adjustTimestamp(long)}.
   *
   * @param initialTimestamp The initial timestamp to compute relative timestamps.
   */
  public synchronized void reset(long initialTimestamp) {
    firstTimestamp = initialTimestamp;
    timestampOffset =
        initialTimestamp == Long.MAX_VALUE
            ? 0
            : TIME_UNSET;
    lastInputTimestamp = TIME_UNSET;
  }

  /**
   * Takes a timestamp and returns the corresponding wrap around corrected timestamp, such that it
   * is closest to the last adjusted timestamp, and adjusts it.
   *
   * @param stream33BitTimestamp The timestamp ticks wrapped around below 2^33 to unwrap.
   * @return The corresponding continuous adjusted timestamp in us.
   */
  public synchronized long unwrapTimestamp(long stream33BitTimestamp) {
    if (stream33BitTimestamp == TIME_UNSET) {
      return TIME_UNSET;
    }
    if (lastInputTimestamp != TIME_UNSET) {
      // The wrap around is the closest multiple of 2^33 to the previous timestamp.
      long lastInputTimestampTicks = usToTicks(lastInputTimestamp);
      long lastWrapCount = (lastInputTimestampTicks + (WRAP_PERIOD / 2)) / WRAP_PERIOD;
      long closestWrapBelow = stream33BitTimestamp + (WRAP_PERIOD * (lastWrapCount - 1));
      long closestWrapAbove = stream33BitTimestamp + (WRAP_PERIOD * lastWrapCount);
      stream33BitTimestamp =
          Math.abs(closestWrapBelow - lastInputTimestampTicks)
                  < Math.abs(closestWrapAbove - lastInputTimestampTicks)
              ? closestWrapBelow
              : closestWrapAbove;
    }
    return adjustTimestamp(ticksToUs(stream33BitTimestamp));
  }
}
