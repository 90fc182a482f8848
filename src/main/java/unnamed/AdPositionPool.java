package unnamed;

/** The pool of loaded ads of each position, keyed by its resolved id. */
public interface AdPositionPool extends AdRequestParams {
}
