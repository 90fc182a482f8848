// Stand-in for the Aliyun OSS client's running request: it can be cancelled.
package com.alibaba.sdk.android.oss.internal;

import okhttp3.Call;

public class OSSAsyncTask<T> {
    private final Call call;

    public OSSAsyncTask(Call call) {
        this.call = call;
    }

    public void cancel() {
        if (call != null) call.cancel();
    }
}
