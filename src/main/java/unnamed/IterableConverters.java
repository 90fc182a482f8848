package unnamed;

public final class IterableConverters {
    public static final Iterable toIterable(GraphOptions graphOptions, Object obj) {
        return graphOptions.iterableOf(obj);
    }

    public static final Iterable toIterableWrapped(GraphOptions graphOptions, Object obj) {
        return graphOptions.wrappedIterableOf(obj);
    }
}
