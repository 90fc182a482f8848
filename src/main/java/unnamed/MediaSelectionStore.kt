package unnamed

import com.luck.picture.lib.entity.LocalMedia

/** The pictures the user has picked in this run (the two-person swap's image library), in pick order. */
object MediaSelectionStore {
    /**
     * Lives as long as the process. It has no lock of its own.
     */
    private val mediaList = ArrayList<LocalMedia>()

    fun addMedia(media: LocalMedia) {
        // A picture that is already in the list, by equals, keeps its first position.
        if (!mediaList.contains(media)) mediaList.add(media)
    }

    fun removeMedia(media: LocalMedia) {
        mediaList.remove(media)
    }

    /**
     * Returns a copy, so callers cannot change the store, and the copy does not follow later
     * changes.
     */
    fun getMediaList(): List<LocalMedia> = ArrayList(mediaList)
}
