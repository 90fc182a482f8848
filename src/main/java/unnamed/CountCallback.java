package unnamed;

public interface CountCallback {
    void onValueChanged(int newValue);

    default void onCount(String count) {
        onValueChanged(Integer.parseInt(count));
    }
}
