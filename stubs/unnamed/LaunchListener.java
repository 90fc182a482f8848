// Stand-in for ByteDance AppLog's LaunchListener (not served).
package unnamed;

public interface LaunchListener {
}
