package unnamed;

public final class IterableBridge {
    public static Iterable toIterable(ElementSource element, Object input) {
        return element.elementsOf(input);
    }

    public static Iterable toIterableAlt(ElementSource element, Object input) {
        return element.altElementsOf(input);
    }
}
