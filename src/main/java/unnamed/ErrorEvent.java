package unnamed;

/** A config error the ad core reports: the position, the content that failed, and why. */
public class ErrorEvent {
    public String adPosId;
    public String content;
    public String message;
}
