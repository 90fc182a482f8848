package unnamed;

/**
 * A {@link SeekMap} implementation that stores seek points in arrays of {@code long[]}.
 */
public final class LongArraySeekMap implements SeekMap {

  private final long[] timesUs;

  private final long[] positions;
  private final long durationUs;

  private final boolean hasEntries;

  public LongArraySeekMap(
      long[] timesUs, long[] positions, long durationUs) {
    Assertions.checkArgument(timesUs.length == positions.length);
    int length = positions.length;
    boolean hasEntries = length > 0;
    this.hasEntries = hasEntries;
    if (!hasEntries || positions[0] <= 0) {
      this.timesUs = timesUs;
      this.positions = positions;
    } else {
      // We need to format the unadjusted arrays to start with an entry for (0, 0).
      int unadjustedLength = length + 1;
      this.timesUs = new long[unadjustedLength];
      this.positions = new long[unadjustedLength];
      System.arraycopy(timesUs, 0, this.timesUs, 1, length);
      System.arraycopy(positions, 0, this.positions, 1, length);
    }
    this.durationUs = durationUs;
  }

  @Override
  public boolean isSeekable() {
    return hasEntries;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public SeekPoints getSeekPointsForTime(long timeUs) {
    if (!hasEntries) {
      return new SeekPoints(SeekPoint.START);
    }
    int startIndex =
        ArrayUtil.binarySearch(timesUs, /* value= */ timeUs, /* inclusive= */ true, true);
    SeekPoint startSeekPoint = new SeekPoint(positions[startIndex], timesUs[startIndex]);
    if (startSeekPoint.timeUs == timeUs || startIndex == positions.length - 1) {
      return new SeekPoints(startSeekPoint);
    }
    SeekPoint endSeekPoint = new SeekPoint(positions[startIndex + 1], timesUs[startIndex + 1]);
    return new SeekPoints(startSeekPoint, endSeekPoint);
  }
}
