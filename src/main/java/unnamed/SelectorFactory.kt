package unnamed

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.entity.I2VSampleItem
import com.luck.picture.lib.entity.LocalMedia

/**
 * Opens the image selector over an activity's content: the gallery screen, with the settings the
 * opener gives, handing its result to the opener's callback.
 */
class SelectorFactory private constructor(private val activity: Activity) {

    /** The selector lists images only, whatever kind is asked for. */
    fun openGallery(mimeType: Int) = Gallery(activity)

    class Gallery internal constructor(private val activity: Activity) {
        // One presenter per builder. Every setter writes to it, and forResult hands it over.
        private val presenter = MediaPresenter()

        fun setImageEngine(engine: EngineFactory) = apply { presenter.imageEngine = engine }

        fun setSelectorConfig(config: SelectorConfig) = apply { presenter.sessionInfo = config }

        fun setFunctionScene(scene: FunctionScene) = apply { presenter.config = scene }

        // Passed on as given; no range is checked here.
        fun setMaxSelectNum(maxSelectNum: Int) = apply { presenter.maxSelectCount = maxSelectNum }

        fun setEnableCamera(enableCamera: Boolean) = apply { presenter.enableCamera = enableCamera }

        fun setGridColumns(gridColumns: Int) = apply { presenter.gridColumns = gridColumns }

        /** The plain selector has no preview screen. */
        fun setEnablePreview(enablePreview: Boolean) = this

        // Ignored, like setEnablePreview.
        fun setShowPreview(showPreview: Boolean) = this

        fun setTag(tag: String) = apply { presenter.tag = tag }

        fun setCheckFace(checkFace: Boolean) = apply { presenter.checkFace = checkFace }

        /** Single-image or two-image videos pick the same way here. */
        fun setSingleImgType(singleImgType: Boolean) = this

        fun setSampleList(sampleList: List<I2VSampleItem>) = apply { presenter.sampleList = sampleList }

        fun setFragmentConfigurator(configurator: MediaPresenter.FragmentConfigurator) =
            apply { presenter.fragmentConfigurator = configurator }

        // The activity must be a FragmentActivity, or the cast throws. The add allows state loss,
        // so opening after the state is saved does not throw. It goes on the back stack, so back
        // closes the selector.
        fun forResult(callback: OnResultCallback<LocalMedia>) {
            presenter.resultCallback = callback
            // Stored globally before the fragment is added. A later open replaces these settings.
            ConfigManager.getInstance().selectorConfig = presenter
            (activity as FragmentActivity).supportFragmentManager.beginTransaction()
                .add(android.R.id.content, PictureSelectorFragment(), PictureSelectorFragment.TAG)
                .addToBackStack(PictureSelectorFragment.TAG)
                .commitAllowingStateLoss()
        }
    }

    companion object {
        /**
         * The only way to make one.
         */
        fun create(activity: Activity) = SelectorFactory(activity)
    }
}
