package unnamed;

/** Reads hidden string literals; hands each back as given, like {@link StringDecoder}. */
public final class EncodedStrings {
    private EncodedStrings() {
    }

    /**
     * Returns the argument unchanged, so null in gives null out.
     */
    public static String decode(String value) {
        return value;
    }
}
