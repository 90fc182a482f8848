// Stand-in for ByteDance AppLog's id binding callback (not served).
package com.bytedance.applog.oneid;

public interface IDBindCallback {
}
