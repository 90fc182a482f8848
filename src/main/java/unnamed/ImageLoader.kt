package unnamed

import android.widget.ImageView
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import java.io.File
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * 文件图加载
 */
fun ImageView.loadRoundedFile(path: String, cornerRadius: Int) {
    val requestOptions = RequestOptions()
        .transform(CenterCrop(), RoundedCornersTransformation(cornerRadius, 0))
        .diskCacheStrategy(DiskCacheStrategy.ALL)

    Glide.with(context)
        .asDrawable()
        .load(File(path))
        .diskCacheStrategy(CacheStrategyProvider.provide())
        .apply(requestOptions)
        .into(this)
}

/**
 * URL图加载圆角加载
 */
fun ImageView.loadRoundedUrl(url: String, cornerRadius: Int) {
    val requestOptions = RequestOptions()
        .transform(CenterCrop(), RoundedCornersTransformation(cornerRadius, 0))
        .diskCacheStrategy(DiskCacheStrategy.ALL)

    when {
        url.endsWith(StringDecoder.decode("")) -> {
            Glide.with(context)
                .asGif()
                .load(url)
                .apply(requestOptions)
                .into(this)
        }

        url.endsWith(StringDecoder.decode("")) -> {
            Glide.with(context)
                .load(url)
                .optionalTransform(
                    WebpDrawable::class.java,
                    WebpDrawableTransformation(CenterCrop())
                )
                .apply(requestOptions)
                .into(this)
        }

        else -> {
            Glide.with(context)
                .asDrawable().load(url)
                .diskCacheStrategy(CacheStrategyProvider.provide())
                .apply(requestOptions)
                .into(this)
        }
    }


}

/**
 * 资源加载
 */
fun ImageView.loadResourceWithOptions(resourceId: Int, requestOptions: RequestOptions) {

    Glide.with(context)
        .asDrawable()
        .load(resourceId)
        .diskCacheStrategy(CacheStrategyProvider.provide())
        .apply(requestOptions)
        .into(this)
}

fun ImageView.loadResourceRounded(resourceId: Int, cornerRadius: Int) {
    val requestOptions = RequestOptions()
        .transform(CenterCrop(), RoundedCornersTransformation(cornerRadius, 0))
        .diskCacheStrategy(DiskCacheStrategy.ALL)

    Glide.with(context)
        .asDrawable()
        .load(resourceId)
        .diskCacheStrategy(CacheStrategyProvider.provide())
        .apply(requestOptions)
        .into(this)
}


/**
 *
 * 获取文件图/URL图/资源加载
 */
fun ImageView.loadImage(source: String, placeholder: Int = 0, error: Int = 0) {
    var requestOptions = RequestOptions()
    if (placeholder != 0) requestOptions = requestOptions.placeholder(placeholder)  //加载开始时显示
    if (error != 0) requestOptions = requestOptions.error(error)  //当 URL 为空或者加载失败展示
    requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)

    // 根据 source 的类型选择不同的加载方式
    when {
        source.endsWith(StringDecoder.decode("")) -> {
            Glide.with(context)
                .asGif()
                .load(source)
                .apply(requestOptions)
                .into(this)
        }

        source.endsWith(StringDecoder.decode("")) -> {
            Glide.with(context)
                .load(source)
                .optionalTransform(
                    WebpDrawable::class.java,
                    WebpDrawableTransformation(CenterCrop())
                )
                .apply(requestOptions)
                .into(this)
        }

        else -> {
            Glide.with(context)
                .asDrawable().load(source)
                .diskCacheStrategy(CacheStrategyProvider.provide())
                .apply(requestOptions)
                .into(this)
        }
    }
}

/**
 * The loads the screens call on an object, handed on to the functions above.
 */
object ImageLoader {

    fun with(context: android.content.Context) = Glide.with(context)

    fun load(view: ImageView, source: String, cornerRadius: Int) = view.loadRoundedUrl(source, cornerRadius)

    fun load(view: ImageView, resourceId: Int, cornerRadius: Int) = view.loadResourceRounded(resourceId, cornerRadius)

    fun load(view: ImageView, source: String, placeholder: Int, error: Int) = view.loadImage(source, placeholder, error)

    fun loadImage(view: ImageView, source: String) = view.loadImage(source)

    fun loadImage(view: ImageView, source: String, cornerRadius: Int) = view.loadRoundedUrl(source, cornerRadius)

    fun loadImage(view: ImageView, source: String, placeholder: Int, error: Int) = view.loadImage(source, placeholder, error)

    fun loadImageWithDefaultPlaceholder(view: ImageView, source: String, placeholder: Int) = view.loadImage(source, placeholder)

    fun loadLocal(view: ImageView, path: String, cornerRadius: Int) = view.loadRoundedFile(path, cornerRadius)

    fun loadUrl(view: ImageView, url: String, cornerRadius: Int) = view.loadRoundedUrl(url, cornerRadius)

    fun loadRound(view: ImageView, url: String, cornerRadius: Int) = view.loadRoundedUrl(url, cornerRadius)

    fun loadRoundImage(view: ImageView, url: String, cornerRadius: Int) = view.loadRoundedUrl(url, cornerRadius)

    fun loadRoundImage(view: ImageView, resourceId: Int, cornerRadius: Int) = view.loadResourceRounded(resourceId, cornerRadius)

    fun loadRoundedImage(view: ImageView, url: String, cornerRadius: Int) = view.loadRoundedUrl(url, cornerRadius)
}
