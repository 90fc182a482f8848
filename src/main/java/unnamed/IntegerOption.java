package unnamed;

public class IntegerOption extends ValueHolder2<Integer> {
    public static final int TYPE_ONE = 1;

    public static final int TYPE_TWO = 2;

    public IntegerOption(int value) {
        super(value);
    }
}
