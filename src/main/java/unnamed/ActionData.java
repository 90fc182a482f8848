package unnamed;

/** An ad error ({@link AdError2}) under the name the bid chain and the event reporter use: id = code, name = message. */
public class ActionData extends AdError2 {
    public ActionData() {
    }

    public ActionData(int code, String message) {
        super(code, message);
    }

    /**
     * Returns getCode() unchanged.
     */
    public int getActionId() {
        return getCode();
    }

    /**
     * Returns getMessage() unchanged.
     */
    public String getActionName() {
        return getMessage();
    }
}
