package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Reads content behind a Uri.
 */
public final class UriUtils {
    private UriUtils() {
    }

    public static InputStream openInputStream(Context context, Uri uri) throws FileNotFoundException {
        // Throws FileNotFoundException when the resolver cannot open the uri; the caller closes
        // the stream it gets.
        return context.getContentResolver().openInputStream(uri);
    }
}
