package unnamed;

import java.lang.reflect.Field;

/**
 * Reads an ad network's details of a loaded ad out of its SDK object: the field of the given path (names
 * separated by dots, each looked up along the class chain), or null where the object has none.
 */
public final class AdDataParser {
    private AdDataParser() {
    }

    public static Object parse(String path, Object target) throws Throwable {
        Object value = target;
        // For example, "a.b" reads field a of the target and then field b of that value.
        for (String name : path.split("\\.")) {
            // A null value partway along, or an empty segment as in "a..b", ends the walk with
            // null.
            if (value == null || name.isEmpty()) {
                return null;
            }
            Field field = findField(value.getClass(), name);
            if (field == null) {
                return null;
            }
            // Needed for private fields; an error from field.get goes to the caller.
            field.setAccessible(true);
            value = field.get(value);
        }
        return value;
    }

    public static Object parseValue(String path, Object target) throws Throwable {
        return parse(path, target);
    }

    private static Field findField(Class<?> type, String name) {
        // Walks up the superclasses so inherited fields are found; the nearest class declaring the
        // name wins, so a subclass field hides a parent's.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }
}
