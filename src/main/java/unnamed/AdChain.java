package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * Where a chained waterfall stands: its first loader, the one to try now, the one it shows first,
 * and a bidding waterfall's two best results.
 */
public class AdChain {
    /**
     * All fields start null, so readers check before use.
     */
    public AdLoader first;
    public AdLoader current;
    public AdLoader priority;
    public AdLoader primary;
    public AdLoader secondary;
}
