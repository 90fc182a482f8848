package com.yao.guang.adcore.ad.data;

import java.util.List;

/**
 * The server's preload list (parsed with fastjson): the positions to load ahead, and how many at once.
 */
public class PreLoadBean {
    /**
     * Public fields, so fastjson fills them without setters; 0 or null when absent.
     */
    public int adLoadQueueSize;
    public List<AdConfigBean> positionList;

    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;
    }
}
