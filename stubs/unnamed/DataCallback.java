// Stand-in for ByteDance AppLog's DataCallback (not served).
package unnamed;

public interface DataCallback {
}
