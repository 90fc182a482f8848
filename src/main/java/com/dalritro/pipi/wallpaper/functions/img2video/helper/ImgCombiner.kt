package com.dalritro.pipi.wallpaper.functions.img2video.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

/**
 * Makes the two pictures of a two-picture sample into one: side by side, the first on the left,
 * both scaled to the lower one's height, written as a JPEG into the cache directory.
 */
object ImgCombiner {

    val instance get() = this

    suspend fun combineBitmaps(context: Context, path1: String, path2: String): File = withContext(Dispatchers.IO) {
        // A path that cannot be decoded ends the call with an IOException carrying that path.
        val first = BitmapFactory.decodeFile(path1) ?: throw IOException(path1)
        val second = BitmapFactory.decodeFile(path2) ?: throw IOException(path2)
        val height = minOf(first.height, second.height)
        // Widths keep each picture's aspect, rounded down. For 1000x2000 and 600x900, height is
        // 900, widths are 450 and 600, and the result is 1050x900.
        val width1 = first.width * height / first.height
        val width2 = second.width * height / second.height
        // Only the combined bitmap is recycled, after it has been compressed into the file.
        val combined = Bitmap.createBitmap(width1 + width2, height, Bitmap.Config.ARGB_8888)
        Canvas(combined).apply {
            drawBitmap(first, null, Rect(0, 0, width1, height), null)
            drawBitmap(second, null, Rect(width1, 0, width1 + width2, height), null)
        }
        val file = File(context.cacheDir, "${System.currentTimeMillis()}.jpg")
        file.outputStream().use { combined.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        combined.recycle()
        file
    }
}
