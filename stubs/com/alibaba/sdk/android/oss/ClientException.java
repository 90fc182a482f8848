// Stand-in for the Aliyun OSS client's local failure (no connection, bad request).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(Throwable cause) {
        super(cause);
    }
}
