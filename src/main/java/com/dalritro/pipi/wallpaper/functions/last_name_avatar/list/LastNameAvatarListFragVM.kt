package com.dalritro.pipi.wallpaper.functions.last_name_avatar.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.dalritro.pipi.wallpaper.functions.last_name_avatar.bean.LastNameAvatarMaterial
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.HttpParamMap
import unnamed.StringDecoder

class LastNameAvatarListFragVM : ViewModel() {

    var sortOrder = ""
    var keyword = ""

    companion object {
        private const val PAGE_SIZE = 10
        private val DEFAULT_VALUE = StringDecoder.decode("")
    }

    suspend fun fetchList(page: Int): Pair<List<LastNameAvatarMaterial>, Boolean> {
        return suspendCoroutine { context ->
            scopeNetLife {
                val url = StringDecoder.decode("")
                // Fetch the list of materials
                val data = Post<List<LastNameAvatarMaterial>>(url) {
                    json(
                        HttpParamMap(
                            StringDecoder.decode("") to sortOrder,
                            StringDecoder.decode("") to "",
                            StringDecoder.decode("") to 0,
                            StringDecoder.decode("") to DEFAULT_VALUE,
                            StringDecoder.decode("") to page,
                            StringDecoder.decode("") to PAGE_SIZE
                        )
                    )
                }.await()
                // A full page means more pages may follow
                context.resume(Pair(data, data.size >= PAGE_SIZE))
            }.catch {
                // Return empty pair in error case
                context.resume(Pair(listOf(), false))
            }
        }
    }
}
