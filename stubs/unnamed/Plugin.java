// Stand-in for ByteDance AppLog's Plugin (not served).
package unnamed;

public interface Plugin {
}
