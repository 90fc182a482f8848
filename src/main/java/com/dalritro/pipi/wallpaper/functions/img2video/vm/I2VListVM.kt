/*
 * Fetches one page of image-to-video list items, turning the network scope's callback into a
 * suspend result of items plus a more-pages flag.
 */
package com.dalritro.pipi.wallpaper.functions.img2video.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VListItem
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.HttpParamMap
import unnamed.StringDecoder.ceshi

class I2VListVM : ViewModel() {
    private val TAG = ceshi("1ruQ1YWs2ZOG")

    fun getTagValue(): String = TAG

    val tag get() = getTagValue()

    suspend fun fetchList(page: Int): Pair<List<I2VListItem>, Boolean> {
        // Each path resumes once: with the list on success, or in the catch block on failure.
        return suspendCoroutine { cont ->
            scopeNetLife {
                val list = Post<List<I2VListItem>>(ceshi("WFtXXEBYRFceVlBYXEFXFENXQUNYVlwcV0lZHUNdRVpPV1MWXVdHUENcWF96UENG")) {
                    json(HttpParamMap(ceshi("QVReVnhW") to page, ceshi("QVReVmVQSlc=") to PAGE_SIZE))
                }.await()
                // A full page means more items may follow
                cont.resume(Pair(list, list.size >= PAGE_SIZE))
            }.catch {
                // A failure looks like an empty last page, which stops paging.
                cont.resume(Pair(emptyList(), false))
            }
        }
    }

    companion object {
        /**
         * A page of exactly 10 items still reports more, so a final full page costs one extra
         * request.
         */
        private const val PAGE_SIZE = 10
    }
}
