package com.brimelor.wallpaper.base.play_list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import java.io.File
import unnamed.PlayItem

/**
 * A list that plays the video of the row in view: one player moves to the row the list settles on,
 * into the row's player view. The hooks tell the subclass when a row starts, stops and resumes.
 */
abstract class BasePlayListAdapter<T>(layoutId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutId) {

    /**
     * Maps a row position to its PlayItem. Binding a position again replaces its entry.
     */
    private val players = mutableMapOf<Int, PlayItem>()
    private var attachedView: RecyclerView? = null
    private var player: ExoPlayer? = null
    private var playingPosition = RecyclerView.NO_POSITION
    /**
     * Limits onPlayStart to once per item, because the player can return to STATE_READY after
     * buffering.
     */
    private var startReported = false

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Acts only once scrolling stops, so rows passed during a fling are never started.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) playCurrent()
        }
    }

    abstract fun createItem(holder: BaseViewHolder, bean: T): PlayItem

    override fun convert(holder: BaseViewHolder, bean: T) {
        players[holder.adapterPosition] = createItem(holder, bean)
    }

    open fun onPlayStart() {}

    open fun onPlayStop() {}

    open fun onPlayResume() {}

    open fun currentPosition(): Int {
        // Without a LinearLayoutManager, row 0 counts as current.
        val layoutManager = attachedView?.layoutManager as? LinearLayoutManager ?: return 0
        // This is NO_POSITION when no row is fully visible. That position has no PlayItem, so
        // nothing plays.
        return layoutManager.findFirstCompletelyVisibleItemPosition()
    }

    open fun findCurrentBean(): T? = findBeanAt(currentPosition())

    fun findBeanAt(position: Int): T? = getItemOrNull(position)

    fun recyclerView(): RecyclerView? = attachedView

    fun playerMap(): Map<Int, PlayItem> = players

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
        attachedView = null
        release()
    }

    /**
     * Plays the row in view, unless it is already playing.
     */
    fun playCurrent() {
        val position = currentPosition()
        // Repeated idle events on the same row leave its playback untouched.
        if (position == playingPosition) return
        val item = players[position] ?: return
        val view = findPlayerView(item.viewHolder.itemView) ?: return
        // The old row's view drops the player before the player moves to the new row.
        stopPlaying()
        // One player serves every row. It is built on first use and reused until release.
        val exo = player ?: ExoPlayer.Builder(context).build().also { created ->
            created.repeatMode = Player.REPEAT_MODE_ONE
            created.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY && !startReported) {
                        startReported = true
                        onPlayStart()
                    }
                }
            })
            player = created
        }
        playingPosition = position
        // Cleared for each new item, so the listener reports this item's first STATE_READY.
        startReported = false
        view.player = exo
        // A cached file, when it exists, plays instead of the network url.
        val source = if (File(item.cachePath).exists()) item.cachePath else item.url
        exo.setMediaItem(MediaItem.fromUri(source))
        exo.prepare()
        exo.play()
    }

    fun pause() {
        player?.pause()
    }

    fun resume() {
        // Before the first play or after release there is no player, so nothing resumes and
        // onPlayResume is not called.
        val exo = player ?: return
        exo.play()
        onPlayResume()
    }

    fun release() {
        // Stop first, so the row view lets go and onPlayStop fires before the player is released.
        stopPlaying()
        player?.release()
        player = null
    }

    private fun stopPlaying() {
        if (playingPosition == RecyclerView.NO_POSITION) return
        players[playingPosition]?.let { findPlayerView(it.viewHolder.itemView)?.player = null }
        player?.stop()
        playingPosition = RecyclerView.NO_POSITION
        onPlayStop()
    }

    private fun findPlayerView(view: View): StyledPlayerView? {
        if (view is StyledPlayerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findPlayerView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
