package unnamed;

/**
 * Maps any text to a fixed-length id: its digest as {@link Decryptor#process} gives it.
 */
public final class AdSourceIdMapper {
    private AdSourceIdMapper() {
    }

    public static String map(String text) {
        try {
            return Decryptor.process(text);
        } catch (Exception e) {
            // On any failure the input comes back unmapped instead of an exception.
            return text;
        }
    }
}
