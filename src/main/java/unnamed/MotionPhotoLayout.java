package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;

import java.util.List;

public final class MotionPhotoLayout {
  public final long mp4Offset;
  public final List<MotionPhotoLayout.Track> entries;

  public MotionPhotoLayout(long mp4Offset, List<MotionPhotoLayout.Track> entries) {
    this.mp4Offset = mp4Offset;
    this.entries = entries;
  }

  @Nullable
  public MotionPhotoMetadata buildMetadata(long position) {
    MotionPhotoMetadata metadata = null;
    if (entries.size() >= 2) {
      boolean hasTrailingVideoTrack = false;
      long photoStartPosition = -1L;
      long photoEndPosition = -1L;
      long videoStartPosition = -1L;
      long videoEndPosition = -1L;
      long potentialEndPosition = position;

      for (int i = entries.size() - 1; i >= 0; --i) {
        MotionPhotoLayout.Track track = entries.get(i);
        hasTrailingVideoTrack |= "video/mp4".equals(track.mimeType);
        long potentialStartPosition;
        if (i == 0) {
          potentialEndPosition -= track.presentationTimeUs;
          potentialStartPosition = 0L;
        } else {
          potentialStartPosition = potentialEndPosition - track.durationUs;
        }

        if (hasTrailingVideoTrack && potentialStartPosition != potentialEndPosition) {
          videoEndPosition = potentialEndPosition - potentialStartPosition;
          videoStartPosition = potentialStartPosition;
          hasTrailingVideoTrack = false;
        }

        if (i == 0) {
          photoStartPosition = potentialStartPosition;
          photoEndPosition = potentialEndPosition;
        }

        // the start of this entry is the end of the one before it
        potentialEndPosition = potentialStartPosition;
      }

      if (videoStartPosition != -1L
          && videoEndPosition != -1L
          && photoStartPosition != -1L
          && photoEndPosition != -1L) {
        metadata =
            new MotionPhotoMetadata(
                photoStartPosition,
                photoEndPosition,
                mp4Offset,
                videoStartPosition,
                videoEndPosition);
      }
    }

    return metadata;
  }

  public static final class Track {
    public final String mimeType;
    public final String label;
    public final long durationUs;
    public final long presentationTimeUs;

    public Track(String mimeType, String label, long durationUs, long presentationTimeUs) {
      this.mimeType = mimeType;
      this.label = label;
      this.durationUs = durationUs;
      this.presentationTimeUs = presentationTimeUs;
    }
  }
}
