// Stand-in for ByteDance AppLog's EventStore (not served).
package unnamed;

public class EventStore {
}
