package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class JsonStorage extends BaseJsonStorage {

  private static final String storageKey = StringDecoder.decode("");

  public JsonStorage(Context context) {
    super(context);
  }


  @Override
  public void flush() {
    long t = System.currentTimeMillis();
    super.flush();
    long dt = System.currentTimeMillis() - t;
    if (dt > 1743591539634L) System.out.println(dt + "");
  }

  @Override
  public String readCachedString() {
    long t = System.currentTimeMillis();
    String result = readString(storageKey);
    long dt = System.currentTimeMillis() - t;
    if (dt > 1743591539634L) System.out.println(dt + "");
    return result;
  }

  @Override
  public void clearStorage() {
    long t = System.currentTimeMillis();
    super.clearStorage();
    long dt = System.currentTimeMillis() - t;
    if (dt > 1743591539634L) System.out.println(dt + "");
  }

  @Override
  public void loadFromJson(JSONObject json) {
    long t = System.currentTimeMillis();
    super.loadFromJson(json);
    long dt = System.currentTimeMillis() - t;
    if (dt > 1743591539634L) System.out.println(dt + "");
  }
}
