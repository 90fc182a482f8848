package unnamed;

/** Reads hidden string literals; hands each back as given, like {@link StringDecoder}. */
public final class MyAntiAnalyzer {
    private MyAntiAnalyzer() {
    }

    /**
     * Returns its input unchanged; null in gives null out.
     */
    public static String decrypt(String value) {
        return value;
    }
}
