package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.ElementTypesAreNonnullByDefault;
import com.google.common.base.Enums;
import com.google.common.base.JdkPattern;
import com.google.common.base.Optional;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.ServiceConfigurationError;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
@GwtCompatible(emulated=true)
public final class CompatUtils
{
  private static final Logger logger = Logger.getLogger(CompatUtils.class.getName());
  private static final RegexCompiler regexCompiler = createRegexCompiler();
  
  private CompatUtils() {}
  
  public static long currentNanos()
  {
    return System.nanoTime();
  }
  
  @CheckForNull
  public static String emptyToNull(@CheckForNull String string)
  {
    return isNullOrEmpty(string) ? null : string;
  }
  
  private static RegexCompiler createRegexCompiler()
  {
    return new JdkRegexCompiler();
  }
  
  public static <T extends Enum<T>> Optional<T> getEnumIfPresent(Class<T> cls, String value)
  {
    WeakReference<? extends T> ref = (WeakReference)Enums.getEnumConstants(cls).get(value);
    Optional<T> result = ref == null ? Optional.absent() : Optional.of(cls.cast(ref.get()));
    return result;
  }
  
  public static String formatDouble(double value)
  {
    return String.format(Locale.ROOT, "%.4g", Double.valueOf(value));
  }
  
  public static boolean isNullOrEmpty(@CheckForNull String string)
  {
    return (string == null) || (string.length() == 0);
  }
  
  public static Precomputable precompute(Precomputable value)
  {
    return value.precomputed();
  }
  
  private static void logRegexLoadFailure(ServiceConfigurationError error)
  {
    logger.log(Level.WARNING, "Error loading regex compiler, falling back to next option", error);
  }
  
  public static boolean isRegexSupported()
  {
    return regexCompiler.isSupported();
  }
  
  public static CompiledRegex compile(String pattern)
  {
    ArgumentChecks.checkNotNull(pattern);
    return regexCompiler.compile(pattern);
  }
  
  public static String nullToEmpty(@CheckForNull String string)
  {
    return string == null ? "" : string;
  }
  
  public static void init() {}
  
  public static final class JdkRegexCompiler
    implements RegexCompiler
  {
    private JdkRegexCompiler() {}
    
    @Override
    public CompiledRegex compile(String pattern)
    {
      return new JdkPattern(Pattern.compile(pattern));
    }
    
    @Override
    public boolean isSupported()
    {
      return true;
    }
  }
}
