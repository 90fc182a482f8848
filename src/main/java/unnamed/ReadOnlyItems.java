package unnamed;

import com.google.common.hash.ElementTypesAreNonnullByDefault;
import com.google.errorprone.annotations.Immutable;

@ElementTypesAreNonnullByDefault
@Immutable
public interface ReadOnlyItems<T> extends ItemCollection<T> {}
