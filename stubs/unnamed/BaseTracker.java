// Stand-in for ByteDance AppLog's tracker type (not served).
package unnamed;

public interface BaseTracker {
}
