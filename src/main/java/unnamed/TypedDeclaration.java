/*
 * A Declaration that also exposes a non-null KotlinType and narrows getDescriptor to non-null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TypedDeclaration extends Declaration {

    @Override
    @NotNull DescriptorRef getDescriptor();

    @NotNull KotlinType getType();
}
