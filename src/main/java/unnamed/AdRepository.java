package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/** The pool of loaded ads of the high-eCPM retries, keyed by position type. */
public interface AdRepository extends AdRequestParams {
    /** A ready loader of the pool for a load that found nothing of its own, or null. */
    AdLoader findByScene(long loadStartTime);
}
