package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/** The selector's image engine: loads a grid image into its view through Glide. */
class EngineFactory private constructor() {

    fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    companion object {
        fun create() = EngineFactory()
    }
}
