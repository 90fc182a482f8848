package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class ExpressLoaderProvider implements AdLoaderFactory2 {

    private static final String LOG_TAG = StringDecoder.decode("");

    @Override
    public AdLoader createLoader(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionItem,
                                 AdCallback2 adCallback, AdContainer adContainer, String entrance) {
        String source = adRequest != null ? adRequest.getSourceName() : "";
        int adTypeId = positionItem != null ? positionItem.getAdType() : -1;
        AdLoader loader = null;
        String tag = StringDecoder.decode("") + entrance + StringDecoder.decode("");
        AdLogger2.logInfo(tag, StringDecoder.decode("") + source + StringDecoder.decode("") + adTypeId);
        if (source.equalsIgnoreCase(StringDecoder.decode(""))) {
            loader = AdLoaderFactory.create(context, adRequest, positionItem, adCallback, adContainer, entrance);
            if (loader != null) {
                AdLogger2.logInfo(tag, StringDecoder.decode("") + loader.getClass().getSimpleName());
            } else {
                AdLogger2.logWarn(tag, StringDecoder.decode("") + adTypeId + StringDecoder.decode(""));
            }
        } else {
            AdLogger2.logError(tag, StringDecoder.decode("") + source + StringDecoder.decode(""));
        }
        return loader;
    }
}
