/*
 * JSON and view helpers that share one lazily built Gson instance. The JSONObject readers take a
 * string field named by StringDecoder.decode and pass it to GsonUtils.
 */
package com.brimelor.wallpaper.base.expand

import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.Group

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

import unnamed.StringDecoder

/**
 * Kotlin's lazy is synchronized by default, so concurrent first calls still create only one Gson.
 */
private val gsonLazy = lazy { Gson() }

// Gson 全局单例
val gson: Gson
    get() = gsonLazy.value

inline fun <reified T> String.parseJson(): T {
    // The anonymous TypeToken subclass keeps T's generic arguments, so parseJson<List<Foo>>()
    // produces Foo items.
    val type = object : TypeToken<T>() {}.type
    return gson.fromJson(this, type)
}

inline fun <reified T> JSONObject.parseList(): ArrayList<T> {
    val listString = this.optString(StringDecoder.decode("VVRNUg=="))
    return GsonUtils.fromJson<ArrayList<T>>(listString, GsonUtils.getListType(T::class.java))
}

inline fun <reified T> JSONObject.parseObject(): T {
    val dataString = this.optString(StringDecoder.decode("VVRNUg=="))
    // T::class.java drops type arguments, so a generic T loses its element types here. A missing
    // key makes optString return an empty string.
    return GsonUtils.fromJson<T>(dataString, T::class.java)
}

fun Group.setGroupClickListener(listener: View.OnClickListener) {
    for (id in referencedIds) {
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}

fun Context.getPixelDimension(id: Int): Int {
    return resources.getDimensionPixelSize(id)
}

fun Any.toJson(): String {
    return gson.toJson(this)
}
