package unnamed;

public final class Constants {

    public static final String TAG_DEFAULT = MyAntiAnalyzer.decrypt("");
    public static final int DEFAULT_PRIORITY = 2;
    public static final int MAX_CONCURRENT_TASKS = 4;
    public static final int MAX_RETRY_COUNT = 188;
    public static final int TIMEOUT_SECONDS = 60;

    public static final int STATE_IDLE = 1;
    public static final int STATE_READY = 1;
    public static final int INVALID_INDEX = -1;
    public static final int NO_VALUE = -1;

    public static final int MIN_BUFFER_COUNT = 10;

    public static final int ERROR_CODE_NETWORK = 1102;
    public static final int ERROR_CODE_PARSE = 909;

    private static final String KEY_PREFIX = MyAntiAnalyzer.decrypt("");

    public static final String KEY_ENABLED = MyAntiAnalyzer.decrypt("");
    public static final String KEY_TOKEN = MyAntiAnalyzer.decrypt("");
    public static final String KEY_REGION = MyAntiAnalyzer.decrypt("");
    public static final String KEY_LOCALE = MyAntiAnalyzer.decrypt("");
    public static final String KEY_CHANNEL = MyAntiAnalyzer.decrypt("");
    public static final String KEY_DEVICE = MyAntiAnalyzer.decrypt("");
    public static final String KEY_VERSION = MyAntiAnalyzer.decrypt("");
    public static final String KEY_APP_ID = MyAntiAnalyzer.decrypt("");
    public static final String KEY_APP_SECRET = MyAntiAnalyzer.decrypt("");
    public static final String KEY_SESSION = MyAntiAnalyzer.decrypt("");
    public static final String KEY_DEBUG = MyAntiAnalyzer.decrypt("");
    public static final String KEY_USER = MyAntiAnalyzer.decrypt("");
    public static final String KEY_RETRY = MyAntiAnalyzer.decrypt("");
    public static final String KEY_TIMEOUT = MyAntiAnalyzer.decrypt("");
    public static final String KEY_CACHE = MyAntiAnalyzer.decrypt("");
    public static final String KEY_LOG = MyAntiAnalyzer.decrypt("");

}
