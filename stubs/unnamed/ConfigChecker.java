// Stand-in for ByteDance AppLog's config checker (not served): it checks nothing.
package unnamed;

public final class ConfigChecker {
    private ConfigChecker() {
    }

    public static void check(AppLogInitConfig config) {
    }
}
