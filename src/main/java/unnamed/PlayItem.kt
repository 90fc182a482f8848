package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * One playable row of a play list: its holder, the video's address and the local file it is cached
 * to (played instead of the address once it exists).
 */
class PlayItem(val viewHolder: BaseViewHolder, val url: String, val cachePath: String)
