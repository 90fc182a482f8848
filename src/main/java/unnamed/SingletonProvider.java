package unnamed;

public final class SingletonProvider implements ItemCollection {

    public final Dependencies.Instance delegate;

    public SingletonProvider(Dependencies.Instance delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Dependencies.Instance value = delegate;
        Checks.Values.check(value);
        return value;
    }
}
