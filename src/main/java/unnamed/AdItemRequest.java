package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/**
 * A position config handed to an ad manager ready-made (a pool's config, from the high-eCPM config), so that the
 * manager loads with it instead of asking the server.
 */
public class AdItemRequest {
    /**
     * Kept as handed in, not copied, so later changes to the bean show here.
     */
    private final PositionConfigBean configResult;

    public AdItemRequest(PositionConfigBean configResult) {
        this.configResult = configResult;
    }

    public PositionConfigBean getConfigResult() {
        return configResult;
    }
}
