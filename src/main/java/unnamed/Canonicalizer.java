package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.ElementTypesAreNonnullByDefault;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.DoNotMock;

@ElementTypesAreNonnullByDefault
@DoNotMock("Use Interners.new*Interner")
@GwtIncompatible
public interface Canonicalizer<E> {

    /**
     * Returns the shared instance that stands for the given one.
     */
    @CanIgnoreReturnValue
    E canonicalize(E sample);
}
