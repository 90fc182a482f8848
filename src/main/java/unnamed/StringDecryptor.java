package unnamed;

/** Reads hidden string literals; hands each back as given, like {@link StringDecoder}. */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    /**
     * Identity: the result is always the argument itself, null included.
     */
    public static String decrypt(String value) {
        return value;
    }
}
