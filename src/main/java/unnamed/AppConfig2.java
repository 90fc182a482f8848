package unnamed;

/**
 * The server's answer on the app: its code, whether the app is unusable or the user signed out
 * (restricted, with requests held in a queue for a duration), the config's version and time; and,
 * for an ad error, its id, type, source and detail.
 */
public class AppConfig2 {
    /**
     * Zero until set; the server's code for the answer.
     */
    public int code;
    public boolean unusable;
    public boolean restricted;
    public boolean queueEnabled;
    /**
     * Boxed, so it stays null when no duration is given.
     */
    public Long duration;
    public String version;
    public long timestamp;
    public String id;
    public String type;
    public String source;
    public String detail;
}
