package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.ElementTypesAreNonnullByDefault;

import java.util.Arrays;

import javax.annotation.CheckForNull;

/**
 * 类似 {@code java.util.Objects} 的对象补充
 */
@ElementTypesAreNonnullByDefault
@GwtCompatible
public final class ObjectUtils extends UtilityBase {
    public static boolean equal(@CheckForNull Object a, @CheckForNull Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int hash(@CheckForNull Object... objects) {
        return Arrays.hashCode(objects);
    }

    private ObjectUtils() {
    }
}
