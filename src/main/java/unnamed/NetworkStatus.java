package unnamed;

/**
 * The SDK's start-up state as its device id arrives: 3 once it has one, 4 when it has to go on without;
 * and whether the user's info arrived.
 */
public final class NetworkStatus {
    private static final NetworkStatus instance = new NetworkStatus();

    /**
     * volatile so a write on one thread is seen by reads on any other; there is no other locking.
     */
    private volatile int state;
    private volatile boolean userInfoReady;

    private NetworkStatus() {
    }

    public static NetworkStatus getInstance() {
        return instance;
    }

    public void scheduleState(int state) {
        this.state = state;
        // Every change is logged with its new value.
        AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + state);
    }

    /** Whether the signed-in user's info has arrived (true) or failed to (false). */
    public void onVisibilityChanged(boolean userInfoReady) {
        this.userInfoReady = userInfoReady;
        AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + userInfoReady);
    }
}
