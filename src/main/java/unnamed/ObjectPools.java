package unnamed;

import java.util.LinkedList;

public final class ObjectPools {

    //
    // Public Interfaces.
    //

    /**
     * Instances are kept in the pool after they are released and can be
     * acquired again.
     *
     * @param <T> the pooled object type.
     */
    public interface Pool<T> {
        /**
         * Acquire an instance.
         *
         * @return instance, or null if the pool is empty.
         */
        T acquire();

        /**
         * Remove all instances from the pool.
         */
        void destroy();

        /**
         * Release an instance to the pool.
         *
         * @param instance to release.
         * @return true upon successfully returning the instance to the pool,
         * false if it is already in the pool.
         */
        boolean release(T instance);
    }

    //
    // The Implementations.
    //

    /**
     * A simple, un-synchronized pooling mechanism.
     *
     * @param <T> the pooled object type.
     */
    public static class SimplePool<T> implements Pool<T> {
        private final LinkedList<T> items = new LinkedList<>();

        private boolean contains(T instance) {
            return items.contains(instance);
        }

        @Override
        public T acquire() {
            return items.poll();
        }

        @Override
        public void destroy() {
            items.clear();
        }

        @Override
        public boolean release(T instance) {
            if (contains(instance)) {
                return false;
            }
            return items.add(instance);
        }
    }

    /**
     * A pooling mechanism synchronized on a private lock.
     *
     * @param <T> the pooled object type.
     */
    public static class SynchronizedPool<T> extends SimplePool<T> {
        private final Object lock = new Object();

        @Override
        public T acquire() {
            synchronized (lock) {
                return super.acquire();
            }
        }

        @Override
        public void destroy() {
            synchronized (lock) {
                super.destroy();
            }
        }

        @Override
        public boolean release(T instance) {
            synchronized (lock) {
                return super.release(instance);
            }
        }
    }
}
