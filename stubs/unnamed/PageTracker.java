// Stand-in for ByteDance AppLog's PageTracker (not served).
package unnamed;

public class PageTracker {
}
