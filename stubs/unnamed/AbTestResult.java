// Stand-in for ByteDance AppLog's AbTestResult (not served).
package unnamed;

public class AbTestResult {
}
