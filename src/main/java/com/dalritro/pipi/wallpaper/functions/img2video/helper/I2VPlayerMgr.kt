package com.dalritro.pipi.wallpaper.functions.img2video.helper

import android.content.Context
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import java.io.File
import unnamed.AppLogger
import kotlinx.coroutines.CoroutineScope
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import kotlinx.coroutines.Dispatchers
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import unnamed.StringDecoder
import kotlinx.coroutines.launch

class I2VPlayerMgr(
    private val context: Context,
    private val lifecycle: Lifecycle
) : LifecycleEventObserver {

    private var player: ExoPlayer? = null
    private lateinit var cacheDataSourceFactory: CacheDataSource.Factory
    private var playWhenReady: Boolean = false
    private var isResumed: Boolean = false // 记录宿主是否处于 RESUMED 状态
    private var isReady: Boolean = false
    private var savedPosition: Long = 0L
    private var mediaItemIndex: Int = 0
    interface PlaybackErrorListener {
        fun onError()
    }
    var errorListener: PlaybackErrorListener? = null
    init {
        // 初始化缓存数据源
        initDataSource()
        playWhenReady = true
        isResumed = true // 初始视为已恢复，默认允许播放
    }
    /**
     *  统一的数据源工厂初始化
     */
    private fun initDataSource() {
        // 1. 获取单例 Cache 对象
        val cache = getOrCreateCache(context)
        // 2. 创建 HTTP 数据源
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
        // 3. 封装成 CacheDataSource
        // FLAG_IGNORE_CACHE_ON_ERROR: 读缓存出错时绕过缓存，直接走网络
        cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(httpDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }
    private fun updatePlayback() {
        if (isReady && playWhenReady && isResumed) {
            AppLogger.d(TAG, StringDecoder.decode(""))
            player?.play()
        } else {
            AppLogger.d(TAG, StringDecoder.decode(""))
            player?.pause()
        }
    }
    private val playerListener = object : Player.Listener {

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    AppLogger.d(TAG, StringDecoder.decode(""))
                    isReady = false

                }
                Player.STATE_READY -> {
                    AppLogger.d(TAG, StringDecoder.decode(""))
                    isReady = true
                    updatePlayback()
                }
                Player.STATE_ENDED -> {
                    // 如果没有设置 REPEAT_MODE_ALL，播放结束后会到这里
                }
                Player.STATE_IDLE -> {
                    // 播放错误或停止
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            errorListener?.onError()
        }
    }


    private fun releasePlayer() {
        player?.let { exoPlayer ->
            savedPosition = exoPlayer.currentPosition
            mediaItemIndex = exoPlayer.currentMediaItemIndex
            playWhenReady = exoPlayer.playWhenReady
            exoPlayer.removeListener(playerListener)
            exoPlayer.release()
        }
        AppLogger.d(TAG, StringDecoder.decode(""))
        player = null
    }


    fun playVideo(playerView: StyledPlayerView, url: String) {
        lifecycle.addObserver(this) // 绑定生命周期
        player?.let { oldPlayer ->
            oldPlayer.removeListener(playerListener)
            oldPlayer.release()
        }
        player = null

        // 1. 使用共用的 CacheDataSourceFactory
        val mediaSourceFactory = DefaultMediaSourceFactory(cacheDataSourceFactory)

        val exoPlayer = ExoPlayer.Builder(context)
            .setMediaSourceFactory(mediaSourceFactory)
            .build()
        playerView.player = exoPlayer
        exoPlayer.volume = 1.0f
        // 2. 设置媒体源
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        exoPlayer.setMediaItem(mediaItem)
        // 3. 循环播放
        exoPlayer.playWhenReady = true
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL//设置循环播放

        exoPlayer.addListener(playerListener)
        exoPlayer.prepare()
        AppLogger.d(TAG, StringDecoder.decode(""))
        player = exoPlayer
    }
    fun play() {
        playWhenReady = true
        updatePlayback()
    }
    fun pause() {
        playWhenReady = false
        updatePlayback()
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                AppLogger.d(TAG, StringDecoder.decode(""))
                isResumed = true
                updatePlayback()
            }
            Lifecycle.Event.ON_PAUSE -> {
                AppLogger.d(TAG, StringDecoder.decode(""))
                isResumed = false
                updatePlayback()
            }
            Lifecycle.Event.ON_DESTROY -> {
                AppLogger.d(TAG, StringDecoder.decode(""))
                releasePlayer()
            }
            else -> {}
        }
    }


    companion object {
        private val TAG = StringDecoder.decode("")

        // 持有单例 Cache
        private var sharedCache: SimpleCache? = null

        /**
         * 释放共享缓存
         */
        fun clearCache() {
            sharedCache?.let { cache ->
                // 在后台协程中释放
                CoroutineScope(Dispatchers.IO).launch {
                    cache.release()
                    sharedCache = null
                }
            }
        }

        /**
         * 获取单例 Cache (懒加载模式)
         */
        @Synchronized
        fun getOrCreateCache(context: Context): SimpleCache {
            if (sharedCache == null) {
                val appContext = context
                // 缓存文件夹
                val cacheDir = File(appContext.cacheDir, StringDecoder.decode(""))
                if (!cacheDir.exists()) cacheDir.mkdirs()
                // 缓存上限 100MB，按最近最少使用淘汰
                val cacheEvictor = LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024)
                val databaseProvider = StandaloneDatabaseProvider(appContext)
                // 创建单例 Cache
                sharedCache = SimpleCache(cacheDir, cacheEvictor, databaseProvider)
            }
            return sharedCache!!

        }

    }
}
