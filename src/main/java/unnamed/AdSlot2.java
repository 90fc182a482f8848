package unnamed;

/**
 * The ad request a screen holds while the user is signed out, handed on with the privacy dialog.
 */
public interface AdSlot2 {
}
