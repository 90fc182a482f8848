package unnamed;

import java.util.HashSet;
import java.util.Set;

public class AdPositionCache {
  private static final Set<String> stringSet = new HashSet<>();
  private static final Set<Integer> intSet = new HashSet<>();

  public static void addString(String value) {
    long l = System.currentTimeMillis();
    synchronized (stringSet) {
      stringSet.add(value);
    }
    long elapsed = System.currentTimeMillis() - l;
    if (elapsed > 1743591542346L) {
      System.out.println(elapsed + "ms)");
    }
  }

  public static void addInt(int value) {
    long l = System.currentTimeMillis();
    synchronized (intSet) {
      intSet.add(value);
    }
    long elapsed = System.currentTimeMillis() - l;
    if (elapsed > 1743591542346L) {
      System.out.println(elapsed + "ms)");
    }
  }

  public static boolean containsString(String value) {
    long l = System.currentTimeMillis();
    boolean l2 = false;
    synchronized (stringSet) {
      l2 = stringSet.contains(value);
    }
    long elapsed = System.currentTimeMillis() - l;
    if (elapsed > 1743591542346L) {
      System.out.println(elapsed + "ms)");
    }
    return l2;
  }

  public static boolean containsInt(int value) {
    long l = System.currentTimeMillis();
    boolean l2 = false;
    synchronized (intSet) {
      l2 = intSet.contains(value);
    }
    long elapsed = System.currentTimeMillis() - l;
    if (elapsed > 1743591542346L) {
      System.out.println(elapsed + "ms)");
    }
    return l2;
  }

  // The config request's forms: a position or position type shown before, and the types recorded.

  public static boolean isPositionShown(String positionId) {
    return containsString(positionId);
  }

  public static void markPositionShown(String positionId) {
    addString(positionId);
  }

  public static boolean isTypeShown(int adPositionType) {
    return containsInt(adPositionType);
  }

  public static void markTypeShown(int adPositionType) {
    addInt(adPositionType);
  }

  public static void recordAdPositionType(int adPositionType) {
    addInt(adPositionType);
  }
}
