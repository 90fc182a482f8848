/*
 * Creates an ad loader only when the request's source matches one expected value, hands
 * construction to AdLoaderFactory.createLoader, and logs the source, ad type and outcome under a
 * tag built from the request id.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器默认实现类
 *
 */
public class AdLoaderProvider implements AdLoaderFactory2 {
    private static final String TAG = StringDecoder.decode("");

    @Override
    public AdLoader createLoader(Context context, AdRequest request, PositionConfigBean.PositionConfigItem mTargetBean,
                                 AdCallback2 adCallback, AdContainer mAdContainer, String mRequestId) {
        long startTime = System.currentTimeMillis();
        // A null request becomes an empty source, so the equalsIgnoreCase check below cannot
        // throw.
        String source = request != null ? request.getSource() : "";
        // A missing position config is logged as ad type -1.
        int adType = mTargetBean != null ? mTargetBean.getAdType() : -1;

        // 添加详细日志，帮助追踪问题
        String logTag = StringDecoder.decode("") + mRequestId + StringDecoder.decode("");

        AdLogger2.info(logTag, StringDecoder.decode("") + source +
                StringDecoder.decode("") + adType);

        // 检查来源，不符合则直接返回null
        if (!source.equalsIgnoreCase(StringDecoder.decode(""))) {
            AdLogger2.warn(logTag, StringDecoder.decode("") + source +
                    StringDecoder.decode(""));
            // A rejected source yields null, so callers must handle a null loader.
            return null;
        }

        // 使用现有工厂方法创建加载器
        AdLoader loader = AdLoaderFactory.createLoader(
                context, request, mTargetBean, adCallback, mAdContainer, mRequestId);

        // 记录加载器创建结果
        if (loader != null) {
            AdLogger2.info(logTag, StringDecoder.decode("") + loader.getClass().getSimpleName());
        } else {
            // A null loader from the factory is logged as an error and still returned.
            AdLogger2.error(logTag, StringDecoder.decode("") +
                    adType + StringDecoder.decode(""));
        }
        return loader;
    }
}
