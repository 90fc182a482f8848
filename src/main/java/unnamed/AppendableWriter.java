package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.io.ElementTypesAreNonnullByDefault;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
@GwtIncompatible
public class AppendableWriter extends Writer {
  private final Appendable target;
  private boolean closed;

  public AppendableWriter(Appendable target) {
    this.target = NullChecks.checkNotNull(target);
  }

  private void checkNotClosed() throws IOException {
    if (closed) {
      throw new IOException("Cannot write to a closed writer.");
    }
  }

  @Override
  public void write(char[] cbuf, int off, int len) throws IOException {
    checkNotClosed();
    target.append(new String(cbuf, off, len));
  }

  @Override
  public void write(int c) throws IOException {
    checkNotClosed();
    target.append((char) c);
  }

  @Override
  public Writer append(char c) throws IOException {
    checkNotClosed();
    target.append(c);
    return this;
  }

  @Override
  public void write(String str) throws IOException {
    NullChecks.checkNotNull(str);
    checkNotClosed();   // after precondition checks
    target.append(str);
  }

  @Override
  public Writer append(@CheckForNull CharSequence charSeq) throws IOException {
    checkNotClosed();
    target.append(charSeq);
    return this;
  }

  @Override
  public Writer append(@CheckForNull CharSequence charSeq, int start, int end) throws IOException {
    checkNotClosed();
    target.append(charSeq, start, end);
    return this;
  }

  @Override
  public void write(String str, int off, int len) throws IOException {
    NullChecks.checkNotNull(str);
    checkNotClosed();   // after precondition checks
    target.append(str, off, off + len);
  }

  @Override
  public void flush() throws IOException {
    checkNotClosed();
    if (target instanceof Flushable) {
      ((Flushable) target).flush();
    }
  }

  @Override
  public void close() throws IOException {
    closed = true;
    if (target instanceof Closeable) {
      ((Closeable) target).close();
    }
  }
}
