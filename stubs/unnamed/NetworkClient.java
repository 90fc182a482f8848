// Stand-in for ByteDance AppLog's NetworkClient (not served).
package unnamed;

public class NetworkClient {
}
