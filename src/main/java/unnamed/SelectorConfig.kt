package unnamed

import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene

/** Where the image selector was opened from: the function and the page. */
class SelectorConfig(val scene: FunctionScene, val token: PageTag)
