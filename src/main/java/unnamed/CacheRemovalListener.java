package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.cache.ElementTypesAreNonnullByDefault;
import com.google.common.cache.RemovalNotification;

/**
 * 接收缓存条目被移除时的通知
 */
@ElementTypesAreNonnullByDefault
@GwtCompatible
public interface CacheRemovalListener<K, V> {
    void onRemoval(RemovalNotification<K, V> notification);
}
