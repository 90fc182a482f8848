package unnamed

/** ExoPlayer 2's media item. */
typealias MediaItem = com.google.android.exoplayer2.MediaItem
