/*
 * Wraps a single ExoPlayer that loops one media item, shows it in a StyledPlayerView without
 * controls, and ties it to the host activity's lifecycle. The constructor registers an observer
 * only when the activity is an AppCompatActivity. That observer pauses on stop, resumes on start
 * and releases on destroy, so any other activity must call release itself. Each play method sets
 * up the view and then posts to it. A companion helper then binds the player, sets the item,
 * prepares and plays. The player is built lazily, on first use by the observer or a play call.
 */
package com.dalritro.pipi.wallpaper.functions.video_player

import android.app.Activity
import android.content.Context
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView

import com.google.android.exoplayer2.ExoPlayer
import unnamed.MediaItem
import unnamed.StatsTracker
import unnamed.StringDecoder

/**
 * 视频播放器封装类
 * 基于 ExoPlayer2 实现本地视频、远程 URL 和原始资源视频的播放控制
 *
 * @param activity 宿主 Activity，用于创建播放器并注册生命周期观察者
 * @param volume   播放音量，默认为 0f（静音）
 */
class MyVideoPlayer(
    var activity: Activity,
    private var volume: Float = 0f
) {

    // ExoPlayer 实例，懒加载创建，配置单曲循环和音量
    private val videoPlayer by lazy {
        // The volume is read only here, when the player is first built. Nothing shown writes it
        // afterwards, so the constructor value stays in effect.
        ExoPlayer.Builder(activity).build().also { exoPlayer ->
            exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
            exoPlayer.addListener(object : Player.Listener {})
            exoPlayer.volume = volume
        }
    }

    // 生命周期观察者，随 Activity 生命周期暂停、恢复和释放播放器
    private val observer: LifecycleObserver by lazy {
        object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                videoPlayer.pause()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                // This also resumes playback after onStop paused it. The isPlaying check skips
                // calling play when playback is already running.
                if (!videoPlayer.isPlaying) {
                    videoPlayer.play()
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // A failing release is only logged, so activity teardown goes on.
                try {
                    videoPlayer.release()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 注册 Activity 生命周期观察者，确保 Activity 销毁时播放器资源被释放
     */
    private fun registerLifecycleObserver() {
        (activity as? AppCompatActivity)?.lifecycle?.addObserver(observer)
    }

    /**
     * This runs after the property initializers, so the lazy observer can be created here. The
     * player itself is not built yet.
     */
    init {
        registerLifecycleObserver()
    }

    /**
     * 播放默认视频
     * 优先播放 StatsTracker 提供的本地文件，不存在时回退到默认地址
     *
     * @param context 应用上下文，用于获取本地视频文件
     * @param view    StyledPlayerView 视图，用于绑定播放器
     */
    fun playDefaultVideo(context: Context, view: StyledPlayerView) {
        val cacheFile = StatsTracker.getCacheFile(context)
        // If there is no cached file, the URI is assembled from two decoded pieces placed around
        // the package name. If there is one, it is played through a file URI.
        val mediaItem = if (cacheFile == null) {
            MediaItem.fromUri(StringDecoder.decode("UFtdQVlQVBxBUEJaTEFVXAodHA==") + activity.packageName + StringDecoder.decode("HgcIAAcBAgIGAQc="))
        } else {
            MediaItem.fromUri(Uri.fromFile(cacheFile))
        }
        prepareSource(view, mediaItem)
    }

    /**
     * 播放指定地址的视频
     *
     * @param view  StyledPlayerView 视图
     * @param url   视频地址
     */
    fun playUrl(view: StyledPlayerView, url: String) {
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        prepareSource(view, mediaItem)
    }

    /**
     * 将媒体项绑定到播放器视图并开始播放
     *
     * @param view    StyledPlayerView 视图
     * @param mediaItem 要播放的媒体内容描述
     */
    private fun prepareSource(view: StyledPlayerView, mediaItem: MediaItem) {
        // 缩放模式 4：放大铺满视图
        view.resizeMode = 4
        view.useController = false
        // The binding is deferred to the view's message queue, so the player attaches once the
        // view handles its queued work, not during this call.
        view.post {
            playUri(view, this, mediaItem)
        }
    }

    fun release() {
        // The lazy property keeps this released instance, so later play calls on the same wrapper
        // reuse a released player.
        videoPlayer.release()
    }

    /**
     * Has the same effect as release.
     */
    fun release2() = release()

    /**
     * 播放指定资源 ID 的视频
     *
     * @param view    StyledPlayerView 视图
     * @param resId   视频资源 ID
     */
    fun playRawResource(view: StyledPlayerView, resId: Int) {
        // 缩放模式 4：放大铺满视图
        view.resizeMode = 4
        view.useController = false
        view.post {
            // Uses the same post-and-bind path as prepareSource, but builds the URI from the
            // resource ID inside the companion helper.
            startRawPlayback(view, this, resId)
        }
    }

    companion object {

        /**
         * 按资源 ID 拼出地址，设置到播放器并开始播放
         */
        private fun startRawPlayback(view: StyledPlayerView, player: MyVideoPlayer, resId: Int) {
            view.player = player.videoPlayer
            // The URI is the decoded prefix, then the package name, then "/", then the resource ID
            // in decimal. For example, resId 2131755008 ends the URI with "/2131755008".
            val mediaItem = MediaItem.fromUri(StringDecoder.decode("UFtdQVlQVBxBUEJaTEFVXAodHA==") + player.activity.packageName + "/" + resId)
            // setMediaItem replaces any earlier item, so each play call switches content instead
            // of queuing it. With REPEAT_MODE_ONE, the new item loops.
            player.videoPlayer.setMediaItem(mediaItem)
            player.videoPlayer.prepare()
            player.videoPlayer.play()
        }

        /**
         * 将指定媒体项设置到播放器并开始播放
         * 由 prepareSource 调用
         */
        private fun playUri(view: StyledPlayerView, player: MyVideoPlayer, mediaItem: MediaItem) {
            // Mirrors startRawPlayback, but takes an item that is already built, either a file, a
            // URL or the fallback URI.
            view.player = player.videoPlayer
            player.videoPlayer.setMediaItem(mediaItem)
            player.videoPlayer.prepare()
            player.videoPlayer.play()
        }
    }

}
