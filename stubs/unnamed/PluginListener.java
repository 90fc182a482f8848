// Stand-in for ByteDance AppLog's PluginListener (not served).
package unnamed;

public interface PluginListener {
}
