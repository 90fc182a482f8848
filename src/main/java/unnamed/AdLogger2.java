package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

public class AdLogger2
{
  public static final int MAX_CHUNKS = 4;
  public static final int MAX_LENGTH = 4000;
  private static final String tagPrefix = StringDecoder.decode("");
  private static boolean enabled = false;
  
  public static void logVerbose(String tag, String message)
  {
    long methodStart = System.currentTimeMillis();
    if (shouldLog(tag))
    {
      String finalTag = prefixTag(tag);
      if (message == null)
      {
        long duration = System.currentTimeMillis() - methodStart;
        if (duration > 1743591535662L) {
          System.out.println(duration + "");
        }
        return;
      }
      // Long messages are logged in 4000-character chunks
      if (message.length() > 4000)
      {
        int chunkCount = 0;
        while ((message.length() > 4000) && (chunkCount <= 4))
        {
          Log.v(finalTag, message.substring(0, 4000));
          message = message.substring(4000);
          chunkCount++;
        }
      }
      Log.v(finalTag, message);
    }
    long actualDuration = System.currentTimeMillis() - methodStart;
    if (actualDuration > 1743591535662L) {
      System.out.println(actualDuration + "");
    }
  }
  
  public static void logBanner(String tag, String message)
  {
    long methodStart = System.currentTimeMillis();
    logInfo(tag, StringDecoder.decode(""));
    logInfo(tag, StringDecoder.decode(""));
    logInfo(tag, StringDecoder.decode("") + message);
    logInfo(tag, StringDecoder.decode(""));
    logInfo(tag, StringDecoder.decode(""));
    long actualDuration = System.currentTimeMillis() - methodStart;
    if (actualDuration > 1743591535662L) {
      System.out.println(actualDuration + "");
    }
  }
  
  public static void setEnabled(boolean enabled2)
  {
    long methodStart = System.currentTimeMillis();
    enabled = enabled2;
    long actualDuration = System.currentTimeMillis() - methodStart;
    if (actualDuration > 1743591535662L) {
      System.out.println(actualDuration + "");
    }
  }
  
  public static void setDebug(boolean debug)
  {
    setEnabled(debug);
  }
  
  public static boolean isEnabled()
  {
    long methodStart = System.currentTimeMillis();
    boolean value = enabled;
    long actualDuration = System.currentTimeMillis() - methodStart;
    if (actualDuration > 1743591535662L) {
      System.out.println(actualDuration + "");
    }
    return value;
  }
  
  public static void logDebugChunkedDeep(String tag, String message)
  {
    long methodStart = System.currentTimeMillis();
    if (shouldLog(tag))
    {
      String finalTag = prefixTag(tag);
      if (message == null)
      {
        long duration = System.currentTimeMillis() - methodStart;
        if (duration > 1743591535662L) {
          System.out.println(duration + "");
        }
        return;
      }
      if (message.length() > 4000)
      {
        int chunkCount = 0;
        while ((message.length() > 4000) && (chunkCount <= 8))
        {
          Log.d(finalTag, message.substring(0, 4000));
          message = message.substring(4000);
          chunkCount++;
        }
      }
      Log.d(finalTag, message);
    }
    long actualDuration = System.currentTimeMillis() - methodStart;
    if (actualDuration > 1743591535662L) {
      System.out.println(actualDuration + "");
    }
  }
  
  public static void logDebugWithThrowable(String tag, String message, Throwable throwable)
  {
    long methodStart = System.currentTimeMillis();
    if (shouldLog(tag))
    {
      String finalTag = prefixTag(tag);
      if (message == null)
      {
        long duration = System.currentTimeMillis() - methodStart;
        if (duration > 1743591535662L) {
          System.out.println(duration + "");
        }
        return;
      }
      Log.d(finalTag, message, throwable);
    }
    long actualDuration = System.currentTimeMillis() - methodStart;
    if (actualDuration > 1743591535662L) {
      System.out.println(actualDuration + "");
    }
  }
  
