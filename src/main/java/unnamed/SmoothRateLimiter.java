package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.math.LongMath;
import com.google.common.util.concurrent.ElementTypesAreNonnullByDefault;

import java.util.concurrent.TimeUnit;

/**
 * A rate limiter that turns unused time into stored permits. Subclasses decide how much wait
 * time spending stored permits costs.
 */
@ElementTypesAreNonnullByDefault
@GwtIncompatible
public abstract class SmoothRateLimiter extends BaseRateLimiter {

  /**
   * Stored permits cost no wait time. At most maxBurstSeconds worth of permits can be stored.
   */
  public static final class SmoothBursty extends SmoothRateLimiter {
    /** How many seconds of unused rate may be stored as permits. */
    public final double maxBurstSeconds;

    public SmoothBursty(BaseRateLimiter.Clock clock, double maxBurstSeconds) {
      super(clock);
      this.maxBurstSeconds = maxBurstSeconds;
    }

    @Override
    public void applyRate(double permitsPerSecond, double stableIntervalMicros) {
      double oldMaxPermits = this.maxPermits;
      maxPermits = maxBurstSeconds * permitsPerSecond;
      if (oldMaxPermits == Double.POSITIVE_INFINITY) {
        // if we don't special-case this, we would get storedPermits == NaN, below
        storedPermits = maxPermits;
      } else {
        storedPermits = (oldMaxPermits == 0.0)
          ? 0.0 // initial state
          : storedPermits * maxPermits / oldMaxPermits;
      }
    }

    @Override
    public double coolDownIntervalMicros() {
      return stableIntervalMicros;
    }

    @Override
    public long storedPermitsToWaitTime(double storedPermits, double permitsToTake) {
      return 0L;
    }
  }

  /**
   * Stored permits above thresholdPermits cost more than the stable interval: the cost per permit
   * rises linearly up to coldFactor times the stable interval, so that spending all permits
   * above the threshold takes warmupPeriodMicros.
   */
  public static final class SmoothWarmingUp extends SmoothRateLimiter {
    private final long warmupPeriodMicros;
    /** How much the cost of one stored permit rises per permit above thresholdPermits. */
    private double slope;
    private double thresholdPermits;
    private double coldFactor;

    public SmoothWarmingUp(
        BaseRateLimiter.Clock clock, long warmupPeriod, TimeUnit timeUnit, double coldFactor) {
      super(clock);
      this.warmupPeriodMicros = timeUnit.toMicros(warmupPeriod);
      this.coldFactor = coldFactor;
    }

    @Override
    public void applyRate(double permitsPerSecond, double stableIntervalMicros) {
      double oldMaxPermits = maxPermits;
      double coldIntervalMicros = stableIntervalMicros * coldFactor;
      thresholdPermits = 0.5 * warmupPeriodMicros / stableIntervalMicros;
      maxPermits =
          thresholdPermits + 2.0 * warmupPeriodMicros / (stableIntervalMicros + coldIntervalMicros);
      slope = (coldIntervalMicros - stableIntervalMicros) / (maxPermits - thresholdPermits);
      if (oldMaxPermits == Double.POSITIVE_INFINITY) {
        // if we don't special-case this, we would get storedPermits == NaN, below
        storedPermits = 0.0;
      } else {
        storedPermits =
            (oldMaxPermits == 0.0)
                ? maxPermits
                : storedPermits * maxPermits / oldMaxPermits;
      }
    }

    @Override
    public long storedPermitsToWaitTime(double storedPermits, double permitsToTake) {
      double availablePermitsAboveThreshold = storedPermits - thresholdPermits;
      long micros = 0;
      // measuring the integral on the right part of the function (the climbing line)
      if (availablePermitsAboveThreshold > 0.0) {
        double permitsAboveThresholdToTake = Math.min(availablePermitsAboveThreshold, permitsToTake);
        double length =
            permitsToTime(availablePermitsAboveThreshold)
                + permitsToTime(availablePermitsAboveThreshold - permitsAboveThresholdToTake);
        micros = (long) (permitsAboveThresholdToTake * length / 2.0);
        permitsToTake -= permitsAboveThresholdToTake;
      }
      // measuring the integral on the left part of the function (the horizontal line)
      micros += (long) (stableIntervalMicros * permitsToTake);
      return micros;
    }

    private double permitsToTime(double permits) {
      return stableIntervalMicros + permits * slope;
    }

    @Override
    public double coolDownIntervalMicros() {
      return warmupPeriodMicros / maxPermits;
    }
  }

  /** The time, in micros, at which the next request can be granted. */
  private long nextFreeTicketMicros;

  /** The maximum number of permits that can be stored. */
  public double maxPermits;

  /** The interval between two unit requests, at our stable rate. E.g., a stable rate of 5 permits
   * per second has a stable interval of 200ms. */
  public double stableIntervalMicros;

  /** The currently stored permits. */
  public double storedPermits;

  private SmoothRateLimiter(BaseRateLimiter.Clock clock) {
    super(clock);
    this.nextFreeTicketMicros = 0L;
  }

  @Override
  public final void doSetRate(double permitsPerSecond, long nowMicros) {
    resync(nowMicros);
    double stableIntervalMicros = TimeUnit.SECONDS.toMicros(1L) / permitsPerSecond;
    this.stableIntervalMicros = stableIntervalMicros;
    applyRate(permitsPerSecond, stableIntervalMicros);
  }

  public abstract void applyRate(double permitsPerSecond, double stableIntervalMicros);

  @Override
  public final double getRate() {
    return TimeUnit.SECONDS.toMicros(1L) / stableIntervalMicros;
  }

  @Override
  public final long reserveEarliestAvailable(int requiredPermits, long nowMicros) {
    resync(nowMicros);
    long returnValue = nextFreeTicketMicros;
    double storedPermitsToSpend = Math.min(requiredPermits, storedPermits);
    double freshPermits = requiredPermits - storedPermitsToSpend;
    long waitMicros =
        storedPermitsToWaitTime(storedPermits, storedPermitsToSpend)
            +
            (long) (freshPermits * stableIntervalMicros);

    this.nextFreeTicketMicros = LongMath.嚫嚫垜曓曓嚫渆垜渆垜(nextFreeTicketMicros, waitMicros);
    this.storedPermits -= storedPermitsToSpend;
    return returnValue;
  }

  /**
   * Translates taking permitsToTake out of storedPermits into a wait time in micros.
   */
  public abstract long storedPermitsToWaitTime(double storedPermits, double permitsToTake);

  public abstract double coolDownIntervalMicros();

  /**
   * Adds the permits stored since nextFreeTicketMicros and moves nextFreeTicketMicros up to
   * nowMicros, if nowMicros is later.
   */
  public void resync(long nowMicros) {
    if (nowMicros > nextFreeTicketMicros) {
      double newPermits =
          (nowMicros - nextFreeTicketMicros) / coolDownIntervalMicros();
      storedPermits = Math.min(maxPermits, storedPermits + newPermits);
      nextFreeTicketMicros = nowMicros;
    }
  }

  @Override
  public final long queryEarliestAvailable(long nowMicros) {
    return nextFreeTicketMicros;
  }
}
