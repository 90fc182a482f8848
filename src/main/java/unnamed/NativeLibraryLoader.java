package unnamed;

public class NativeLibraryLoader
{
  static
  {
    NativeInit.init();
    System.loadLibrary("filament-jni");
  }
  
  private NativeLibraryLoader() {}
  
  // Calling this makes sure the static initializer above has run
  public static void init() {}
}
