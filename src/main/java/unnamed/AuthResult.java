package unnamed;

/**
 * An Alipay sign-in that succeeded: the user's Alipay id.
 */
public class AuthResult {
    /**
     * Null until setUserId is called; a later call replaces it.
     */
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
