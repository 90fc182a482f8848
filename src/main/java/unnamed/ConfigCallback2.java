package unnamed;

public interface ConfigCallback2 {
    void onResult(AdError3 error2);
}
