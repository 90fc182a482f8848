package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class ConfigParams {
  private String mapEntryOne;
  private String rawString;
  private String mapEntryThree;
  private String firstPart;
  private String secondPart;
  private String thirdPart;
  private String fourthPart;

  public ConfigParams(Map<String, String> receivedMap, boolean shouldClean) {
    if (receivedMap == null) {
      return;
    }

    for (String key : receivedMap.keySet()) {
      if (TextUtils.equals(key, StringDecoder.decode(""))) { 
        this.mapEntryOne = receivedMap.get(key);
      } else if (TextUtils.equals(key, StringDecoder.decode(""))) { 
        this.rawString = receivedMap.get(key);
      } else if (TextUtils.equals(key, StringDecoder.decode(""))) { 
        this.mapEntryThree = receivedMap.get(key);
      }
    }

    if (rawString == null) {
      return;
    }

    // split the raw value and pick out the prefixed parts
    for (String string : rawString.split(StringDecoder.decode(""))) {
      if (string.startsWith(StringDecoder.decode(""))) {
        this.firstPart =
            cleanValue(
                stripPrefix(StringDecoder.decode(""), string), shouldClean);
      } else if (string.startsWith(StringDecoder.decode(""))) {
        this.secondPart =
            cleanValue(stripPrefix(StringDecoder.decode(""), string), shouldClean);
      } else if (string.startsWith(StringDecoder.decode(""))) {
        this.thirdPart =
            cleanValue(
                stripPrefix(StringDecoder.decode(""), string), shouldClean);
      } else if (string.startsWith(StringDecoder.decode(""))) {
        this.fourthPart =
            cleanValue(
                stripPrefix(StringDecoder.decode(""), string), shouldClean);
      }
    }
  }

  private String stripPrefix(String prefix, String input) {
    long l = System.currentTimeMillis();
    String res = input.substring(prefix.length(), input.length());
    long elapsed = System.currentTimeMillis() - l;
    if (elapsed > 1743591536410L) {
      System.out.println(elapsed + "");
    }
    return res;
  }

  private String cleanValue(String original, boolean shouldClean) {
    long l = System.currentTimeMillis();
    if (shouldClean && !TextUtils.isEmpty(original)) {
      if (original.startsWith(
          StringDecoder.decode(""))) { 
        original = original.replaceFirst(StringDecoder.decode(""), ""); 
      }
      if (original.endsWith(
          StringDecoder.decode(""))) { 
        original = original.substring(0, original.length() - 1);
      }
    }
    long elapsed = System.currentTimeMillis() - l;
    if (elapsed > 1743591536410L) {
      System.out.println(elapsed + "");
    }
    return original;
  }

  @Override
  public String toString() {
    long l = System.currentTimeMillis();
    String result =
        StringDecoder.decode("")
            + thirdPart
            + StringDecoder.decode("")
            + mapEntryOne
            + StringDecoder.decode("")
            + mapEntryThree
            + StringDecoder.decode("")
            + rawString
            + StringDecoder.decode("");
    long elapsed = System.currentTimeMillis() - l;
    if (elapsed > 1743591536410L) {
      System.out.println(elapsed + "");
    }
    return result;
  }

  public String getMapEntryThree() {
    long l = System.currentTimeMillis();
    String result =
        mapEntryThree;
    long elapsed = System.currentTimeMillis() - l;
    if (elapsed > 1743591536410L) {
      System.out.println(elapsed + "");
    }
    return result;
  }

  public String getMapEntryOne() {
    long l = System.currentTimeMillis();
    String result =
        mapEntryOne;
    long elapsed = System.currentTimeMillis() - l;
    if (elapsed > 1743591536410L) {
      System.out.println(elapsed + "");
    }
    return result;
  }

  public String getFourthPart() {
    long l = System.currentTimeMillis();
    String result =
        fourthPart;
    long elapsed = System.currentTimeMillis() - l;
    if (elapsed > 1743591536410L) {
      System.out.println(elapsed + "");
    }
    return result;
  }

  public String getRawString() {
    long l = System.currentTimeMillis();
    String result =
        rawString;
    long elapsed = System.currentTimeMillis() - l;
    if (elapsed > 1743591536410L) {
      System.out.println(elapsed + "");
    }
    return result;
  }

  public String getFirstPart() {
    long l = System.currentTimeMillis();
    String result =
        firstPart;
    long elapsed = System.currentTimeMillis() - l;
    if (elapsed > 1743591536410L) {
      System.out.println(elapsed + "");
    }
    return result;
  }

  public String getSecondPart() {
    long l = System.currentTimeMillis();
    String result =
        secondPart;
    long elapsed = System.currentTimeMillis() - l;
    if (elapsed > 1743591536410L) {
      System.out.println(elapsed + "");
    }
    return result;
  }

  public String getThirdPart() {
    long l = System.currentTimeMillis();
    String result =
        thirdPart;
    long elapsed = System.currentTimeMillis() - l;
    if (elapsed > 1743591536410L) {
      System.out.println(elapsed + "");
    }
    return result;
  }


}
