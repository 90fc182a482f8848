// Stand-in for ByteDance AppLog's ModuleCallback (not served).
package unnamed;

public interface ModuleCallback {
}
