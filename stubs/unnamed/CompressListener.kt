// Stand-in for the image-compression library's listener (Luban's, under the name the app calls it by).
package unnamed

import java.io.File

interface CompressListener {
    fun onStart()

    fun onSuccess(file: File?)

    fun onError(e: Throwable)
}
