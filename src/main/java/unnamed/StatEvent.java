package unnamed;

/**
 * The stat reporter's state on the EventBus: 1 sending, 2 sent, 3 failed.
 */
public class StatEvent {
    /**
     * Only 1, 2 or 3 carry a meaning; the constructor takes any int.
     */
    public final int state;

    public StatEvent(int state) {
        this.state = state;
    }
}
