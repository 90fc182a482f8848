package unnamed

import com.dalritro.pipi.wallpaper.home.bean.CategoryBean

interface CategoryListView : PageView{
    fun showCategories(categories: ArrayList<CategoryBean>)
}
