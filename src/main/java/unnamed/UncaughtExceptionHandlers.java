package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.util.concurrent.ElementTypesAreNonnullByDefault;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@ElementTypesAreNonnullByDefault
@GwtIncompatible
public final class UncaughtExceptionHandlers {
  private UncaughtExceptionHandlers() {}

  /**
   * Returns an {@link Thread.UncaughtExceptionHandler}, that attempts to prevent an application from
   * lingering in a bad state by logging the error and exiting the JVM.
   */
  public static Thread.UncaughtExceptionHandler createExitHandler() {
    return new ExitingHandler(Runtime.getRuntime());
  }

  @VisibleForTesting
  public static final class ExitingHandler implements Thread.UncaughtExceptionHandler {
    private static final Logger logger = Logger.getLogger(ExitingHandler.class.getName());

    private final Runtime runtime;

    public ExitingHandler(Runtime runtime) {
      this.runtime = runtime;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
      try {
        logger.log(
            Level.SEVERE,
            String.format(Locale.ROOT, "Caught an exception in %s.  Shutting down.", t),
            e);
      } catch (Throwable errorInLogging) {
        // If logging fails, fall back to stderr and still exit.
        try {
          System.err.println(e.getMessage());
          System.err.println(errorInLogging.getMessage());
        } catch (Throwable errorInPrinting) {
          runtime.exit(1);
          throw errorInPrinting;
        }
      }
      runtime.exit(1);
    }
  }
}
