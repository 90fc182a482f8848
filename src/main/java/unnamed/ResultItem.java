package unnamed;

import com.brimelor.wallpaper.base.bean.AuthorBean;

/** A made or makeable item: its id, its VIP feature code, and the optional name and author. */
public interface ResultItem {
    String getExecId();

    int getExecVipFeatures();

    /**
     * An item without a name gives an empty string, not null.
     */
    default String getExtName() {
        return "";
    }

    /**
     * Null when the item has no author.
     */
    default AuthorBean getExecAuthorPhoto() {
        return null;
    }
}
