package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.MediaPlayerView;

import java.util.concurrent.CopyOnWriteArrayList;

public class MediaPlayerPresenter implements PlayerController<MediaPlayerView> {

    private final CopyOnWriteArrayList<PlaybackListener> listeners = new CopyOnWriteArrayList<>();


    @Override
    public void attachListeners(MediaPlayerView view) {
        MediaPlayer mediaPlayer = view.initMediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
                for (int i = 0; i < listeners.size(); i++) {
                    PlaybackListener listener = listeners.get(i);
                    listener.onPrepared();
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.reset();
                for (int i = 0; i < listeners.size(); i++) {
                    PlaybackListener listener = listeners.get(i);
                    listener.onCompletion();
                }
                view.clearCanvas();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                for (int i2 = 0; i2 < listeners.size(); i2++) {
                    PlaybackListener listener = listeners.get(i2);
                    listener.onError();
                }
                return false;
            }
        });
    }

    @Override
    public void onPause(MediaPlayerView view) {
        MediaPlayer mediaPlayer = view.getMediaPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void addListener(PlaybackListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }


    @Override
    public boolean isPlaying(MediaPlayerView view) {
        MediaPlayer mediaPlayer = view.getMediaPlayer();
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public View createView(Context context) {
        return new MediaPlayerView(context);
    }

    @Override
    public void stop(MediaPlayerView view) {
        view.release();
    }


    @Override
    public void setMedia(MediaPlayerView view, LocalMedia media) {
        String path = media.getAvailablePath();
        MediaPlayer mediaPlayer = view.getMediaPlayer();
        view.getSurfaceView().setZOrderOnTop(MediaTypes.isContent(path));
        mediaPlayer.setLooping(ConfigManager.getInstance().getConfig().isLoopAutoPlay);
        view.start(path);
    }

    @Override
    public void onResume(MediaPlayerView view) {
        MediaPlayer mediaPlayer = view.getMediaPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public void release(MediaPlayerView view) {
        view.release();
    }

    @Override
    public void removeListener(PlaybackListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        } else {
            listeners.clear();
        }
    }
}
