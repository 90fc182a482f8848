package unnamed;

/** An ad error the SDK logs: its id, type, source and detail. */
public class AppConfig2 {
    public String id;
    public String type;
    public String source;
    public String detail;
}
