package unnamed

import android.content.Context
import java.io.File

class FontFileStore(private val context: Context) {
    fun writeFile(fileName: String, bytes: ByteArray) {
        File(this.filesDirPath, fileName).writeBytes(bytes)
    }

    fun getFile(fileName: String): File? {
        val file = File(this.filesDirPath, fileName)
        return if (!file.exists()) null else file
    }

    fun getDir(): String = filesDirPath

    val filesDirPath: String
        get() {
            val file = File(this.context.filesDir, StringDecoder.decode(""))
            if (!file.exists()) {
                file.mkdirs()
            }
            return file.absolutePath
        }
}
