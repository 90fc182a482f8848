package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Lock {
    @NotNull
    LockFactory factory = LockFactory.instance;

    void lock();

    void unlock();

    final class LockFactory {
        public static final LockFactory instance;

        private LockFactory() {
        }

        @NotNull
        public final UnlockedLock create(@Nullable final Runnable block, @Nullable final ResultCallback<? super InterruptedException, Unit> block2) {
            return (block != null && block2 != null) ? new InterruptibleLock(block, block2) : new UnlockedLock(null, 1, null);
        }

        static {
            instance = new LockFactory();
        }
    }

}
