/*
 * Receives an outcome: onSuccess gets the result, nullable only when V is a nullable type, and
 * onFailure gets the Throwable.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.util.concurrent.ElementTypesAreNonnullByDefault;
import com.google.common.util.concurrent.ParametricNullness;

@ElementTypesAreNonnullByDefault
@GwtCompatible
public interface ResultCallback3<V> {
    void onSuccess(@ParametricNullness V result);

    void onFailure(Throwable t);
}
