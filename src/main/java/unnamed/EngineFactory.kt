package unnamed

import android.content.Context
import android.widget.ImageView

/** The selector's image engine: loads a grid image into its view through Glide. */
class EngineFactory private constructor() {

    fun loadImage(context: Context, url: String, imageView: ImageView) {
        ImageLoader2.with(context).load(url).into(imageView)
    }

    companion object {
        /**
         * The only way to get an instance, because the constructor is private.
         */
        fun create() = EngineFactory()
    }
}
