package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * Saves a picture made on the device (a composed sticker board) into the gallery as a PNG, at once:
 * MediaStore from Android 10 on, the public Pictures folder before. Answers whether it was written.
 */
object MediaSaver2 {
    /**
     * Runs on the caller's thread, so compressing a large bitmap blocks it.
     */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap?): Boolean {
        // A null bitmap answers false without touching the gallery.
        if (bitmap == null) return false
        // The name is a millisecond timestamp. PNG is lossless, so the quality of 100 has no
        // effect.
        val name = "${System.currentTimeMillis()}.png"
        return try {
            // No IS_PENDING is set here, so the entry can be seen while the PNG is being written.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = context.contentResolver
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
                // When no output stream can be opened, the picture counts as not written.
                val written = resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
                // A failed write removes the empty entry, so nothing is left in the gallery.
                if (!written) resolver.delete(uri, null, null)
                written
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                if (!dir.isDirectory && !dir.mkdirs()) return false
                val file = File(dir, name)
                val written = file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                android.media.MediaScannerConnection.scanFile(context, arrayOf(file.path), arrayOf("image/png"), null)
                written
            }
        } catch (e: Exception) {
            // Any exception answers false, with no cause given.
            false
        }
    }
}
