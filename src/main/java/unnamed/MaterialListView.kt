package unnamed

import com.dalritro.pipi.wallpaper.home.bean.HomeBannerBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean

/** The home list page as [MaterialRepository] answers it: materials, banners, or a failed load. */
interface MaterialListView : PageView {
    fun onDataLoaded(list: List<ItemTypeProvider>)

    fun onBannerLoaded(banners: List<HomeBannerBean>?)

    fun onLoadError(code: Int)

    /**
     * The list is handed on as is, which compiles because MaterialBean is an ItemTypeProvider.
     */
    fun showMaterials(list: ArrayList<MaterialBean>) = onDataLoaded(list)

    fun showBanners(banners: List<HomeBannerBean>?) = onBannerLoaded(banners)

    /**
     * A general failure reaches onLoadError with code -1.
     */
    override fun showError() = onLoadError(-1)

    /**
     * The full page count is ignored unless a page overrides this.
     */
    override fun setCount(fullPageCount: Int) {}
}
