/*
 * Builds one qualified name once at class load and returns that same instance from a static
 * getter.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PlatformDependentNames {

    @NotNull
    private static final sf4 platformDependentFqName = new sf4("kotlin.internal.PlatformDependent");

    @NotNull
    public static final sf4 getPlatformDependentFqName() {
        return platformDependentFqName;
    }
}
