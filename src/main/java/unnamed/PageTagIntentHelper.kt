package unnamed

import android.content.Intent
import com.brimelor.wallpaper.base.bean.PageTag

/** Carries the page a screen was opened from in its intent; BaseActivity.pageTag reads it back. */
object PageTagIntentHelper {
    /**
     * The class name is the key, so writer and reader agree without a shared constant.
     */
    private val extraKey = PageTag::class.java.name

    fun attach(intent: Intent, tag: PageTag?) {
        if (tag != null) intent.putExtra(extraKey, tag)
    }

    fun read(intent: Intent?): PageTag? = intent?.getSerializableExtra(extraKey) as? PageTag
}
