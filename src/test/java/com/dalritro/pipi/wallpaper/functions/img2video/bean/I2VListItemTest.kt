package com.dalritro.pipi.wallpaper.functions.img2video.bean

import android.app.Application
import android.os.Parcel
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class I2VListItemTest {

    @Test
    fun parcelRoundTripKeepsEveryField() {
        val item = I2VListItem(
            checkFace = 1, descTitle = "title", id = 7, imgType = 2, materialName = "name",
            phToVodGraphDtos = listOf(PhToVodGraphDto("a.png", 3, 1), PhToVodGraphDto("b.png", 4, 0)),
            prompt = "p", thumbUrl = "t.png", videoUrl = "v.mp4", vipStatus = 1, waitTime = 30
        )
        val parcel = Parcel.obtain()
        try {
            item.writeToParcel(parcel, 0)
            // Rewound before reading: without it, createFromParcel would start at the end of the
            // written data.
            parcel.setDataPosition(0)
            assertEquals(item, I2VListItem.createFromParcel(parcel))
        } finally {
            // Recycled in finally, so the parcel returns to the pool even when the assert fails.
            parcel.recycle()
        }
    }

    @Test
    fun missingJsonFieldsTakeTheirDefaults() {
        // ignoreUnknownKeys keeps the unknown "extra" key from failing the decode.
        val json = Json { ignoreUnknownKeys = true }
        val item = json.decodeFromString(
            I2VListItem.serializer(),
            """{"id":5,"phToVodGraphDtos":[{"graphUrl":"g.png","id":1}],"extra":true}"""
        )
        assertEquals(5, item.id)
        assertEquals("", item.videoUrl)
        // The nested entry's missing third field takes its default of 0.
        assertEquals(listOf(PhToVodGraphDto("g.png", 1, 0)), item.phToVodGraphDtos)
    }
}
