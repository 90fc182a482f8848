package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * BitmapCache，实现缓存过期功能
 */
public class ExpiringBitmapCache implements BitmapCache {
    private final BitmapCache delegate;
    private final Map<String, Long> timestamps = Collections.synchronizedMap(new HashMap<>());
    private final long expireMillis;

    public ExpiringBitmapCache(BitmapCache delegate, long expireSeconds) {
        this.delegate = delegate;
        this.expireMillis = expireSeconds * 1000L;
    }

    @Override
    public boolean put(String url, Bitmap bitmap) {
        boolean ret = delegate.put(url, bitmap);
        if (ret) {
            timestamps.put(url, System.currentTimeMillis());
        }
        return ret;
    }

    @Override
    public Bitmap remove(String url) {
        timestamps.remove(url);
        return delegate.remove(url);
    }

    @Override
    public Collection<String> keys() {
        return delegate.keys();
    }

    @Override
    public Bitmap get(String url) {
        Long timestamp = timestamps.get(url);
        if (timestamp != null && System.currentTimeMillis() - timestamp > this.expireMillis) {
            delegate.remove(url);
            timestamps.remove(url);
        }
        return delegate.get(url);
    }

    @Override
    public void clear() {
        delegate.clear();
        timestamps.clear();
    }
}
