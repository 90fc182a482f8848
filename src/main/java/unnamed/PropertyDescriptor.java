package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PropertyDescriptor extends CallableMemberDescriptor, AccessorOwnerDescriptor {
    @Nullable
    GetterDescriptor getGetter();

    @Nullable
    SetterDescriptor getSetter();

    @Nullable
    FieldDescriptor getBackField();

    PropertyDescriptor substitute(@NotNull TypeSubstitutor typeSubstitutor);

    @NotNull
    List<ValueParameter> getValueParameters();

    @Override
    @NotNull
    Collection<? extends PropertyDescriptor> getOverriddenDescriptors();

    @NotNull
    PropertyDescriptor getOriginalVersion();

    @Nullable
    FieldDescriptor getDelegateField();
}
