package unnamed;

/**
 * Creates a platform's adapter from its class name where that class is on the build, else the
 * adapter on the build whose platform name ({@link AdRequest#getId}) it is.
 */
public final class PrefsStore {
    private static final Class<?>[] ADAPTERS = {GdtAdSource.class, PangleInitializer.class, KuaishouAdSource.class};

    private PrefsStore() {
    }

    public static AdRequest create(String className) {
        AdRequest adapter = newAdapter(className);
        // Only when the name is not a loadable adapter class: try each known adapter and match its
        // platform name.
        for (int i = 0; adapter == null && i < ADAPTERS.length; i++) {
            AdRequest candidate = newAdapter(ADAPTERS[i].getName());
            if (candidate != null && candidate.getId().equals(className)) {
                adapter = candidate;
            }
        }
        // Null if neither the class nor any adapter's id matches.
        return adapter;
    }

    private static AdRequest newAdapter(String className) {
        try {
            // Any failure to load or construct, a missing class included, yields null instead of
            // throwing.
            Class<?> type = Class.forName(className);
            if (AdRequest.class.isAssignableFrom(type)) {
                return (AdRequest) type.getDeclaredConstructor().newInstance();
            }
        } catch (ReflectiveOperationException | RuntimeException | LinkageError ignored) {
        }
        return null;
    }
}
