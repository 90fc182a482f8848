package unnamed;

import com.google.android.exoplayer2.util.Assertions;

/** ExoPlayer's Assertions, under the name the copies here use. */
final class Checks {
    private Checks() {
    }

    /**
     * Throws IllegalStateException when the expression is false.
     */
    static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }

    /**
     * Returns its argument, for use inline.
     */
    static <T> T checkNotNull(T reference) {
        return Assertions.checkNotNull(reference);
    }
}
