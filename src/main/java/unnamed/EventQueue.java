package unnamed;

/**
 * The SDK's record of the day its events were last sent.
 */
public class EventQueue {
    private final LocalStorage storage = new LocalStorage(SdkBootstrap.getApplicationContext(), StringDecoder.decode(""));

    /**
     * Reads the stored date string from this class's own local storage.
     */
    public String getLastDate() {
        return storage.getString(StringDecoder.decode(""));
    }
}
