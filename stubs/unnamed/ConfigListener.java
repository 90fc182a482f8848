// Stand-in for ByteDance AppLog's ConfigListener (not served).
package unnamed;

public interface ConfigListener {
}
