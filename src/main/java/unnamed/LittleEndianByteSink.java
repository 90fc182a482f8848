package unnamed;

import com.google.common.hash.ElementTypesAreNonnullByDefault;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 特殊的字节接收器，用于接收字节写入后转为小端序的输出流
 *
 */
@ElementTypesAreNonnullByDefault
@CanIgnoreReturnValue
public abstract class LittleEndianByteSink extends ByteSinkBase {
  private final ByteBuffer buffer =
      ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);

  private ChainedByteSink flushBuffer(int bytes) {
    try {
      writeRange(buffer.array(), 0, bytes);
    } finally {
      BufferUtils.clear(buffer);
    }
    return this;
  }

  @Override
  public ByteSink putInt(int value) {
    return putIntInternal(value);
  }

  @Override
  public ByteSink putLong(long value) {
    return putLongInternal(value);
  }

  @Override
  public ByteSink putShort(short value) {
    return putShortInternal(value);
  }

  /** 写入字节数组的所有内容 */
  public void writeBytes(byte[] b) {
    writeRange(b, 0, b.length);
  }

  /** 写入ByteBuffer的所有剩余内容 */
  public void writeBuffer(ByteBuffer buffer) {
    if (buffer.hasArray()) {
      writeRange(buffer.array(), buffer.arrayOffset() + buffer.position(), buffer.remaining());
      // 模拟所有内容已被读取
      BufferUtils.setPosition(buffer, buffer.limit());
    } else {
      for (int remaining = buffer.remaining(); remaining > 0; remaining--) {
        writeByte(buffer.get());
      }
    }
  }

  /** 写入单个字节 */
  public abstract void writeByte(byte b);

  @Override
  public ByteSink putByte(byte b) {
    return putByteInternal(b);
  }

  @Override
  public ByteSink putBytes(ByteBuffer bytes) {
    return putBytesInternal(bytes);
  }

  @Override
  public ByteSink putBytes(byte[] bytes, int off, int len) {
    return putBytesInternal(bytes, off, len);
  }

  @Override
  public ByteSink putBytes(byte[] bytes) {
    return putBytesInternal(bytes);
  }

  /** 写入字节数组范围 */
  public void writeRange(byte[] bytes, int off, int len) {
    for (int i = off; i < off + len; i++) {
      writeByte(bytes[i]);
    }
  }

  @Override
  public ByteSink putChar(char c) {
    return putCharInternal(c);
  }

  @Override
  public ChainedByteSink putIntInternal(int value) {
    buffer.putInt(value);
    return flushBuffer(4);
  }

  @Override
  public ChainedByteSink putLongInternal(long value) {
    buffer.putLong(value);
    return flushBuffer(8);
  }

  @Override
  public ChainedByteSink putShortInternal(short value) {
    buffer.putShort(value);
    return flushBuffer(2);
  }

  @Override
  public ChainedByteSink putByteInternal(byte b) {
    writeByte(b);
    return this;
  }

  @Override
  public ChainedByteSink putBytesInternal(ByteBuffer bytes) {
    writeBuffer(bytes);
    return this;
  }

  @Override
  public ChainedByteSink putBytesInternal(byte[] bytes, int off, int len) {
    Checks.checkPositionIndexes(off, off + len, bytes.length);
    writeRange(bytes, off, len);
    return this;
  }

  @Override
  public ChainedByteSink putBytesInternal(byte[] bytes) {
    Checks.checkNotNull(bytes);
    writeBytes(bytes);
    return this;
  }

  @Override
  public ChainedByteSink putCharInternal(char c) {
    buffer.putChar(c);
    return flushBuffer(2);
  }
}
