package com.dalritro.pipi.wallpaper.functions.hair_change.exec

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.brimelor.base.my_enum.GenderEnum
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.utils.MediaSaveError
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.hair_change.bean.HairChangeBean
import com.dalritro.pipi.wallpaper.functions.hair_change.bean.HairResultBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.drake.net.Post
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AppSessionManager
import unnamed.EventTracker3
import unnamed.FeatureFlags
import unnamed.HeaderParams
import unnamed.MediaSaver
import unnamed.PageTagIntentHelper
import unnamed.RequestParams
import unnamed.SaveCallback
import unnamed.StringDecoder

/**
 * The try-on page's state and its server work: the haircut list of the test group, the make of an
 * option (1 to 3, the normal group) or of a chosen haircut (the test group), and the save of a result.
 */
class HairChangeExecVM : ViewModel() {

    /** The normal group's state: the chosen option and the result made for each option. */
    class NormalHolder {
        private val results = mutableMapOf<Int, HairResultBean>()
        private var selectedIndex = 1

        fun selectedIndex(): Int = selectedIndex

        fun setSelectedIndex(index: Int) {
            selectedIndex = index
        }

        fun resultAt(index: Int): HairResultBean? = results[index]

        fun hasOption(index: Int): Boolean = results.containsKey(index)

        fun getUrlAt(index: Int, default: String): String? = results[index]?.resultUrl ?: default.ifEmpty { null }

        fun url(): String? = results[selectedIndex]?.resultUrl

        fun putResult(index: Int, result: HairResultBean) {
            results[index] = result
        }

        fun bean(): HairChangeBean = HairChangeBean(level = selectedIndex, hairResultBean = results[selectedIndex])
    }

    private val loading = MutableLiveData<Boolean>()
    private val result = MutableLiveData<HairResultBean>()
    private val save = MutableLiveData<HairChangeSaveResult>()
    private val selection = MutableLiveData<Pair<MaterialBean, Boolean>>()

    private val testGroup = HairChangeExecTestGroupHolder { selection.value = it }
    private val normal = NormalHolder()

    private var media: LocalMedia? = null
    private var gender: GenderEnum = GenderEnum.UNKNOWN
    private var fromPage: PageTag? = null
    private var guideOneShown = false
    private var guideTwoShown = false
    private var makeJob: Job? = null

    /** The hidden key HairChangeExecVBAct.start puts both the photo and the gender under. */
    private val extraKey = StringDecoder.decode("")

    fun loadingState(): LiveData<Boolean> = loading
    fun resultState(): LiveData<HairResultBean> = result
    fun saveResult(): LiveData<HairChangeSaveResult> = save
    fun materialSelection(): LiveData<Pair<MaterialBean, Boolean>> = selection

    fun testGroupHolder(): HairChangeExecTestGroupHolder = testGroup
    fun normalHolder(): NormalHolder = normal
    fun selectedMedia(): LocalMedia? = media
    fun gender(): GenderEnum = gender
    fun isTestGroup(): Boolean = FeatureFlags.isHaircutPanelEnabled()

    fun isGuideOneShown() = guideOneShown
    fun setGuideOneShown(shown: Boolean) {
        guideOneShown = shown
    }

    fun isGuideTwoShown() = guideTwoShown
    fun setGuideTwoShown(shown: Boolean) {
        guideTwoShown = shown
    }

    /** Reads what HairChangeExecVBAct.start put in the intent; the test group then fetches its haircut list. */
    fun loadFromIntent(intent: Intent) {
        media = intent.getParcelableExtra(extraKey) as? LocalMedia
        gender = intent.getSerializableExtra(extraKey) as? GenderEnum ?: AppSessionManager.gender
        fromPage = PageTagIntentHelper.read(intent)
        if (isTestGroup()) loadHaircuts()
    }

    private fun loadHaircuts() {
        viewModelScope.launch {
            try {
                val list = Post<List<MaterialBean>>(StringDecoder.decode("")) {
                    setHeaderParams(HeaderParams())
                    setRequestParams(
                        RequestParams(
                            StringDecoder.decode("") to gender.code,
                            StringDecoder.decode("") to (media?.faceShape ?: -1)
                        )
                    )
                }.await()
                testGroup.setMaterialList(testGroup.getTestGroup(), list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** The normal group: makes the given option's hairstyle. */
    fun selectMaterial(index: Int) {
        normal.setSelectedIndex(index)
        make(index, null) { normal.putResult(index, it) }
    }

    /** The test group: makes the chosen haircut as the selected option. */
    fun applyMaterial(bean: MaterialBean) {
        val index = testGroup.selectedIndex()
        make(index, bean) { testGroup.putResult(index, it) }
    }

    /**
     * Sends the photo with the option or haircut to the make request. While it runs the loading
     * state is on; a failure ends it and tells the user, leaving no result.
     */
    private fun make(level: Int, material: MaterialBean?, onResult: (HairResultBean) -> Unit) {
        makeJob?.cancel()
        loading.value = true
        makeJob = viewModelScope.launch {
            try {
                val made = Post<HairResultBean>(StringDecoder.decode("")) {
                    setHeaderParams(HeaderParams())
                    setRequestParams(
                        RequestParams(
                            StringDecoder.decode("") to level,
                            StringDecoder.decode("") to material?.materialId.orEmpty(),
                            StringDecoder.decode("") to gender.code,
                            StringDecoder.decode("") to (media?.faceShape ?: -1),
                            StringDecoder.decode("") to media?.realPath.orEmpty()
                        )
                    )
                }.await()
                onResult(made)
                loading.value = false
                result.value = made
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                loading.value = false
                ToastUtils.showShort(R.string.h16_make_failed)
            }
        }
    }

    /** The loading popup was closed: the make is given up. */
    fun onLoadingFinished() {
        makeJob?.cancel()
        makeJob = null
        if (loading.value == true) loading.value = false
    }

    /** Saves the shown result into the gallery. */
    fun submitSave(activity: Activity) {
        val url = (if (isTestGroup()) testGroup.selectedResult() else normal.resultAt(normal.selectedIndex()))?.resultUrl
        MediaSaver.saveImage(activity, url, object : SaveCallback {
            override fun onSuccess() {
                save.value = HairChangeSaveResult.Success(url.orEmpty())
            }

            override fun onError(error: MediaSaveError) {
                save.value = HairChangeSaveResult.Failure(error.message.orEmpty())
            }
        })
    }

    fun trackEvent(
        event: String,
        actionType: String = "",
        position: String = "",
        materialName: String = "",
        result: String = ""
    ) {
        EventTracker3.track(
            StringDecoder.decode(""),
            EventTracker3.buildEvent(
                page = StringDecoder.decode(""),
                action = actionType,
                target = position,
                block = event,
                gender = AppSessionManager.gender.code,
                fromPageId = fromPage?.info ?: "",
                style = gender.code.toString(),
                name = materialName,
                content = result
            )
        )
    }
}
