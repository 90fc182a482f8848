/*
 * Drives an art-filter screen. It holds a fixed catalogue of filter items grouped into four
 * categories, tracks which item is selected, and reports to an attached ArtFilterView. Picking an
 * item that is neither selected nor locked uploads the local image through OssUploader, sends the
 * returned URL with the item's styleId through ActionSender, and stores the parsed reply on the
 * item before telling the view. saveResultImage later saves the result stored on whichever item is
 * selected. After detachView, pending callbacks still store results and show toasts but skip the
 * view.
 */
package com.dalritro.pipi.wallpaper.functions.art_filter

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.oss.OssParameters
import com.brimelor.wallpaper.utils.MediaSaveError
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.dialog.SaveSuccessDialog
import org.json.JSONObject
import unnamed.ActionSender
import unnamed.AnalyticsHelper
import unnamed.ApiCallbacks
import unnamed.ArtFilterCategory
import unnamed.ArtFilterItem
import unnamed.ArtFilterView
import unnamed.MediaSaver
import unnamed.OssUploadCallback
import unnamed.OssUploader
import unnamed.SaveCallback
import unnamed.StringDecoder

/**
 * One instance owns both the selection and the per-item results, so the same instance must serve
 * selectFilter and saveResultImage.
 */
class ArtFilterPresenter {




    /**
     * Nullable so detachView can drop the screen; every use goes through ?. so callbacks arriving
     * after detach skip the view.
     */
    private var filterView: ArtFilterView? = null

    /**
     * Index into artFilters; starts at 0, the single category-0 item, and only changes in
     * selectFilter after a bounds check.
     */
    private var selectedIndex = 0




    /**
     * Category tabs numbered 1 to 4, matching the category values on the items below; showFilters
     * fills in each tab's startPosition.
     */
    private val filterOptions = listOf(

        ArtFilterCategory(

            StringDecoder.decode(

                "14C425e1"

            ), 1

        ), ArtFilterCategory(

            StringDecoder.decode(

                "2Ja31a+W"

            ), 2

        ), ArtFilterCategory(

            StringDecoder.decode(

                "1r2I1bW8"

            ), 3

        ), ArtFilterCategory(

            StringDecoder.decode(

                "2J6h1Iye"

            ), 4

        )

    )




