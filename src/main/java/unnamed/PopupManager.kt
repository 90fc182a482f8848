package unnamed

import android.content.Context

/** XPopup's entry under the other names its callers use: `PopupManager.PopupBuilder(context)`. */
object PopupManager {
    /**
     * Both add nothing; they only give Builder the names callers use.
     */
    class Builder(context: Context) : unnamed.PopupBuilder.Builder(context)

    class PopupBuilder(context: Context) : unnamed.PopupBuilder.Builder(context)
}
