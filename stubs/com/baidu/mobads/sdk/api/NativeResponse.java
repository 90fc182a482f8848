// Stand-in for the Baidu ad SDK's com.baidu.mobads.sdk.api.NativeResponse: one loaded native (feed) ad.
package com.baidu.mobads.sdk.api;

import java.util.LinkedHashMap;

public interface NativeResponse {
    String getPECPM();

    String getECPMLevel();

    int getStyleType();

    void biddingSuccess(LinkedHashMap<String, Object> params, BiddingListener listener);

    void biddingFail(LinkedHashMap<String, Object> params, BiddingListener listener);
}
