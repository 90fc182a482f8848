/*
 * Loads the tab categories with one network POST and exposes them as read-only LiveData. Calling
 * fetchTabList starts the request, and observers of getCategories receive either the server list
 * or an empty list.
 */
package com.dalritro.pipi.wallpaper.functions.last_name_avatar.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import unnamed.RequestParams
import unnamed.ResponseConverter
import unnamed.StringDecoder

class LastNameAvatarListActVM : ViewModel() {
    private val categories: MutableLiveData<List<CategoryBean>> = MutableLiveData()
    /**
     * Read-only view of categories, so observers cannot post values themselves.
     */
    val getCategories: LiveData<List<CategoryBean>> = categories

    // 选项卡列表
    fun fetchTabList() {
        scopeNetLife {
            val data = Post<List<CategoryBean>>(StringDecoder.decode("WFtXXEBYRFceVlBYXEFXFENXQUNYVlwcV0lZHVpbVVBBHFVYRFdUWkNMdVpFTQ==")) {
                converter = ResponseConverter()
                // The body carries a single key-value pair, both taken from decoded strings.
                body = RequestParams(StringDecoder.decode("XFpdVlp6X1ZW") to StringDecoder.decode("AAUB"))
            }.await()
            // postValue is used because it can be called from any thread.
            categories.postValue(data)
        }.catch {
            // On any failure, fall back to an empty tab list
            categories.postValue(emptyList())
        }

    }

    companion object {
        private val listPathKey = StringDecoder.decode("AAUB")
    }
}
