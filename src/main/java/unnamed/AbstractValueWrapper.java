package unnamed;

public abstract class AbstractValueWrapper<T> extends ValueHolder<T> {

    public AbstractValueWrapper(T value) {
        super(value);
    }
}