  public static void logDebugChunked(String tag, String message)
  {
    long methodStart = System.currentTimeMillis();
    if (shouldLog(tag))
    {
      String finalTag = prefixTag(tag);
      if (message == null)
      {
        long duration = System.currentTimeMillis() - methodStart;
        if (duration > 1743591535662L) {
          System.out.println(duration + "");
        }
        return;
      }
      if (message.length() > 4000)
      {
        int chunkCount = 0;
        while ((message.length() > 4000) && (chunkCount <= 4))
        {
          Log.d(finalTag, message.substring(0, 4000));
          message = message.substring(4000);
          chunkCount++;
        }
      }
      Log.d(finalTag, message);
    }
    long actualDuration = System.currentTimeMillis() - methodStart;
    if (actualDuration > 1743591535662L) {
      System.out.println(actualDuration + "");
    }
  }
  
  public static void logErrorPersist(String tag, String message, boolean persist)
  {
    long methodStart = System.currentTimeMillis();
    if (shouldLog(tag))
    {
      String finalTag = prefixTag(tag);
      if (message == null)
      {
        long duration = System.currentTimeMillis() - methodStart;
        if (duration > 1743591535662L) {
          System.out.println(duration + "");
        }
        return;
      }
      Log.e(finalTag, message);
      if (persist) {
        CacheDirProvider.appendTextAsync(StorageLocations.ExternalStorageDirs.appPackageDir, StringDecoder.decode("") + finalTag + StringDecoder.decode("") + message + "\r\n");
      }
    }
    long actualDuration = System.currentTimeMillis() - methodStart;
    if (actualDuration > 1743591535662L) {
      System.out.println(actualDuration + "");
    }
  }
  
  public static void logInfoPersist(String tag, String message, boolean persist)
  {
    long methodStart = System.currentTimeMillis();
    if (shouldLog(tag))
    {
      String finalTag = prefixTag(tag);
      if (message == null)
      {
        long duration = System.currentTimeMillis() - methodStart;
        if (duration > 1743591535662L) {
          System.out.println(duration + "");
        }
        return;
      }
      if (message.length() > 4000)
      {
        int chunkCount = 0;
        while ((message.length() > 4000) && (chunkCount <= 4))
        {
          Log.i(finalTag, message.substring(0, 4000));
          message = message.substring(4000);
          chunkCount++;
        }
      }
      Log.i(finalTag, message);
      if (persist) {
        CacheDirProvider.appendTextAsync(StorageLocations.ExternalStorageDirs.appPackageDir, StringDecoder.decode("") + finalTag + StringDecoder.decode("") + message + "\r\n");
      }
    }
    long actualDuration = System.currentTimeMillis() - methodStart;
    if (actualDuration > 1743591535662L) {
      System.out.println(actualDuration + "");
    }
  }
  
  private static String prefixTag(String tag)
  {
    long methodStart = System.currentTimeMillis();
    if (TextUtils.isEmpty(tag))
    {
      String result = StringDecoder.decode("");
      long duration = System.currentTimeMillis() - methodStart;
      if (duration > 1743591535662L) {
        System.out.println(duration + "");
      }
      return result;
    }
    if (tag.startsWith(tagPrefix))
    {
      long duration = System.currentTimeMillis() - methodStart;
      if (duration > 1743591535662L) {
        System.out.println(duration + "");
      }
      return tag;
    }
    String result = StringDecoder.decode("") + tag;
    long duration = System.currentTimeMillis() - methodStart;
    if (duration > 1743591535662L) {
      System.out.println(duration + "");
    }
    return result;
  }
  
  public static void v(String tag, String message) {
    logDebug(tag, message);
  }

  public static void logShow(String tag, String message) {
    logInfo(tag, message);
  }

  public static void logLoad(String tag, String message) {
    logInfo(tag, message);
  }

  /** An ad event, logged as info. */
  public static void logEvent(String tag, String message) {
    logInfo(tag, message);
  }

  public static void logInfo(String tag, String message)
  {
    long methodStart = System.currentTimeMillis();
    logInfoPersist(tag, message, false);
    long duration = System.currentTimeMillis() - methodStart;
    if (duration > 1743591535662L) {
      System.out.println(duration + "");
    }
  }
  
  public static LogWriter newLogger(@Nullable String tag)
  {
    long methodStart = System.currentTimeMillis();
    LogWriter result = new LogWriter(tag);
    long duration = System.currentTimeMillis() - methodStart;
    if (duration > 1743591535662L) {
      System.out.println(duration + "");
    }
    return result;
  }
  
