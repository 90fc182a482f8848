package unnamed;

/**
 * The SDK's start-up state as its device id arrives: 3 once it has one, 4 when it has to go on without.
 */
public final class NetworkStatus {
    private static final NetworkStatus instance = new NetworkStatus();

    private volatile int state;

    private NetworkStatus() {
    }

    public static NetworkStatus getInstance() {
        return instance;
    }

    public void scheduleState(int state) {
        this.state = state;
        AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + state);
    }
}
