// Stand-in for ByteDance AppLog's AbResultHandler (not served).
package unnamed;

public interface AbResultHandler {
}