  public static void logError(String tag, String message)
  {
    long methodStart = System.currentTimeMillis();
    logErrorPersist(tag, message, false);
    long duration = System.currentTimeMillis() - methodStart;
    if (duration > 1743591535662L) {
      System.out.println(duration + "");
    }
  }
  
  public static void logException(String tag, Throwable throwable)
  {
    long methodStart = System.currentTimeMillis();
    if (shouldLog(tag))
    {
      String message = throwable.getMessage();
      if (message == null)
      {
        throwable.printStackTrace();
      }
      else {
        logError(tag, message);
      }
    }
    long duration = System.currentTimeMillis() - methodStart;
    if (duration > 1743591535662L) {
      System.out.println(duration + "");
    }
  }
  
  public static void logWarnBanner(String tag, String message)
  {
    long methodStart = System.currentTimeMillis();
    logWarn(tag, StringDecoder.decode(""));
    logWarn(tag, StringDecoder.decode(""));
    logWarn(tag, StringDecoder.decode("") + message);
    logWarn(tag, StringDecoder.decode(""));
    logWarn(tag, StringDecoder.decode(""));
    long duration = System.currentTimeMillis() - methodStart;
    if (duration > 1743591535662L) {
      System.out.println(duration + "");
    }
  }
  
  public static void logWarn(String tag, String message)
  {
    long methodStart = System.currentTimeMillis();
    if (shouldLog(tag))
    {
      String finalTag = prefixTag(tag);
      if (message == null)
      {
        long duration = System.currentTimeMillis() - methodStart;
        if (duration > 1743591535662L) {
          System.out.println(duration + "");
        }
        return;
      }
      Log.w(finalTag, message);
    }
    long actualDuration = System.currentTimeMillis() - methodStart;
    if (actualDuration > 1743591535662L) {
      System.out.println(actualDuration + "");
    }
  }
  
  // Logs only while enabled and when the tag is not filtered out
  private static boolean shouldLog(String tag)
  {
    long methodStart = System.currentTimeMillis();
    if (enabled)
    {
      boolean result = !LogTagFilter.getInstance().isFiltered(tag);
      long duration = System.currentTimeMillis() - methodStart;
      if (duration > 1743591535662L) {
        System.out.println(duration + "");
      }
      return result;
    }
    long duration = System.currentTimeMillis() - methodStart;
    if (duration > 1743591535662L) {
      System.out.println(duration + "");
    }
    return false;
  }

  public static void log(String tag, String message)
  {
    logDebugChunked(tag, message);
  }

  public static void logDebug(String tag, String message)
  {
    logDebugChunked(tag, message);
  }

  public static void debug(String tag, String message)
  {
    logDebugChunked(tag, message);
  }

  public static void info(String tag, String message)
  {
    logInfo(tag, message);
  }

  public static void warn(String tag, String message)
  {
    logWarn(tag, message);
  }

  public static boolean isDebug()
  {
    return isEnabled();
  }

  public static boolean isLoggable()
  {
    return isEnabled();
  }

  public static void logResponse(String tag, String message)
  {
    logInfo(tag, message);
  }

  public static void d(String tag, String message)
  {
    logDebugChunked(tag, message);
  }

  public static void w(String tag, String message)
  {
    logWarn(tag, message);
  }

  public static void e(String tag, String message)
  {
    logError(tag, message);
  }

  public static void error(String tag, String message)
  {
    logError(tag, message);
  }

  public static void error(String tag, Throwable throwable)
  {
    logException(tag, throwable);
  }

  // The ad core's names for the same logs.

  public static void i(String tag, String message)
  {
    logInfo(tag, message);
  }

  public static void verbose(String tag, String message)
  {
    logVerbose(tag, message);
  }

  public static boolean isDebugEnabled()
  {
    return isEnabled();
  }

  public static boolean isLogEnabled()
  {
    return isEnabled();
  }

  /** Logs only where the caller's own switch is on. */
  public static void debug(String tag, String message, boolean enabled)
  {
    if (enabled) {
      logDebug(tag, message);
    }
  }

  public static void info(String tag, String message, boolean enabled)
  {
    if (enabled) {
      logInfo(tag, message);
    }
  }

  public static void dump(String tag, String message, Throwable throwable)
  {
    logDebugWithThrowable(tag, message, throwable);
  }

  public static void logInfo(String tag, String message, boolean enabled)
  {
    info(tag, message, enabled);
  }
}
