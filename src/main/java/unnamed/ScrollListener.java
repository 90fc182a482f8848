package unnamed;

public interface ScrollListener {

    public void onScroll(float y1, float y2, float velocityY);
}
