package unnamed;

public interface CountCallback {
    void onValueChanged(int newValue);
}
