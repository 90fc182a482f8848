package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告位配置项过滤器
 */
public interface PositionConfigFilter {

    /**
     * @param config 待过滤配置
     */
    boolean accept(PositionConfigBean.PositionConfigItem config);
}
