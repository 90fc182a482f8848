// Stand-in for ByteDance AppLog's view exposure manager (not served).
package com.bytedance.applog.exposure;

public class ViewExposureManager {
}
