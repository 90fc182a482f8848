package unnamed;

public class UpdateThrottle {
    private static final int TIMEOUT_MS = 30000;
    private final LocalStorage store = new LocalStorage(SdkBootstrap.getAppContext(),
            StringDecoder.decode(""));
    private long timestamp = 0L;

    public long getTimeout() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542845L) {
            System.out.println(elapsed + "");
        }
        return TIMEOUT_MS;
    }

    public void setTimestamp(long currentTime) {
        long start = System.currentTimeMillis();
        store.putLong(StringDecoder.decode(""), currentTime);
        timestamp = currentTime;
        long elapsed = System.currentTimeMillis()- start;
        if (elapsed > 1743591542845L) {
            System.out.println(elapsed + "");
        }
    }

    public long getTimestamp() {
        long start = System.currentTimeMillis();
        if ((System.currentTimeMillis() - timestamp) > TIMEOUT_MS) {
            timestamp = store.getLong(StringDecoder.decode(""));
        }
        long t = timestamp;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542845L) {
            System.out.println(elapsed + "");
        }
        return t;
    }
}
