package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

/**
 * 功能描述：平台配置广告加载器
 */
public class PlatformAdLoader extends AdLoader {

    public String adSourceId;

    public String adPlatform;

    public AdRequest sourceConfig;

    /**
     * 构造函数
     *
     * @param context             上下文信息
     * @param sourceConfig        平台配置信息
     * @param positionConfigItem  位置配置信息
     * @param loadListener        广告加载回调
     * @param lifecycleOwner      生命周期持有对象
     */
    public PlatformAdLoader(Context context, AdRequest sourceConfig,
                            PositionConfigBean.PositionConfigItem positionConfigItem,
                            AdCallback2 loadListener,
                            AdContainer lifecycleOwner,
                            String adKey) {
        super(context, sourceConfig, positionConfigItem, loadListener, lifecycleOwner, adKey);
        this.adSourceId = sourceConfig != null ? sourceConfig.getSourceId() : "";
        this.adPlatform = positionConfigItem.getAdPlatform();
        this.sourceConfig = sourceConfig == null ? new DefaultAdRequest() : sourceConfig;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1743591542550L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public AdRequest getSourceConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        AdRequest adRequest = sourceConfig;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1743591542550L) {
            System.out.println(elapsed + "ms)");
        }
        return adRequest;
    }

    @Override
    public void showAd() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLogger2.debug(null, StringDecoder.decode("") + slotName);
        reportLoadError(StringDecoder.decode("") + slotName + StringDecoder.decode("") + adSourceId + StringDecoder.decode("") + adPlatform + StringDecoder.decode(""));
        loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1743591542550L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public AdSourceType getSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.ERROR;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1743591542550L) {
            System.out.println(elapsed + "ms)");
        }
        return adSourceType;
    }
}
