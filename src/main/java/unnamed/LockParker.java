package unnamed;

import com.google.common.util.concurrent.ElementTypesAreNonnullByDefault;

import java.util.concurrent.locks.LockSupport;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public final class LockParker {
  // Upper bound for the timeout of a single parkNanos call.
  public static final long MAX_PARK_NANOS = 2147483647999999999L;

  private LockParker() {}

  public static void parkNanos(@CheckForNull Object blocker, long nanos) {
    // Requests above MAX_PARK_NANOS are clamped to it. Zero or negative nanos make LockSupport
    // return without parking.
    LockSupport.parkNanos(blocker, Math.min(nanos, MAX_PARK_NANOS));
  }
}
