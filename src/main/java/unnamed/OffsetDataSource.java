package unnamed;

/**
 * Wraps a {@code DataSource} and reports its length and positions relative to a start offset.
 */
public final class OffsetDataSource extends DataSourceWrapper {

  private final long offset;

  public OffsetDataSource(DataSource dataSource, long offset) {
    super(dataSource);
    Checks.checkArgument(dataSource.getPosition() >= offset);
    this.offset = offset;
  }

  @Override
  public long getLength() {
    return super.getLength() - offset;
  }

  @Override
  public long getPosition() {
    return super.getPosition() - offset;
  }

  @Override
  public long getPeekPosition() {
    return super.getPeekPosition() - offset;
  }

  @Override
  public <E extends Throwable> void setRetryPosition(long position, E exception) throws E {
    super.setRetryPosition(position + offset, exception);
  }
}
