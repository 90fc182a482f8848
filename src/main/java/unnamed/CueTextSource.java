package unnamed;

/**
 * Supplies a string.
 */
public interface CueTextSource {

  String getText();
}
