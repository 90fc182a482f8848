package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Target paths and stream copies for {@link FileCopier}.
 */
public final class FileHelper {
    private FileHelper() {
    }

    /** The target path made of its prefix and suffix, with its folder created. */
    public static String buildTargetPath(Context context, String targetBasic, String targetSense) {
        // A null suffix counts as none, but a null prefix becomes the text "null" in the path.
        String path = targetBasic + (targetSense == null ? "" : targetSense);
        File parent = new File(path).getParentFile();
        // A failed mkdirs is not reported. The path is returned whether or not the folder exists.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return path;
    }

    /** Copies the whole input to the output and closes both. */
    public static boolean copyStream(InputStream in, OutputStream out) {
        // Both streams are always closed, even on failure, so the caller must not use them
        // afterward.
        try {
            // Copies in 8 KB chunks until read returns -1 at end of input.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
