package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * The SDK's byte and file helpers.
 */
public final class FileUtils2 {
    private FileUtils2() {
    }

    public static byte[] gzipBytes(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The gzip stream must close before toByteArray so its trailer is written. The try block
        // ensures this.
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        }
        return out.toByteArray();
    }

    /** The app's files directory, or its subdirectory {@code subDir} (made if missing) when one is named. */
    public static java.io.File getFilesDirFor(android.content.Context context, String subDir) {
        java.io.File dir = context.getFilesDir();
        // A null or empty subDir returns the files directory itself.
        if (subDir == null || subDir.isEmpty()) {
            return dir;
        }
        java.io.File sub = new java.io.File(dir, subDir);
        if (!sub.exists()) {
            // The mkdirs result is not checked. The File is returned either way.
            sub.mkdirs();
        }
        return sub;
    }
}
