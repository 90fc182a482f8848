package unnamed;

/**
 * An error an SDK service answers with; {@link ApiError} is the one its services give.
 */
public interface ErrorInfo {
}
