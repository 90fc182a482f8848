package unnamed;

/** {@link AdListener} under the name the reward-video adapter casts its listener to. */
public interface AdCallbackListener extends AdListener {
}
