package unnamed;

import java.io.IOException;

public class DataSourceWrapper implements DataSource {
  private final DataSource delegate;

  public DataSourceWrapper(DataSource delegate) {
    this.delegate = delegate;
  }

  @Override
  public long getLength() {
    return this.delegate.getLength();
  }

  @Override
  public long getPosition() {
    return this.delegate.getPosition();
  }

  @Override
  public boolean skipAllowingEnd(int length, boolean allowEnd) throws IOException {
    return this.delegate.skipAllowingEnd(length, allowEnd);
  }

  @Override
  public void skipFully(int length) throws IOException {
    this.delegate.skipFully(length);
  }

  @Override
  public boolean skipFullyAllowingEnd(int length, boolean allowEnd) throws IOException {
    return this.delegate.skipFullyAllowingEnd(length, allowEnd);
  }

  @Override
  public boolean readFullyAllowingEnd(byte[] target, int offset, int length, boolean allowEnd)
      throws IOException {
    return this.delegate.readFullyAllowingEnd(target, offset, length, allowEnd);
  }

  @Override
  public void readFully(byte[] target, int offset, int length) throws IOException {
    this.delegate.readFully(target, offset, length);
  }

  @Override
  public int read(byte[] target, int offset, int length) throws IOException {
    return this.delegate.read(target, offset, length);
  }

  @Override
  public int skip(int length) throws IOException {
    return this.delegate.skip(length);
  }

  @Override
  public boolean peekFullyAllowingEnd(byte[] target, int offset, int length, boolean allowEnd)
      throws IOException {
    return this.delegate.peekFullyAllowingEnd(target, offset, length, allowEnd);
  }

  @Override
  public void advancePeekPosition(int length) throws IOException {
    this.delegate.advancePeekPosition(length);
  }

  @Override
  public void peekFully(byte[] target, int offset, int length) throws IOException {
    this.delegate.peekFully(target, offset, length);
  }

  @Override
  public void resetPeekPosition() {
    this.delegate.resetPeekPosition();
  }

  @Override
  public long getPeekPosition() {
    return this.delegate.getPeekPosition();
  }

  @Override
  public int peek(byte[] target, int offset, int length) throws IOException {
    return this.delegate.peek(target, offset, length);
  }

  @Override
  public <E extends Throwable> void setRetryPosition(long position, E e) throws E {
    this.delegate.setRetryPosition(position, e);
  }
}
