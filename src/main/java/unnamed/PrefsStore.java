package unnamed;

/**
 * Creates a platform's adapter from its class name, where that class is on the build.
 */
public final class PrefsStore {
    private PrefsStore() {
    }

    public static AdRequest create(String className) {
        try {
            Class<?> type = Class.forName(className);
            if (AdRequest.class.isAssignableFrom(type)) {
                return (AdRequest) type.getDeclaredConstructor().newInstance();
            }
        } catch (ReflectiveOperationException | RuntimeException | LinkageError ignored) {
        }
        return null;
    }
}
