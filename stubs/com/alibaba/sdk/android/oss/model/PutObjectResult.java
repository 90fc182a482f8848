// Stand-in for the Aliyun OSS client's upload result.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
}
