package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;
import com.google.common.graph.ElementTypesAreNonnullByDefault;

import java.util.AbstractSet;
import java.util.Map;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public final class SingletonImmutableSet<E> extends AbstractSet<E> {

    private final Map<?, E> map;
    private final Object key;

    public SingletonImmutableSet(Map<?, E> map, Object key) {
        this.map = Preconditions2.checkNotNull(map);
        this.key = Preconditions2.checkNotNull(key);
    }

    @CheckForNull
    private E getValue() {
        return map.get(key);
    }

    @Override
    public boolean contains(@CheckForNull Object target) {
        E value = getValue();
        return value != null && value.equals(target);
    }

    @Override
    public int size() {
        return getValue() == null ? 0 : 1;
    }

    @Override
    public UnmodifiableIterator<E> iterator() {
        E value = getValue();
        return value == null
                ? ImmutableSet.<E>of().iterator()
                : Iterators.singletonIterator(value);
    }
}
