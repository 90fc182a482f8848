package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base interface for types that can be substituted.
 */
public interface SubstitutableType extends u44 {
    /**
     * @return The value.
     */
    @NotNull
    KotlinType3 getValue();

    /**
     * Substitute the inner type with the given {@code substitutor}.
     *
     * @param substitutor The type substitutor.
     * @return The substituted type instance, or null.
     */
    @Nullable
    SubstitutableType substitute(@NotNull TypeSubstitutor substitutor);
}
