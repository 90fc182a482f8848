// Stand-in for ByteDance AppLog's DataProvider (not served).
package unnamed;

public interface DataProvider {
}
