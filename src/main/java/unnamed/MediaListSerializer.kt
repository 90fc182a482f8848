package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia

/** Picked pictures as JSON text, to hand them to another screen; text that isn't such a list reads as none. */
object MediaListSerializer {
    private val gson = Gson()

    fun toJson(list: List<LocalMedia>): String = gson.toJson(list)

    fun parse(json: String): List<LocalMedia> = try {
        // Gson answers null for blank text or the JSON null. orEmpty turns that into an empty
        // list.
        gson.fromJson<List<LocalMedia>>(json, object : TypeToken<List<LocalMedia>>() {}.type).orEmpty()
    } catch (e: Exception) {
        // Malformed JSON, or JSON of another shape, reads as no pictures instead of an error.
        emptyList()
    }
}
