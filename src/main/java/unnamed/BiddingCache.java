package unnamed;

/**
 * The tokens the last bidding ad carried, and the report parameters its request was sent with: the
 * next request's extras read them.
 */
public final class BiddingCache {
    /**
     * Static and volatile, so a value set on one thread is seen by the next reader. Each is null
     * until set, and a new value replaces the last.
     */
    private static volatile String primaryToken;
    private static volatile String secondaryToken;
    private static volatile String tokenBody;
    private static volatile String userToken;
    private static volatile String sessionToken;
    private static volatile String reportParams;

    private BiddingCache() {
    }

    public static void setPrimaryToken(String token) {
        primaryToken = token;
    }

    public static String getPrimaryToken() {
        return primaryToken;
    }

    public static void setSecondaryToken(String token) {
        secondaryToken = token;
    }

    public static String getSecondaryToken() {
        return secondaryToken;
    }

    public static void setTokenBody(String token) {
        tokenBody = token;
    }

    public static String getTokenBody() {
        return tokenBody;
    }

    public static void setUserToken(String token) {
        userToken = token;
    }

    public static String getUserToken() {
        return userToken;
    }

    public static void setSessionToken(String token) {
        sessionToken = token;
    }

    public static String getSessionToken() {
        return sessionToken;
    }

    /**
     * Only the latest params are kept; the next request reads whatever was saved last.
     */
    public static void saveReportParams(String params) {
        reportParams = params;
    }

    public static String getReportParams() {
        return reportParams;
    }
}
