package unnamed;

/**
 * Reads the app's hidden string literals. Each form hands its argument back as given: the literals
 * stay as the code carries them.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    /**
     * Every form here returns its argument unchanged, so null gives null and none of them throws.
     */
    public static String decode(String value) {
        return value;
    }

    public static String getString(String value) {
        return value;
    }

    public static String ceshi(String value) {
        return value;
    }

    public static String crypt(String value) {
        return value;
    }

    public static String 曓嚫曓嚫曓(String value) {
        return value;
    }
}
