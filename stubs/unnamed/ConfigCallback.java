// Stand-in for ByteDance AppLog's ConfigCallback (not served).
package unnamed;

public interface ConfigCallback {
}
