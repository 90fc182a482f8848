/*
 * Carries one image entry for image-to-video: a link, an id and a combination type. It supports
 * both kotlinx.serialization and a hand-written Parcelable. CREATOR rebuilds instances through the
 * Parcel constructor, which must read fields in the order writeToParcel writes them.
 */
package com.dalritro.pipi.wallpaper.functions.img2video.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * photo to video 以图生视频图片的格式
 * 同时支持 kotlinx.serialization 序列化和手写的 Parcelable 实现。
 */
@Serializable
data class PhToVodGraphDto(
    var graphUrl: String = "",//图片链接
    var id : Int = 0,
    //合成类型
    var combinType : Int = 0
):Parcelable{

    //描述此Parcelable实例的内容
    override fun describeContents(): Int {
        // Returns 0 because no field holds a file descriptor.
        return 0
    }

    //将此对象的数据写入给定的Parcel中，字段顺序需与读取时一致
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(graphUrl)
        // The id and the type are both ints, so swapping these two writes or their reads would
        // silently exchange the values rather than fail.
        dest.writeInt(id)
        dest.writeInt(combinType)
    }

    //按 writeToParcel 的顺序从Parcel读取字段，链接为空时取空字符串
    constructor(parcel: Parcel) : this(
        graphUrl = parcel.readString() ?: "",
        id = parcel.readInt(),
        combinType = parcel.readInt()
    )


    //Parcelable 要求的静态 CREATOR，用于根据Parcel创建对应对象
    companion object CREATOR : Parcelable.Creator<PhToVodGraphDto> {
        //从给定的Parcel创建一个新的实例
        override fun createFromParcel(source: Parcel): PhToVodGraphDto = PhToVodGraphDto(source)
        //返回给定类的指定大小的新数组。
        override fun newArray(size: Int): Array<PhToVodGraphDto?> = kotlin.arrayOfNulls(size)
    }

}
