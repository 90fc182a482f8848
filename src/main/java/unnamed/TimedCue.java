package unnamed;

import com.google.android.exoplayer2.text.Cue;

/**
 * A {@link Cue} with timing.
 */
public final class TimedCue {

  /** The {@link Cue} to be displayed. */
  public final Cue cue;
  /** The time at which the {@link Cue} should be displayed. */
  public final long startTimeUs;
  /** The time at which the {@link Cue} should be hidden. */
  public final long endTimeUs;

  /** Creates a timed cue. */
  public TimedCue(Cue cue, long startTimeUs, long endTimeUs) {
    this.cue = cue;
    this.startTimeUs = startTimeUs;
    this.endTimeUs = endTimeUs;
  }
}
