package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.brimelor.wallpaper.utils.MediaSaveError
import com.drake.net.NetConfig
import okhttp3.Request
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import kotlin.concurrent.thread

/**
 * Saves a picture or a video into the device's gallery: from a local path, a file:// or content://
 * URI, or an http(s) URL (downloaded). From Android 10 on the copy goes into MediaStore (Pictures or
 * Movies); before, into the public Pictures or Movies folder, then the media scanner is told. The
 * work runs off the main thread; the callback is called on it.
 */
object MediaSaver {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** A picture, unless the source's extension names a video type. */
    fun save(context: Context, source: String?, callback: SaveCallback) {
        // Only the extension decides. For example, "clip.mp4" saves as a video, while a source
        // with no known extension saves as a picture.
        val isVideo = mimeOf(source.orEmpty())?.startsWith("video/") == true
        if (isVideo) saveVideo(context, source, callback) else saveImage(context, source, callback)
    }

    fun saveImage(context: Context, source: String?, callback: SaveCallback) =
        saveMedia(context.applicationContext, source, false, callback)

    fun saveVideo(context: Context, source: String?, callback: SaveCallback) =
        saveMedia(context.applicationContext, source, true, callback)

    private fun saveMedia(context: Context, source: String?, isVideo: Boolean, callback: SaveCallback) {
        // A null or empty source fails at once, on the caller's thread, and no thread is started.
        if (source.isNullOrEmpty()) {
            callback.onError(MediaSaveError("No source to save"))
            return
        }
        // A new thread starts for each save, with no limit on how many run at once.
        thread(name = "MediaSaver") {
            val error = try {
                write(context, source, isVideo)
                null
            } catch (e: Exception) {
                // Any other exception is wrapped, keeping its message and cause.
                e as? MediaSaveError ?: MediaSaveError(e.message, e)
            }
            // For a source that passed the check above, the callback runs once, on the main
            // thread.
            mainHandler.post { if (error == null) callback.onSuccess() else callback.onError(error) }
        }
    }

    private fun write(context: Context, source: String, isVideo: Boolean) {
        val kind = if (isVideo) "video/" else "image/"
        // The extension's MIME type is kept only when it matches the kind. Otherwise video/mp4 or
        // image/jpeg is used, so "a.png" saved as a video gets video/mp4.
        val mime = mimeOf(source)?.takeIf { it.startsWith(kind) } ?: if (isVideo) "video/mp4" else "image/jpeg"
        // When the platform knows no extension for the type, the subtype is used instead, so
        // "image/x-foo" gives "x-foo".
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime)
            ?: mime.substringAfter('/')
        // The name is a millisecond timestamp, so two saves in the same millisecond get the same
        // name.
        val name = "${System.currentTimeMillis()}.$ext"
        val folder = if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES
        // use closes the input on every path, including the downloaded body.
        open(context, source).use { input ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = context.contentResolver
                val collection = if (isVideo) {
                    MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                } else {
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                }
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(MediaStore.MediaColumns.MIME_TYPE, mime)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
                    // IS_PENDING = 1 keeps the entry hidden from other apps until it has been
                    // fully written.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
                val uri = resolver.insert(collection, values) ?: throw MediaSaveError("The gallery refused the entry")
                try {
                    val out = resolver.openOutputStream(uri) ?: throw MediaSaveError("Cannot write $uri")
                    out.use { input.copyTo(it) }
                } catch (e: Exception) {
                    // A failed copy removes the half-written entry before the error is passed on.
                    resolver.delete(uri, null, null)
                    throw e
                }
                // Clearing IS_PENDING makes the entry visible in the gallery.
                resolver.update(uri, ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }, null, null)
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(folder)
                // The folder is created when it is missing. Saving fails only if it neither exists
                // nor can be made.
                if (!dir.isDirectory && !dir.mkdirs()) throw MediaSaveError("Cannot make $dir")
                val file = File(dir, name)
                file.outputStream().use { input.copyTo(it) }
                // The scanner is told so the file shows in the gallery, and the scan is not waited
                // for.
                android.media.MediaScannerConnection.scanFile(context, arrayOf(file.path), arrayOf(mime), null)
            }
        }
    }

    private fun open(context: Context, source: String): InputStream {
        val uri = Uri.parse(source)
        return when (uri.scheme?.lowercase()) {
            "http", "https" -> {
                // execute() blocks until the response arrives, which is why the work runs on its
                // own thread. A failed response is closed here, and a successful body is closed by
                // write's use.
                val response = NetConfig.okHttpClient.newCall(Request.Builder().url(source).build()).execute()
                if (!response.isSuccessful) {
                    response.close()
                    throw MediaSaveError("Download failed: HTTP ${response.code}")
                }
                response.body?.byteStream() ?: throw MediaSaveError("Download failed: no body")
            }
            "content" -> context.contentResolver.openInputStream(uri) ?: throw MediaSaveError("Cannot read $source")
            "file" -> FileInputStream(uri.path ?: "")
            else -> FileInputStream(source)
        }
    }

    /** The MIME type of [source]'s extension, null when it has none that is known. */
    private fun mimeOf(source: String): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(source).lowercase())
}
