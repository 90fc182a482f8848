/*
 * Resolves the font file for the held material: it looks up a locally stored file by the last
 * segment of the resource URL, and downloads the file into the store's directory if none is found.
 * initFontCache must run before fetchCustomFont. fetchCustomFont suspends the caller until the
 * network-scope block resumes it, either with a file or with null.
 */
package com.dalritro.pipi.wallpaper.functions.last_name_avatar.edit

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.dalritro.pipi.wallpaper.functions.last_name_avatar.bean.LastNameAvatarMaterial
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.DownloadConverter
import unnamed.FontFileStore
import unnamed.isValid

class LastNameAvatarEditVM : ViewModel() {
    /**
     * Being lateinit, any access before initFontCache is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fontCache: FontFileStore

    var material: LastNameAvatarMaterial? = null

    fun initFontCache(context: Context){
        fontCache = FontFileStore(context)
    }

    // Returns the cached font file if present, otherwise downloads it; null on failure
    suspend fun fetchCustomFont(): File? = suspendCoroutine { c ->
        scopeNetLife {
            if (material == null){
                c.resume(null)
                return@scopeNetLife
            }
            // Takes the text after the last slash, so "a/b/f.ttf" gives "f.ttf"; a null URL gives
            // null.
            val fileName = material?.resourceUrl?.split("/")?.last()
            if (fileName.isValid()){
                val cacheFont = fontCache.getFile(fileName ?: "")
                if (cacheFont != null){
                    c.resume(cacheFont)
                    return@scopeNetLife
                }
            }
            // Reached when the name is not valid or the store has no file for it; the download is
            // written into the store's directory.
            val file = Get<File>(material?.resourceUrl ?: ""){
                setConverter(DownloadConverter())
                setDownloadDir(fontCache.getDir())
            }.await()
            c.resume(file)
        }.catch { c.resume(null) }
    }
}
