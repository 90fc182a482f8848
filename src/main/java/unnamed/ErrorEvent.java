package unnamed;

/** An error the ad core reports: its type, the position, the content that failed, and why. */
public class ErrorEvent {
    /**
     * Plain public fields with no checks; each stays null until set.
     */
    public String adPosId;
    public String content;
    public String message;
    public String type;
}
