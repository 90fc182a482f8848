package unnamed;

/** A position's event listener that reports as the position of the one it wraps. */
public class TextViewWrapper extends AdEventListener {
    private final AdEventListener inner;

    public TextViewWrapper(AdEventListener inner) {
        // A null inner gives a null ad id rather than throwing.
        super(inner != null ? inner.getAdId() : null);
        this.inner = inner;
    }

    public AdEventListener getInner() {
        return inner;
    }
}
