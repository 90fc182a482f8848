package unnamed;

public final class StringUtil {
    public static boolean isNullOrEmpty(final CharSequence str) {
        return str == null || str.length() == 0;
    }
}
