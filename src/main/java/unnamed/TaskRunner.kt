package unnamed

import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.home.bean.HomeBannerBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.widget.elments.quick_entry.MaterialWidgetBean

/** The widgets' background work, and the material the quick-entry widget shows. */
object TaskRunner {
    /**
     * The cached material and the category counter last for the process; the counter only grows.
     */
    private var widgetMaterial: MaterialWidgetBean? = null
    private var categoryIndex = 0

    /** Runs [task] off the main thread; [executeNow] runs it at once rather than in its turn. */
    fun <T> executeOnIOThread(executeNow: Boolean = false, task: () -> kotlin.Unit) {
        // The queue flag is the inverse of executeNow; TaskRunner2 sends both kinds to its
        // executor.
        TaskRunner2.execute(Runnable { task() }, !executeNow)
    }

    /**
     * Answers the widget's material: the one already loaded, unless [change] asks for the next category.
     * Else loads the categories and the first page of the chosen one, as the home list does.
     */
    fun loadMaterialWidget(change: Boolean, callback: (MaterialWidgetBean) -> kotlin.Unit) {
        val loaded = widgetMaterial
        if (!change && loaded != null) {
            callback(loaded)
            return
        }
        // The counter grows on each change and the modulo below wraps it: index 5 over 3
        // categories picks the third (5 % 3 = 2).
        if (change) categoryIndex++
        lateinit var repository: MaterialRepository
        // lateinit lets the listener call back into the repository it is handed to.
        repository = MaterialRepository(object : CategoryListView, MaterialListView {
            private var category: CategoryBean? = null

            override fun showCategories(categories: ArrayList<CategoryBean>) {
                // With no categories the callback is never called.
                if (categories.isEmpty()) return
                category = categories[categoryIndex % categories.size]
                repository.loadMaterialsByCategory(category!!, 1)
            }

            override fun onDataLoaded(list: List<ItemTypeProvider>) {
                // Items in the page that are not materials are filtered out.
                val bean = MaterialWidgetBean(category?.categoryCode, category?.categoryName,
                    list.filterIsInstance<MaterialBean>())
                // Cached so later calls without change answer at once.
                widgetMaterial = bean
                callback(bean)
            }

            override fun onBannerLoaded(banners: List<HomeBannerBean>?) {}

            override fun onLoadError(code: Int) {}

            override fun showError() {}

            override fun setCount(fullPageCount: Int) {}
        })
        repository.loadCategories(StringDecoder.decode(""))
    }
}
