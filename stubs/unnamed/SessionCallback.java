// Stand-in for ByteDance AppLog's SessionCallback (not served).
package unnamed;

public interface SessionCallback {
}
