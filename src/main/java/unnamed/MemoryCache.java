package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.concurrent.ConcurrentHashMap;

/** Position configs kept in memory only, by position id. */
public class MemoryCache extends ConcurrentHashMap<String, PositionConfigBean> {
}
