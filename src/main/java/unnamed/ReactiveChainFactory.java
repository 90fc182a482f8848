package unnamed;

import android.content.Context;

/**
 * Makes the SDK's report requests (a bidding source's win and loss notices): a call of a notice URL, whose
 * answer is only logged.
 */
public final class ReactiveChainFactory extends JsonApiRequest.Builder<String, ReactiveChainFactory> {
    private ReactiveChainFactory(Context context) {
        // Requests go through the shared Volley queue for this context.
        super(context, VolleyHelper.getRequestQueue(context));
    }

    public static ReactiveChainFactory create(Context context) {
        return new ReactiveChainFactory(context);
    }

    public ReactiveChainFactory withUrl(String url) {
        setUrl(url);
        return this;
    }

    /** The notice URL, its price placeholders filled in. */
    public ReactiveChainFactory setBody(String url) {
        // Only the URL is set; nothing is put into a body.
        return withUrl(url);
    }

    /**
     * Overridden only to return this type, so a chain keeps this builder's own methods.
     */
    @Override
    public ReactiveChainFactory setResponseListener(AdRequestListener.ResponseListener<String> listener) {
        super.setResponseListener(listener);
        return this;
    }

    @Override
    public ReactiveChainFactory setErrorListener(AdRequestListener.ErrorListener listener) {
        super.setErrorListener(listener);
        return this;
    }

    public ReactiveChainFactory onSuccess(AdRequestListener.ResponseListener<String> listener) {
        return setResponseListener(listener);
    }

    public ReactiveChainFactory onError(AdRequestListener.ErrorListener listener) {
        return setErrorListener(listener);
    }

    @Override
    public JsonApiRequest<String> build() {
        // The builder is checked before a request is made from it.
        validate();
        return new JsonApiRequest<>(this);
    }

    /**
     * Same as build().
     */
    public JsonApiRequest<String> buildListeners() {
        return build();
    }
}
