package unnamed;

/**
 * Waits for the app's usability check before ads load: {@code onComplete(true)} when ads must not
 * load, {@code onDismiss()} when a held request is let go.
 */
public interface AdListener2 {
    /**
     * True means ads must not load; false lets them go ahead.
     */
    void onComplete(boolean blocked);

    void onDismiss();
}
