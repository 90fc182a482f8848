package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.documentfile.provider.DocumentFile
import com.drake.net.NetConfig
import java.io.FileNotFoundException
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

@Throws(FileNotFoundException::class)
fun Uri.toRequestBody(): RequestBody {
    val context: Context = NetConfig.app
    val fileDescriptor: DocumentFile? = DocumentFile.fromSingleUri(context, this)
    val resolver: ContentResolver = context.contentResolver
    val fileSize = fileDescriptor?.length() ?: -1L
    val mediaType = getMimeType()
    return object : RequestBody() {
        override fun contentType(): MediaType? = mediaType

        override fun contentLength(): Long = fileSize

        @Throws(IOException::class)
        override fun writeTo(sink: BufferedSink) {
            resolver.openInputStream(this@toRequestBody)?.use { sink.writeAll(it.source()) }
        }
    }
}

fun Uri.getFileName(): String? {
    val context: Context = NetConfig.app
    return DocumentFile.fromSingleUri(context, this)?.name
}

fun Uri.getMimeType(): MediaType? {
    val context: Context = NetConfig.app
    val contentFile: DocumentFile? = DocumentFile.fromSingleUri(context, this)
    val extension =
        MimeTypeMap.getFileExtensionFromUrl(contentFile?.name)
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    return mimeType?.toMediaTypeOrNull()
}
