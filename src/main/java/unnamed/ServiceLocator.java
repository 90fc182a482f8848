package unnamed;

import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's services by type. A concrete service type that nobody registered is created with its
 * no-argument constructor the first time it is asked for; an interface nobody registered is null.
 */
public final class ServiceLocator {
    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    private ServiceLocator() {
    }

    public static <T> void register(Class<T> type, T service) {
        // Replaces any earlier service of the type. A null service makes ConcurrentHashMap throw.
        services.put(type, service);
    }

    public static <T> T get(Class<T> type) {
        Object service = services.get(type);
        // The lookup takes no lock; only creation does.
        if (service == null && !type.isInterface() && !Modifier.isAbstract(type.getModifiers())) {
            synchronized (services) {
                // Checked again under the lock, so two threads cannot both construct the type.
                service = services.get(type);
                if (service == null) {
                    try {
                        service = type.getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        // A type with no usable no-argument constructor gives null. Nothing is
                        // cached, so each call tries again.
                        return null;
                    }
                    services.put(type, service);
                }
            }
        }
        return type.cast(service);
    }

    public static <T> T getService(Class<T> type) {
        return get(type);
    }
}
