package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.dalritro.pipi.wallpaper.functions.img_sticker.bean.ImgStickerBean
import com.dalritro.pipi.wallpaper.functions.img_sticker.bean.ImgStickerLayout
import kotlin.concurrent.thread

/**
 * Loads the pictures of a sticker's layers (background, subject) off the main thread and hands the
 * layers back, in their index order, with [taskId] so the caller can drop late answers. A layer whose
 * picture can't be had keeps no bitmap.
 */
class StickerLoader(context: Context, private val sticker: ImgStickerBean, private val taskId: String) {

    interface LoadCallback {
        fun onLoaded(result: List<ImgStickerLayout>, id: String)
    }

    /**
     * The application context, so a held loader keeps no activity alive while its thread runs.
     */
    private val appContext = context.applicationContext

    fun load(callback: LoadCallback) {
        // Sorted before the thread starts, so the result order is fixed by index.
        val layouts = sticker.layoutInfos.sortedBy { it.index }
        thread(name = "StickerLoader") {
            // Glide's get() blocks, so the fetches run one after another on this thread.
            val loaded = layouts.map { it.copy(bitmap = fetch(it.url)) }
            // Posted to the main looper so the callback may touch views.
            Handler(Looper.getMainLooper()).post { callback.onLoaded(loaded, taskId) }
        }
    }

    private fun fetch(url: String): Bitmap? = try {
        Glide.with(appContext).asBitmap().load(url).submit().get()
    } catch (e: Exception) {
        null
    }
}
