// Stand-in for ByteDance AppLog's name helpers (not served): the database prefix of an app id is the id.
package unnamed;

public final class NameUtils {
    private NameUtils() {
    }

    public static String dbPrefix(String appId) {
        return appId;
    }
}
