package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.hash.ElementTypesAreNonnullByDefault;
import com.google.common.hash.HashCode;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

@ElementTypesAreNonnullByDefault
@Beta
public final class HashingOutputStream extends FilterOutputStream {
  private final ChainedByteSink hasher;

  public HashingOutputStream(HashFunction hashFunction, OutputStream out) {
    super(Preconditions2.checkNotNull(out));
    this.hasher = Preconditions2.checkNotNull(hashFunction.newHasher());
  }

  @Override
  public void write(byte[] bytes, int off, int len) throws IOException {

    hasher.putBytesSelf(bytes, off, len);

    out.write(bytes, off, len);
  }

  @Override
  public void write(int b) throws IOException {

    hasher.putByteSelf((byte) b);

    out.write(b);
  }

  @Override
  public void close() throws IOException {
    out.close();
  }

  public HashCode hash() {

    return hasher.hash();
  }
}
