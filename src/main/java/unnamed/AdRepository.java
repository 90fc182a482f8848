package unnamed;

/** The pool of loaded ads of the high-eCPM retries, keyed by position type. */
public interface AdRepository extends AdRequestParams {
}