    /**
     * Built once, on first access. Items are listed grouped by category, 0 and then 1 to 4, so the
     * first index of each category marks where its tab begins: here 1, 11, 18 and 24, while index
     * 0 belongs to no tab. Each item keeps its own mutable result, so a filter's response stays on
     * that item after the user moves on.
     */
    private val artFilters: List<ArtFilterItem> by lazy {

        listOf(

            ArtFilterItem(

                StringDecoder.decode(

                    "1Lum1q2H"

                ), 0, 11, category = 0

            ), ArtFilterItem(

                StringDecoder.decode(

                    "1qyE27qP"

                ), R.mipmap.img_art_filter_1, 1, category = 1

            ), ArtFilterItem(

                StringDecoder.decode(

                    "1qyE1Kyg"

                ), R.mipmap.img_art_filter_2, 2, category = 1

            ), ArtFilterItem(

                StringDecoder.decode(

                    "2ZSu1b20"

                ), R.mipmap.img_art_filter_27, 27, category = 1

            ), ArtFilterItem(

                StringDecoder.decode(

                    "14281Yi9"

                ), R.mipmap.img_art_filter_8, 8, category = 1

            ), ArtFilterItem(

                StringDecoder.decode(

                    "14282ra2"

                ), R.mipmap.img_art_filter_9, 9, category = 1

            ), ArtFilterItem(

                StringDecoder.decode(

                    "14282raB"

                ), R.mipmap.img_art_filter_16, 16, category = 1

            ), ArtFilterItem(

                StringDecoder.decode(

                    "1qGl1Ii3"

                ), R.mipmap.img_art_filter_28, 28, category = 1

            ), ArtFilterItem(

                StringDecoder.decode(

                    "2JOg1Yai"

                ), R.mipmap.img_art_filter_23, 23, category = 1

            ), ArtFilterItem(

                StringDecoder.decode(

                    "1Kao1LeJ"

                ), R.mipmap.img_art_filter_13, 13, category = 1

            ), ArtFilterItem(

                StringDecoder.decode(

                    "2bKT1LKP"

                ), R.mipmap.img_art_filter_15, 15, category = 1

            ), ArtFilterItem(

                StringDecoder.decode(

                    "1L2k1pK2"

                ), R.mipmap.img_art_filter_3, 3, category = 2

            ), ArtFilterItem(

                StringDecoder.decode(

                    "1Y2l14yV"

                ), R.mipmap.img_art_filter_4, 4, category = 2

            ), ArtFilterItem(

                StringDecoder.decode(

                    "1LOV1aGc"

                ), R.mipmap.img_art_filter_20, 20, category = 2

            ), ArtFilterItem(

                StringDecoder.decode(

                    "16+v2q6K"

                ), R.mipmap.img_art_filter_6, 6, category = 2

            ), ArtFilterItem(

                StringDecoder.decode(

                    "14eg1Y2Q"

                ), R.mipmap.img_art_filter_26, 26, category = 2

            ), ArtFilterItem(

                StringDecoder.decode(

                    "1Lix1qa3"

                ), R.mipmap.img_art_filter_30, 30, category = 2

            ), ArtFilterItem(

                StringDecoder.decode(

                    "1JG21aGc"

                ), R.mipmap.img_art_filter_22, 22, category = 2

            ), ArtFilterItem(

                StringDecoder.decode(

                    "1r2I1bW8"

                ), R.mipmap.img_art_filter_19, 19, category = 3

            ), ArtFilterItem(

                StringDecoder.decode(

                    "1L2k1qaC"

                ), R.mipmap.img_art_filter_29, 29, category = 3

            ), ArtFilterItem(

                StringDecoder.decode(

                    "1KSz1K+E"

                ), R.mipmap.img_art_filter_5, 5, category = 3

            ), ArtFilterItem(

                StringDecoder.decode(

                    "17eB1ryR"

                ), R.mipmap.img_art_filter_25, 25, category = 3

            ), ArtFilterItem(

                StringDecoder.decode(

                    "2Ji81bWo"

                ), R.mipmap.img_art_filter_24, 24, category = 3

            ), ArtFilterItem(

                StringDecoder.decode(

                    "1Iq61ryR"

                ), R.mipmap.img_art_filter_12, 12, category = 3

            ), ArtFilterItem(

                StringDecoder.decode(

                    "2I6o1K+E"

                ), R.mipmap.img_art_filter_17, 17, category = 4

            ), ArtFilterItem(

                StringDecoder.decode(

                    "2aGO26C+"

                ), R.mipmap.img_art_filter_7, 7, category = 4

            ), ArtFilterItem(

                StringDecoder.decode(

                    "14WN1ail"

                ), R.mipmap.img_art_filter_18, 18, category = 4

            ), ArtFilterItem(

                StringDecoder.decode(

                    "1qGl26C92L+E"

                ), R.mipmap.img_art_filter_10, 10, category = 4

            ), ArtFilterItem(

                StringDecoder.decode(

                    "1q6B1L++"

                ), R.mipmap.img_art_filter_21, 21, category = 4

            ), ArtFilterItem(

                StringDecoder.decode(

                    "152I1Ze61Yqw0Ym0"

                ), R.mipmap.img_art_filter_14, 14, category = 4

            )

        )

    }




    /**
     * Event passed to ArtFilterView; index is the position in artFilters, and selected is a
     * snapshot of the item's isSelected taken when the event is built.
     */
    data class FilterSelection(

        val filter: ArtFilterItem, val index: Int, val selected: Boolean

    ) {
        /**
         * Returns the same object as filter, not a copy.
         */
        val filterValue: ArtFilterItem
            get() = filter
    }




    /**
     * Runs the two-step remote job for the selected item: upload first, then the filter request.
     * Each failure ends with AnalyticsHelper.end and a toast.
     */
    private fun uploadAndRequest(context: Context, localMedia: LocalMedia) {

        // For example, pick item 5 and then item 12 before the reply arrives: the reply is still
        // stored on and reported for item 5.
        val requestIndex = selectedIndex

        uploadToOss(context, localMedia) { url ->

            // an empty url means the upload failed
            if (url.isEmpty()) {

                // Closes the tracking opened in selectFilter; each of the three outcomes of the
                // job calls end exactly once.
                AnalyticsHelper.end()

                ToastUtils.showShort(

                    StringDecoder.decode(

                        "1L2P14ul1Y6x0ImN"

                    )

                )

                // Stops here, so no request is sent without an uploaded image.
                return@uploadToOss

            }

            // requestIndex is the index selected when this request started, so later selections
            // do not change which filter the result belongs to.
            val curFilter = artFilters[requestIndex]

            // Request body with three fields: the uploaded url, the constant 1, and the item's
            // styleId.
            val jsonObject = JSONObject()

            jsonObject.put(

                StringDecoder.decode(

                    "WFhYVFM="

                ), url

            )

            jsonObject.put(

                StringDecoder.decode(

                    "WFhYVFNtSUJW"

                ), 1

            )

            jsonObject.put(

                StringDecoder.decode(

                    "QkFAX1NtSUJW"

                ), curFilter.styleId

            )

            ActionSender().sendWithObjectA(

                jsonObject,

                object : ApiCallbacks.JsonCallback {

                    override fun onSuccess(jsonObject: JSONObject?) {

                        AnalyticsHelper.end()

                        // Stored on the shared item so saveResultImage can read it while this item
                        // is selected. A null reply body sets the result to null, replacing any
                        // earlier one, and the view is still told.
                        curFilter.result =

                            if (jsonObject == null) null else GsonUtils.fromJson(

                                jsonObject.optString(

                                    StringDecoder.decode(

                                        "VVRNUg=="

                                    )

                                ), ArtFilterResultBean::class.java

                            )

                        // Reports requestIndex, not the current selectedIndex, so the view learns
                        // which item the result belongs to.
                        filterView?.onFilterSelected(

                            FilterSelection(

                                curFilter, requestIndex, curFilter.isSelected

                            )

                        )

                    }




                    // Leaves curFilter.result as it was, so an earlier successful result for this
                    // item is kept.
                    override fun onFailure(jsonObject: JSONObject?) {

                        AnalyticsHelper.end()

                        ToastUtils.showShort(

                            StringDecoder.decode(

                                "1L2P14ul1Y6x0ImN"

                            )

                        )

                    }

                })

        }

    }




