package unnamed;

/** Hears each ad a high-eCPM pool loads. */
public interface PositionListener<T> {
    /**
     * Takes each ad as it loads; T is the pool's ad type.
     */
    void onPosition(T item);
}
