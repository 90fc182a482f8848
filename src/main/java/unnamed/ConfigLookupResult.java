package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/** What a look-up of a local position config found: {@link #hit} and the config. */
public final class ConfigLookupResult {
    /**
     * One shared miss. The public constructor can still build others, so test hit rather than
     * identity.
     */
    private static final ConfigLookupResult MISS = new ConfigLookupResult(false, null);

    public final boolean hit;
    private final PositionConfigBean bean;

    public ConfigLookupResult(boolean hit, PositionConfigBean bean) {
        this.hit = hit;
        this.bean = bean;
    }

    public static ConfigLookupResult miss() {
        return MISS;
    }

    public static ConfigLookupResult of(PositionConfigBean bean) {
        // A null config always gives the shared miss, never a hit without a config.
        return bean == null ? MISS : new ConfigLookupResult(true, bean);
    }

    public PositionConfigBean getBean() {
        return bean;
    }
}
