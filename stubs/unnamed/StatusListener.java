// Stand-in for ByteDance AppLog's StatusListener (not served).
package unnamed;

public interface StatusListener {
}