    /**
     * Turns OssUploader's two callbacks into one string callback: the URL on success, an empty
     * string on error, which uploadAndRequest reads as failure. A successful upload that returned
     * an empty URL would also be read as failure.
     */
    private fun uploadToOss(

        context: Context, localMedia: LocalMedia, onResult: (String) -> Unit

    ) {

        val ossParameters = OssParameters()

        // The remote key is the configured root path followed by the media's file name, so two
        // uploads with the same file name get the same key.
        ossParameters.ossFilePath =

            OssUploader.OssSettings.rootPath + localMedia.fileName

        ossParameters.contentType = OssUploader.OssSettings.name

        ossParameters.path = localMedia.realPath

        OssUploader.upload(context, ossParameters, object : OssUploadCallback {

            override fun onError() {

                onResult.invoke("")

            }




            override fun onSuccess(url: String) {

                onResult.invoke(url)

            }

        })

    }




    /**
     * In-flight requests still finish and store their results, but no longer reach a view.
     */
    fun detachView() {

        filterView = null

    }




    /**
     * Replaces any earlier view; only one is held at a time.
     */
    fun attachView(view: ArtFilterView) {

        this.filterView = view

    }




    /**
     * Saves the result of whichever item is selected at call time. Returns with no feedback when
     * the index is out of range or that item has no result yet, for example before its request
     * succeeds or after a null reply body.
     */
    fun saveResultImage(context: Context) {

        if (selectedIndex !in artFilters.indices) return

        val filter = artFilters[selectedIndex]

        val result = filter.result ?: return

        AnalyticsHelper.track(

            StringDecoder.decode(

                "1Yqk1puh1Iqe"

            )

        )

        // Success shows SaveSuccessDialog with the same context and failure shows a toast; both
        // close the tracking opened just above.
        MediaSaver.save(context, result.resultUrl, object : SaveCallback {

            override fun onSuccess() {

                AnalyticsHelper.end()


                SaveSuccessDialog.show(context)


            }




            override fun onError(error: MediaSaveError) {

                AnalyticsHelper.end()

                ToastUtils.showShort(

                    StringDecoder.decode(

                        "1Yqk1puh1ZaC3YWQ"

                    )

                )

            }

        })

    }




    /**
     * Handles a tap on item index. Out-of-range indices are ignored and leave selectedIndex
     * unchanged.
     */
    fun selectFilter(context: Context, localMedia: LocalMedia, index: Int) {

        if (index !in artFilters.indices) return

        val selectedFilter = artFilters[index]

        // Assigned before uploadAndRequest, which captures selectedIndex when it starts.
        selectedIndex = index

        // Only an item that is neither selected nor locked starts a new upload. A locked item, for
        // example, takes the else branch, and the view gets it at once with its current state and
        // no request.
        if (!selectedFilter.isSelected && !selectedFilter.isLocked) {

            // Opened here and closed by AnalyticsHelper.end in one of the three outcomes of
            // uploadAndRequest.
            AnalyticsHelper.track()

            uploadAndRequest(context, localMedia)

        } else {

            filterView?.onFilterSelected(

                FilterSelection(

                    selectedFilter, index, selectedFilter.isSelected

                )

            )

        }

    }




    /**
     * Fills each tab's startPosition before both lists go to the view. indexOfFirst gives -1 for a
     * category with no items.
     */
    fun showFilters() {

        filterOptions.forEach { option -> option.startPosition = artFilters.indexOfFirst { it.category == option.category } }

        filterView?.showFilterOptions(filterOptions)

        filterView?.showFilterItems(artFilters)

    }

}
