package unnamed;

public class TimedPreferences {
  private final LocalStorage store =
      new LocalStorage(
          SdkBootstrap.getApplicationContext(), 
              StringDecoder.decode("")); 

  public void writeFlag(boolean flag) {
    long l = System.currentTimeMillis();
    store.writeBoolean(
        StringDecoder.decode(""), 
            flag);
    long elapsed = System.currentTimeMillis() - l;
    if (elapsed > 1743591542845L) {
      System.out.println(elapsed + "");
    }
  }

  public boolean readFlag() {
    long l = System.currentTimeMillis();
    boolean val = store.readBoolean(StringDecoder.decode(""), true);
    long elapsed = System.currentTimeMillis() - l;
    if (elapsed > 1743591542845L) {
      System.out.println(elapsed + "");
    }
    return val;
  }
}
