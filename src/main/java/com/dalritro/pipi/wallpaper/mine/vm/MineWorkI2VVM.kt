package com.dalritro.pipi.wallpaper.mine.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VWorkItem
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.HttpParamMap
import unnamed.StringDecoder

/**
 * The user's photo-to-video works, a page at a time from the app's server, and the works chosen
 * for deletion.
 */
class MineWorkI2VVM : ViewModel() {

    /**
     * Ids of the works chosen for deletion, kept in the order they were chosen.
     */
    private val selected = LinkedHashSet<Int>()

    private val dataChanged = MutableLiveData<Boolean>()

    fun dataChanged(): LiveData<Boolean> = dataChanged

    /** One page of works and whether more may follow; a failed request gives an empty page. */
    suspend fun fetchPage(page: Int): Pair<List<I2VWorkItem>, Boolean> = suspendCoroutine { cont ->
        scopeNetLife {
            val list = Post<List<I2VWorkItem>>(StringDecoder.decode("")) {
                json(HttpParamMap(StringDecoder.decode("") to page, StringDecoder.decode("") to PAGE_SIZE))
            }.await()
            // With PAGE_SIZE 10, a page of 10 means more may follow and a page of 7 is the last.
            cont.resume(list to (list.size >= PAGE_SIZE))
        }.catch {
            // Any failure resumes with an empty page and no more pages, so the caller is never
            // left waiting.
            cont.resume(emptyList<I2VWorkItem>() to false)
        }
    }

    fun resetPage() {
        // Clears only the deletion choice; the page number belongs to the caller.
        selected.clear()
    }

    fun toggleSelect(id: Int) {
        // Toggles the id: it is removed when present and added otherwise.
        if (!selected.remove(id)) selected.add(id)
    }

    fun isSelected(id: Int) = id in selected

    fun isAnySelected() = selected.isNotEmpty()

    /** Deletes the chosen works on the server; the list reloads once they are gone. */
    fun deleteSelected() {
        // Only the ids chosen at this moment are sent and removed, so works chosen while the
        // request runs stay selected.
        val ids = selected.toList()
        scopeNetLife {
            Post<String>(StringDecoder.decode("")) {
                json(HttpParamMap(StringDecoder.decode("") to ids))
            }.await()
            selected.removeAll(ids.toSet())
            // Observers take true as the signal to reload the list.
            dataChanged.value = true
        }
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
