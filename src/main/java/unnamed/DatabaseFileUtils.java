/*
 * Static helpers that copy files, streams and database files. Each copy first asks the
 * StorageManager singleton whether storage is ready and returns false without copying when it is
 * not; otherwise FileCopier does the copy and supplies the result. Database names are turned into
 * locations by the database storage object.
 */
package unnamed;

import java.io.InputStream;

public final class DatabaseFileUtils
{
  private DatabaseFileUtils()
  {
  }

  /**
   * Passes true for p_overlay.
   */
  public static boolean copyFile(final String p_src, final String p_dest)
  {
    return copyFile(p_src, p_dest, true);
  }

  public static boolean copyFile(final String p_src, final String p_dest, final boolean p_overlay)
  {
    if (!StorageManager.getInstance().isReady())
    {
      return false;
    }

    return FileCopier.copyFile(p_src, p_dest, p_overlay);
  }

  public static boolean copyStream(final InputStream p_src, final String p_dest)
  {
    return copyStream(p_src, p_dest, true);
  }

  public static boolean copyStream(final InputStream p_src, final String p_dest, final boolean p_overlay)
  {
    if (!StorageManager.getInstance().isReady())
    {
      return false;
    }

    return FileCopier.copyStream(p_src, p_dest, p_overlay);

  }

  public static boolean copyDatabase(final String p_dest, final String p_source)
  {
    return copyDatabase(p_dest, p_source, true);
  }

  /**
   * The argument order is destination first, then source, the reverse of copyFile; only the source
   * is resolved as a database path, and p_dest is used as given.
   */
  public static boolean copyDatabase(final String p_dest, final String p_source, final boolean p_overlay)
  {
    if (!StorageManager.getInstance().isReady())
    {
      return false;
    }

    return FileCopier.copyFile(getDatabasePath(p_source), p_dest, p_overlay);
  }

  public static String getDatabaseDirectory()
  {
    return StorageManager.getDatabaseStorage().resolveDirectory();
  }

  public static String getDatabasePath(final String p_fileOrDirname)
  {
    return StorageManager.getDatabaseStorage().resolvePath(p_fileOrDirname);
  }
}
