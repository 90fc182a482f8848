package unnamed;

/**
 * Hears the end of the SDK's device-id query: whether the id is valid, and the id.
 */
public interface ResultListener {
    void onResult(boolean valid, String deviceId);
}
