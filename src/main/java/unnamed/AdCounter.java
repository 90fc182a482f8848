package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * Counts the SDK's ad requests against a limit, handing each new count to a callback.
 */
public interface AdCounter {
    void recordLoadTime(AdLoader loader, CountCallback callback);

    int getLimit();

    /**
     * The new count reaches the callback rather than coming back as a return value.
     */
    void incrementCount(CountCallback callback);
}
