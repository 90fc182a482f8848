package unnamed;

/** ExoPlayer's DataSource, under the name the copies here use. */
public interface ManifestDataSource extends com.google.android.exoplayer2.upstream.DataSource {
}
