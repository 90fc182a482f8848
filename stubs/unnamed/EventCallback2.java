// Stand-in for ByteDance AppLog's EventCallback2 (not served).
package unnamed;

public interface EventCallback2 {
}
