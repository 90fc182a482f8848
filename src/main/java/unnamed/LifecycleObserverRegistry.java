package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleObserverRegistry implements LifecycleListener {

    private final Set<LifecycleObserver<?>> lifecycleObservers =
            Collections.newSetFromMap(new WeakHashMap<LifecycleObserver<?>, Boolean>());

    @Override
    public void onDestroy() {
        for (LifecycleObserver<?> lifecycleObserver : CollectionUtil.snapshot(lifecycleObservers)) {
            lifecycleObserver.onDestroy();
        }
    }

    @Override
    public void onStart() {
        for (LifecycleObserver<?> lifecycleObserver : CollectionUtil.snapshot(lifecycleObservers)) {
            lifecycleObserver.onStart();
        }
    }

    @Override
    public void onStop() {
        for (LifecycleObserver<?> lifecycleObserver : CollectionUtil.snapshot(lifecycleObservers)) {
            lifecycleObserver.onStop();
        }
    }

    @NonNull
    public List<LifecycleObserver<?>> getObservers() {
        return CollectionUtil.snapshot(lifecycleObservers);
    }

    public void removeObserver(@NonNull LifecycleObserver<?> lifecycleObserver) {
        lifecycleObservers.remove(lifecycleObserver);
    }

    public void addObserver(@NonNull LifecycleObserver<?> lifecycleObserver) {
        lifecycleObservers.add(lifecycleObserver);
    }

    public void clearObservers() {
        lifecycleObservers.clear();
    }
}
