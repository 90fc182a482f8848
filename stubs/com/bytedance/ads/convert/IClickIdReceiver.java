// Stand-in for ByteDance ads-convert's click-id receiver (not served); its member keeps the name its callers use.
package com.bytedance.ads.convert;

public interface IClickIdReceiver {
    enum ClickIdFrom {
        StickyBroadcast
    }

    void 曓嚫曓嚫曓(ClickIdFrom from, String clickId);
}
