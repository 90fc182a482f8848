// Stand-in for ByteDance AppLog's dynamic value callback (not served).
package com.bytedance.applog;

public interface DynamicValueCallback<T> {
}
