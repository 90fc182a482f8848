// Stand-in for ByteDance AppLog's CrashHandler (not served).
package unnamed;

public interface CrashHandler {
}
