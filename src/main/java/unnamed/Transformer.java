package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.annotation.CheckForNull;

/**
 * 用来将一种类型F转换为另一种类型T
 */
@GwtCompatible
@ElementTypesAreNonnullByDefault
public interface Transformer<F, T> {

    /**
     * Returns the result of transform.
     *
     */
    @CanIgnoreReturnValue
    @ParametricNullness
    T apply(@ParametricNullness F from);



    @Override
    boolean equals(@CheckForNull Object object);



}

@interface ElementTypesAreNonnullByDefault {}

@interface ParametricNullness {}
