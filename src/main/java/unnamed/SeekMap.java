package unnamed;

import com.google.common.base.Preconditions;
import com.google.android.exoplayer2.extractor.SeekPoint;

import androidx.annotation.Nullable;

/**
 * Defines seek points in a media stream.
 */
public interface SeekMap {

  /** Holds a pair of seek points. */
  final class SeekPoints {
    /** The first seek point. */
    public final SeekPoint first;
    /** The second seek point, or {@link #first} if only one seek point was given.*/
    public final SeekPoint second;
    /**
     * Creates a new instance with the specified seek points.
     *
     * @param one A seek point. Must not be null.
     * @param two A second seek point. Must not be null.
     */
    public SeekPoints(SeekPoint one, SeekPoint two) {
      this.first = Preconditions.checkNotNull(one);
      this.second = Preconditions.checkNotNull(two);
    }

    /**
     * Contructs an instance with {@code one} equal to {@code two}.
     *
     * @param both A seek point. Must not be null.
     */
    public SeekPoints(SeekPoint both) {
      this(both, both);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null || getClass() != obj.getClass()) {
        return false;
      }
      SeekPoints other = (SeekPoints) obj;
      return first.equals(other.first) && second.equals(other.second);
    }

    @Override
    public int hashCode() {
      int result = first.hashCode();
      result = 31 * result + second.hashCode();
      return result;
    }

    @Override
    public String toString() {
      String oneString = String.valueOf(first);
      String twoString = first.equals(second) ? ""
          : (", " + String.valueOf(second));
      final int resultLength = 2 + oneString.length() + twoString.length();
      StringBuilder sb = new StringBuilder(resultLength);
      sb.append("[").append(oneString).append(twoString).append("]");
      return sb.toString();
    }
  }

  /** A seek map that does not support seeking. */
  class ConstantSeekMap implements SeekMap {

    private final long durationUs;
    private final SeekPoints seekPoints;

    /**
     * @param durationUs The duration of the stream in microseconds.
     */
    public ConstantSeekMap(long durationUs) {
      this(durationUs, 0);
    }

    /**
     * @param durationUs The duration of the stream in microseconds.
     * @param startPosition The position of the start of the media.
     */
    public ConstantSeekMap(long durationUs, long startPosition) {
      this.durationUs = durationUs;
      this.seekPoints = new SeekPoints(
          startPosition == 0 ? SeekPoint.START : new SeekPoint(0, startPosition));
    }

    @Override
    public boolean isSeekable() {
      return false;
    }

    @Override
    public long getDurationUs() {
      return durationUs;
    }

    @Override
    public SeekPoints getSeekPointsForTime(long timeUs) {
      return seekPoints;
    }
  }

  /**
   * Returns whether the stream represented by this instance is seekable.
   *
   * @return Whether the stream represented by this instance is seekable.
   */
  boolean isSeekable();

  /**
   * Returns the duration of the stream represented by this instance.
   *
   * @return The duration of the stream represented by this instance, in microseconds.
   */
  long getDurationUs();

  /**
   * Maps a seek position in microseconds to the corresponding seek points.
   *
   * @param timeUs A seek position in microseconds.
   */
  SeekPoints getSeekPointsForTime(long timeUs);

}
