package unnamed;

public interface EventCallback {

    void onEvent(int type, String message);

    void onPrice(double price);
}
