// Stand-in for ByteDance AppLog's event filter (not served): a filter by event level.
package unnamed;

public class EventFilter {
    public final int level;

    public EventFilter(int level) {
        this.level = level;
    }

    public static EventFilter fromLevel(int level) {
        return new EventFilter(level);
    }
}
