package com.dalritro.pipi.wallpaper.functions.img2video.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VListItem

/**
 * The detail page's state: its sample, the pictures that come back from the crop page (with the
 * slot that asked for each) and the pictures the multi-picture dialog submits.
 */
class I2VDetailVM : ViewModel() {

    var item: I2VListItem? = null

    /**
     * Each value pairs a cropped picture with its slot. LiveData keeps the last pair and hands it
     * to every new observer.
     */
    private val _mediaLiveData = MutableLiveData<Pair<LocalMedia, Int>>()
    val mediaLiveData: LiveData<Pair<LocalMedia, Int>>
        get() = _mediaLiveData

    /**
     * Set by the multi-picture dialog and observed by the detail page, which opens the making
     * page.
     */
    private val _submitLiveData = MutableLiveData<List<LocalMedia>>()
    val submitLiveData: LiveData<List<LocalMedia>>
        get() = _submitLiveData

    fun onCropped(media: LocalMedia, slot: Int) {
        _mediaLiveData.value = media to slot
    }

    fun submitMedia(medias: List<LocalMedia>) {
        _submitLiveData.value = medias
    }
}
