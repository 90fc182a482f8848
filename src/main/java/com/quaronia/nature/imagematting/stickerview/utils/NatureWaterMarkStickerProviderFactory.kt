/*
 * Builds the data for a watermark sticker and turns it into a view. getWaterMarkViewData wraps a
 * watermark type in a NatureWaterMarkViewBean off the main thread, and createWaterMarkView takes
 * that bean plus a Context to construct the sticker view. Both branches of the type check produce
 * a NatureRecordWaterView.
 */
package com.quaronia.nature.imagematting.stickerview.utils

import android.content.Context
import com.quaronia.nature.imagematting.stickerview.bean.NatureWaterMarkType
import com.quaronia.nature.imagematting.stickerview.bean.NatureWaterMarkViewBean
import com.quaronia.nature.imagematting.stickerview.watermark.NatureBaseWaterMarkView
import com.quaronia.nature.imagematting.stickerview.watermark.NatureRecordWaterView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object NatureWaterMarkStickerProviderFactory {
    const val WATER_MARK_TYPE = "type_water_mark"
    const val CUTE_STICKER_TYPE = "type_cute_sticker"

    /**
     * Must be called from a coroutine. Only the type is passed to the bean constructor, so every
     * other field keeps what that constructor gives it.
     */
    suspend fun getWaterMarkViewData(waterMarkType: NatureWaterMarkType): NatureWaterMarkViewBean =
        withContext(Dispatchers.IO) {
            return@withContext NatureWaterMarkViewBean(
                waterMarkType = waterMarkType
            )
        }

    fun createWaterMarkView(
        context: Context,
        waterMarkViewBean: NatureWaterMarkViewBean
    ): NatureBaseWaterMarkView {
        // The else branch builds the same class as BABY_GROWTH_RECORD_TYPE, so the chosen type
        // never changes the returned class.
        return when (waterMarkViewBean.waterMarkType) {
            NatureWaterMarkType.BABY_GROWTH_RECORD_TYPE -> NatureRecordWaterView(
                context = context,
                waterMarkViewBean = waterMarkViewBean
            )
            else -> {
                NatureRecordWaterView(
                    context = context,
                    waterMarkViewBean = waterMarkViewBean
                )
            }
        }
    }

}
