package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.util.concurrent.ElementTypesAreNonnullByDefault;

import javax.annotation.CheckForNull;

/**
 * Utilities for dealing with {@link Throwable} instances.
 */
@ElementTypesAreNonnullByDefault
@GwtCompatible(emulated = true)
public final class ThrowableUtil {
    private ThrowableUtil() {
    }

    /**
     * Determine whether the throwable is an instance of the specified class
     *
     * @param throwable The throwable object.
     * @param clazz The expected class.
     * @return {@code true} if the {@code throwable} is instance of {@code clazz}
     */
    public static boolean isInstanceOf(@CheckForNull Throwable throwable, Class<? extends Throwable> clazz) {
        // Class.isInstance returns false for null, so a null throwable yields false instead of
        // throwing. Subclasses of clazz also count as a match.
        return clazz.isInstance(throwable);
    }
}
