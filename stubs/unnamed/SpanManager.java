// Stand-in for ByteDance AppLog's SpanManager (not served).
package unnamed;

public class SpanManager {
}
