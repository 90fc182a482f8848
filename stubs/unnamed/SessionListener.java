// Stand-in for ByteDance AppLog's SessionListener (not served).
package unnamed;

public interface SessionListener {
}
