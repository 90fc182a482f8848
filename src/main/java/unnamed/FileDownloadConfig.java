/*
 * Holds only constants: a package name declared twice, one copy deprecated, a -1 invalid-id
 * sentinel, an empty string and build flags.
 */
package unnamed;

public final class FileDownloadConfig {
    @Deprecated
    public static final String deprecatedPackageName = "com.liulishuo.filedownloader";

    public static final String packageName = "com.liulishuo.filedownloader";

    public static final int invalidId = -1;
    public static final String emptyString = "";

    public static final String version = "1.0";
    public static final String buildType = "release";
    public static final boolean debug = false;
}
