package unnamed;

/** {@link AdCallback2} under the name the ad pools and the preloader listen to their loads by. */
public interface AdLoadListener extends AdCallback2 {
}
