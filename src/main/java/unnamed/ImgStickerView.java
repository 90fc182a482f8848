package unnamed;

import com.dalritro.pipi.wallpaper.home.bean.CategoryBean;

import java.util.List;

/**
 * The sticker tab as its presenter drives it. Written in Java: its two pages take the category list
 * as a read-only and as a mutable list, which only a Java list type lets both override. The presenter
 * hands the categories on as {@link #onCategoriesLoaded} and a failure as {@link #onRequestFailed},
 * which ends the pages' refresh ({@link #onLoadFailed}, {@link #onRefreshFinished}).
 */
public interface ImgStickerView {
    void showCategories(List<CategoryBean> categories);

    /**
     * The defaults do nothing, so a page overrides only the callbacks it uses.
     */
    default void onLoadFailed(int errorCode) {
    }

    default void onRefreshFinished(int position) {
    }

    default void onCategoriesLoaded(List<CategoryBean> categories) {
        showCategories(categories);
    }

    /**
     * A failure passes -1 to both calls, so both must accept -1 as code and position.
     */
    default void onRequestFailed() {
        onLoadFailed(-1);
        onRefreshFinished(-1);
    }
}
