package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

/**
 * Marker that treats parameters as non-null by default.
 */
@NonNullApi
public interface NullSafeMarker {}
