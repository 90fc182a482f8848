// Stand-in for the image-compression library (Luban, not served), under the name and members the app calls:
// each loaded image is decoded scaled down to at most MAX_SIDE pixels on its longer side and written as a JPEG
// of the given quality into the target directory, off the main thread; the listener hears start, then each
// file, or the error, on the main thread.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import kotlin.concurrent.thread

class ImageCompressor private constructor(private val context: Context) {
    private val paths = ArrayList<String>()
    /**
     * Left unset, this stub compresses every image, however small; Luban by default hands back
     * images of at most 100 KB unchanged.
     */
    private var ignoreKb = 0
    private var quality = DEFAULT_QUALITY
    private var targetDir: String? = null
    private var filter: (String) -> Boolean = { true }
    private var renamer: ((String) -> String?)? = null
    private var listener: CompressListener? = null

    fun load(list: List<String>) = apply { paths.addAll(list) }

    /** Images of at most this many KB are handed back as they are. */
    fun ignoreBy(kb: Int) = apply { ignoreKb = kb }

    fun quality(quality: Int) = apply { this.quality = quality }

    fun setTargetDir(dir: String) = apply { targetDir = dir }

    /** Paths the filter refuses are handed back as they are. */
    fun filter(filter: (String) -> Boolean) = apply { this.filter = filter }

    /** Names the compressed file after its source path; null keeps a generated name. */
    fun rename(renamer: (String) -> String?) = apply { this.renamer = renamer }

    fun setRenameListener(renamer: (String) -> String?) = rename(renamer)

    fun setCompressListener(listener: CompressListener) = apply { this.listener = listener }

    fun launch() {
        val main = Handler(Looper.getMainLooper())
        val todo = ArrayList(paths)
        main.post { listener?.onStart() }
        thread(name = "ImageCompressor") {
            for (path in todo) {
                try {
                    val file = compress(path)
                    main.post { listener?.onSuccess(file) }
                } catch (e: Throwable) {
                    main.post { listener?.onError(e) }
                }
            }
        }
    }

    private fun compress(path: String): File {
        val src = File(path)
        if (!filter(path) || src.length() <= ignoreKb * 1024L) return src
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IllegalArgumentException("not an image: $path")
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
        val decoded = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IllegalArgumentException("not an image: $path")
        val scale = minOf(1f, MAX_SIDE.toFloat() / maxOf(decoded.width, decoded.height))
        val bitmap = if (scale < 1f) {
            Bitmap.createScaledBitmap(decoded, (decoded.width * scale).toInt(), (decoded.height * scale).toInt(), true)
        } else decoded
        val dir = File(targetDir ?: context.cacheDir.absolutePath).apply { mkdirs() }
        val out = File(dir, renamer?.invoke(path) ?: "${System.currentTimeMillis()}_${src.nameWithoutExtension}.jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        if (bitmap !== decoded) bitmap.recycle()
        decoded.recycle()
        return out
    }

    companion object {
        private const val MAX_SIDE = 1280
        private const val DEFAULT_QUALITY = 60

        fun with(context: Context) = ImageCompressor(context)
    }
}
