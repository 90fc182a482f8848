package unnamed

import android.content.Intent
import com.brimelor.wallpaper.base.bean.PageTag

/** [PageTagIntentHelper] under the name the try-on page uses. */
object IntentTagHelper {
    /**
     * Only forwards; PageTagIntentHelper puts the tag on the intent.
     */
    fun attachTag(intent: Intent, tag: PageTag?) = PageTagIntentHelper.attach(intent, tag)
}
