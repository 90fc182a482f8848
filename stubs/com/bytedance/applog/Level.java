// Stand-in for ByteDance AppLog's log level (not served).
package com.bytedance.applog;

public enum Level {
}
