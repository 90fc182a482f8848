// Stand-in for ByteDance AppLog's ob (not served).
package unnamed;

public class ob {
}
