/*
 * Keeps a process-wide registry of LocalMedia entries keyed by file name and deletes their files
 * on request. cacheMedia records an entry. releaseCache deletes every cached file and then empties
 * the map. removeImmediately, and its alias releaseMedia, drop one entry and delete its file. All
 * deletions run in coroutines on Dispatchers.Default, so they may still be in progress when these
 * methods return.
 */
package com.dalritro.pipi.wallpaper.functions.img2video.helper

import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object I2VCacheReleaseHelper {

    val instance get() = this

    /**
     * Entries are keyed by fileName, so caching two media that share a name keeps only the later
     * one.
     */
    private val mediaCache = ConcurrentHashMap<String, LocalMedia>()

    // 创建异步协程作用域
    private val asyncScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }

    fun cacheMedia(localMedia: LocalMedia) {
        mediaCache[localMedia.fileName] = localMedia
    }

    fun releaseCache() {
        asyncScope.launch {
            try {
                mediaCache.values.forEach {
                    File(it.path).run { if (exists()) delete() }
                    notifyMediaRemoved(it)
                }
                // If anything in the loop throws, the catch skips this clear, and every entry
                // stays in the map.
                mediaCache.clear()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun removeImmediately(localMedia: LocalMedia) {
        asyncScope.launch {
            try {
                // The file is deleted through the path of the passed object, even when no entry
                // with that name was cached.
                mediaCache.remove(localMedia.fileName)
                File(localMedia.path).run { if (exists()) delete() }
                notifyMediaRemoved(localMedia)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    fun releaseMedia(localMedia: LocalMedia) = removeImmediately(localMedia)

    // 空实现的回调方法
    private fun notifyMediaRemoved(localMedia: LocalMedia) {
        // 空实现，按需添加逻辑
    }
}
