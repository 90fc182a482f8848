package unnamed;

/** Hides a stored value as the SDK's strings are hidden: hands it back as given, like {@link StringDecoder}. */
public final class ValueEncryptor {
    private ValueEncryptor() {
    }

    public static String encrypt(String value) {
        // Returns the value unchanged, so stored values read back as written.
        return value;
    }
}
