package unnamed;

/**
 * A web page's event, posted on EventBus: its type and the link it concerns.
 */
public class WebEvent {
    /**
     * Both fields are fixed when the event is created.
     */
    private final int type;
    private final String url;

    public WebEvent(int type, String url) {
        this.type = type;
        this.url = url;
    }
}
