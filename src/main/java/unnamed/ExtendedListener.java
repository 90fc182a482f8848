/*
 * Extends BaseListener without adding any members of its own.
 */
package unnamed;

public interface ExtendedListener extends BaseListener {
}
