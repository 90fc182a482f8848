package unnamed;

public interface StateListener {
    void onStateChanged(boolean completed, boolean closed);
}
