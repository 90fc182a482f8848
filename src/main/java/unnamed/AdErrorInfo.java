package unnamed;

/** {@link AdError2} under the name the waterfall builds its errors with. */
public class AdErrorInfo extends AdError2 {
    public AdErrorInfo() {
    }

    /**
     * Adds nothing to AdError2: the parent keeps the code and message.
     */
    public AdErrorInfo(int code, String message) {
        super(code, message);
    }
}
