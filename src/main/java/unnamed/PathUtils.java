package unnamed;

import android.text.TextUtils;

/**
 * Tells a file path from a content or file Uri.
 */
public final class PathUtils {
    private PathUtils() {
    }

    /**
     * Null, empty and whitespace-only paths are all invalid.
     */
    public static boolean isInvalidPath(String path) {
        return TextUtils.isEmpty(path) || TextUtils.isEmpty(path.trim());
    }

    public static boolean isUriPath(String path) {
        // Throws on null; check isInvalidPath first.
        return path.startsWith("content://") || path.startsWith("file://");
    }
}
