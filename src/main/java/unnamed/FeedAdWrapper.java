package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public class FeedAdWrapper extends AbstractFeedLoader {

    public FeedAdWrapper(
            Context context,
            AdRequest adRequest,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdCallback2 adCallback,
            AdContainer adContainer,
            String platformPositionId
    ) {
        super(context, adRequest, positionConfigItem, adCallback, adContainer, platformPositionId);
    }

    @Override
    public void show(Activity activity) {
        long startTime = System.currentTimeMillis();
        showAd(activity);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591540170L) {
            System.out.println(duration + "ms)");
        }
    }
}
