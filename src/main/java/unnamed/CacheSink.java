package unnamed;

/** ExoPlayer's DataSink, under the name the copies here use. */
public interface CacheSink extends com.google.android.exoplayer2.upstream.DataSink {
}
