package unnamed;

import android.content.Context;

/** A requester of the SDK's server: the application it runs in, and how it makes the URL of a path. */
public abstract class BaseAdRequester {
    /**
     * Held for the requester's lifetime, so an application context keeps no screen alive.
     */
    protected final Context context;

    protected BaseAdRequester(Context context) {
        this.context = context;
    }

    /** The path every request of the requester starts with. */
    public abstract String getBaseUrl();

    /** The URL of the path. */
    public abstract String encode(String path);
}
