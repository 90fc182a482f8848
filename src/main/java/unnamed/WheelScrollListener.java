package unnamed;

public interface WheelScrollListener {

    void onScrolled(float x, float y);

    void onDragged(float x, float y, float delta);

    void onFlingStarted(float x1, float y1, float x2, float y2);
}
