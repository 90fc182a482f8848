// Stand-in for ByteDance AppLog's AccountProvider (not served).
package unnamed;

public interface AccountProvider {
}
