// Stand-in for ByteDance AppLog's AppLogCallback (not served).
package unnamed;

public interface AppLogCallback {
}
