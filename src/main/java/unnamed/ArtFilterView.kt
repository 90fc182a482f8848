package unnamed

import com.dalritro.pipi.wallpaper.functions.art_filter.ArtFilterPresenter

/**
 * The art-filter screen as its presenter drives it. The presenter names two of the calls otherwise
 * ([showFilterOptions], [onFilterSelected]); they hand on to the screen's.
 */
interface ArtFilterView {
    fun showCategories(list: List<ArtFilterCategory>)

    fun showFilterItems(list: List<ArtFilterItem>)

    fun showSelection(selection: ArtFilterPresenter.FilterSelection)

    /**
     * Default bodies, so a screen implements only showCategories and showSelection to serve both
     * names.
     */
    fun showFilterOptions(list: List<ArtFilterCategory>) = showCategories(list)

    fun onFilterSelected(selection: ArtFilterPresenter.FilterSelection) = showSelection(selection)
}
