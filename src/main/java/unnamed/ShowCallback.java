package unnamed;

/** Hears a loaded ad's show: the show events of {@link AdCallback2}. */
public interface ShowCallback extends AdCallback2 {
}
