package unnamed;

/**
 * The end of an Alipay sign-in: the signed-in user, or why it failed.
 */
public interface AuthCallback {
    void onSuccess(AuthResult result);

    /**
     * Called instead of onSuccess when the sign-in fails, with a reason.
     */
    void onFailure(String message);
}
