// Stand-in for ByteDance AppLog's OneIdManager (not served).
package unnamed;

public class OneIdManager {
}
