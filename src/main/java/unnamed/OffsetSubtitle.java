package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

/**
 * An {@link SubtitleSource} which wraps and offsets another subtitle source.
 */

public abstract class OffsetSubtitle extends BaseBuffer implements SubtitleSource {

  private @Nullable SubtitleSource subtitle;
  private long offsetUs;

  @Override
  public int getEventTimeCount() {
    return Checks.checkNotNull(subtitle).getEventTimeCount();
  }

  @Override
  public long getEventTime(int i) {
    return Checks.checkNotNull(subtitle).getEventTime(i) + offsetUs;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    return Checks.checkNotNull(subtitle).getNextEventTimeIndex(timeUs - offsetUs);
  }

  public void initialize(long timeUs, SubtitleSource subtitle, long subsampleOffsetUs) {
    this.timeUs = timeUs;
    this.subtitle = subtitle;
    this.offsetUs = subsampleOffsetUs != Long.MAX_VALUE ? subsampleOffsetUs : timeUs;
  }

  @Override
  public void clear() {
    super.clear();
    subtitle = null;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    return Checks.checkNotNull(subtitle).getCues(timeUs - offsetUs);
  }
}
