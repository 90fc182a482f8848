// Stand-in for ByteDance AppLog's RequestListener (not served).
package unnamed;

public interface RequestListener {
}
