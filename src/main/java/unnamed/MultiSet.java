package unnamed;

/** Guava's Multiset, under the name the copies here use. */
public interface MultiSet<E> extends com.google.common.collect.Multiset<E> {
}
