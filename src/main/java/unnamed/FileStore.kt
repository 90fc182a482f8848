package unnamed

import com.blankj.utilcode.util.Utils
import org.json.JSONObject
import java.io.File

/** Strings kept in one JSON file of the app's files folder, read and written whole. */
object FileStore {

    private fun file() = File(Utils.getApp().filesDir, "file_store.json")

    private fun read(): JSONObject {
        val file = file()
        return try {
            // A missing or unparsable file reads as empty, so getString then returns the default.
            if (file.exists()) JSONObject(file.readText()) else JSONObject()
        } catch (e: Exception) {
            JSONObject()
        }
    }

    fun getString(key: String, default: String): String = read().optString(key, default)

    fun putString(key: String, value: String) {
        // Every put rereads and rewrites the whole file. If the file was unparsable, it is
        // replaced and its other keys are lost.
        val values = read().put(key, value)
        file().writeText(values.toString())
    }
}
