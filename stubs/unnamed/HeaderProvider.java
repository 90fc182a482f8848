// Stand-in for ByteDance AppLog's HeaderProvider (not served).
package unnamed;

public interface HeaderProvider {
}
