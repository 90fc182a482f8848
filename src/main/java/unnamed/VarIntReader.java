package unnamed;

import java.io.IOException;

public final class VarIntReader {
  private static final long[] VARINT_MASKS = {
      0x80,
      0x40,
      0x20,
      0x10,
      0x08,
      0x04,
      0x02,
      0x01
  };

  private final byte[] buffer = new byte[8];

  private static final int STATE_EMPTY = 0;
  private static final int STATE_READ_LENGTH = 1;

  private int state = STATE_EMPTY;
  private int varintLength;

  public VarIntReader() {
  }

  /**
   * Finds the varint mask and returns the length of the varint.
   *
   * @param firstByte The first byte of the buffer.
   * @return The length of the varint, including the mask.
   */
  public static int getLengthFromMask(int firstByte) {
    for (int i = 0; i < VARINT_MASKS.length; i++) {
      if ((firstByte & VARINT_MASKS[i]) != 0) {
        return i + 1;
      }
    }
    return -1;
  }

  public static long decodeVarint(byte[] buffer, int length, boolean removeMask) {
    long value = buffer[0] & 0xFFL;
    if (removeMask) {
      value &= ~VARINT_MASKS[length - 1];
    }
    for (int i = 1; i < length; i++) {
      value = (value << 8) | (buffer[i] & 0xFFL);
    }
    return value;
  }

  /**
   * Reset current read state.
   */
  public void reset() {
    state = STATE_EMPTY;
    varintLength = 0;
  }

  public long readVarint(DataSource inputStream, boolean allowEndOfInput, boolean removeMask,
                         int maxLimit) throws IOException {
    if (state == STATE_EMPTY) {
      if (!inputStream.tryReadFully(buffer, 0, 1, allowEndOfInput)) {
        return -1;
      }
      varintLength = getLengthFromMask(buffer[0] & 0xFF);
      if (varintLength == -1) {
        throw new IllegalStateException("No valid varint length mask found");
      }
      state = STATE_READ_LENGTH;
    }
    if (varintLength > maxLimit) {
      state = STATE_EMPTY;
      return -2;
    }
    if (varintLength != 1) {
      inputStream.readFully(buffer, 1, varintLength - 1);
    }
    state = STATE_EMPTY;
    return VarIntReader.decodeVarint(buffer, varintLength, removeMask);
  }

  /**
   * Returns the length of the current varint being parsed.
   */
  public int getVarintLength() {
    return varintLength;
  }
}
