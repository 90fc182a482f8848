package unnamed;

import android.content.Context;

/** Logs a reward video's show (with the scene it showed in) and its end for the SDK's statistics log. */
public final class AdReporter {
    private static volatile AdReporter instance;

    private final Context context;

    private AdReporter(Context context) {
        // Keeps only the application context, so the singleton holds no Activity.
        this.context = context.getApplicationContext();
    }

    public static AdReporter getInstance(Context context) {
        // Double-checked locking on the volatile field. The context of the first call builds the
        // instance; contexts passed later are ignored.
        if (instance == null) {
            synchronized (AdReporter.class) {
                if (instance == null) {
                    instance = new AdReporter(context);
                }
            }
        }
        return instance;
    }

    public void reportShow(String scene) {
        AdLogger2.logEvent(StringDecoder.decode(""), StringDecoder.decode("") + scene);
    }

    /**
     * The ad id is logged in the scene's place.
     */
    public void reportAdShow(String adId) {
        reportShow(adId);
    }

    /**
     * reportVideoComplete and reportVideoFinish both go to reportVideoEnd, so each logs the same
     * end event.
     */
    public void reportVideoComplete() {
        reportVideoEnd();
    }

    public void reportVideoFinish() {
        reportVideoEnd();
    }

    public void reportVideoEnd() {
        AdLogger2.logEvent(StringDecoder.decode(""), StringDecoder.decode(""));
    }
}
