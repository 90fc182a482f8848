package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.ElementTypesAreNonnullByDefault;

import java.util.Arrays;

import javax.annotation.CheckForNull;

/**
 * 紧凑哈希表工具类
 */
@ElementTypesAreNonnullByDefault // 假设集合元素类型非空
@GwtIncompatible // 标记此工具类不支持GWT编译
public final class CompactHashing {

  private CompactHashing() {
  }

  /**
   * 从哈希集合中移除指定元素
   *
   * @param key 待移除元素
   * @return 元素所在索引，未找到返回 -1
   */
  public static int removeEntry(
      @CheckForNull Object key,
      @CheckForNull Object value,
      int mask,
      Object table,
      int[] entries,
      Object[] keys,
      @CheckForNull Object[] values) {
    int hash = Hashing.smear(key);
    int tableIndex = hash & mask;
    int nextEntryPointer = tableGet(table, tableIndex);
    if (nextEntryPointer == UNSET) {
      return -1; // not found
    }
    int hashPrefix = clearMasked(hash, mask);
    int lastEntryIndex = -1;
    int entryPointer = nextEntryPointer;
    do {
      int entryIndex = entryPointer - 1;
      int entry = entries[entryIndex];
      if (clearMasked(entry, mask) == hashPrefix
          && ObjectUtils.equal(key, keys[entryIndex])
          && (values == null || ObjectUtils.equal(value, values[entryIndex]))) {
        int newNext = mask(entry, mask);
        if (lastEntryIndex == -1) {
          // we need to update the root pointer
          tableSet(table, tableIndex, newNext);
        } else {
          // we need to update the pred.next
          entries[lastEntryIndex] = replaceMasked(entries[lastEntryIndex], newNext, mask);
        }
        return entryIndex;
      }
      lastEntryIndex = entryIndex;
      entryPointer = mask(entry, mask);
    } while (entryPointer != UNSET);
    return -1;
  }

  public static int tableGet(Object table, int index) {
    return table instanceof byte[]
        ? ((byte[]) table)[index] & BYTE_MASK
        : table instanceof short[]
        ? ((short[]) table)[index] & UNSIGNED_SHORT_MASK
        : ((int[]) table)[index];
  }

  public static Object createTable(int buckets) {
    if (buckets < 2 || buckets > (1 << 30) || Integer.highestOneBit(buckets) != buckets) {
      throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + buckets);
    }
    if (buckets <= BYTE_TABLE_LIMIT) {
      return new byte[buckets];
    } else if (buckets <= SHORT_TABLE_LIMIT) {
      return new short[buckets];
    } else {
      return new int[buckets];
    }
  }

  public static int tableSize(int minCapacity) {
    return Math.max(MIN_TABLE_SIZE, Hashing.ceilingSize(minCapacity + 1, 1.0));
  }

  public static void clearTable(Object table) {
    if (table instanceof byte[]) {
      Arrays.fill((byte[]) table, (byte) UNSET);
    } else if (table instanceof short[]) {
      Arrays.fill((short[]) table, (short) UNSET);
    } else {
      Arrays.fill((int[]) table, UNSET);
    }
  }

  public static void tableSet(Object keys, int i, int word) {
    if (keys instanceof byte[]) {
      ((byte[]) keys)[i] = (byte) word;
    } else if (keys instanceof short[]) {
      ((short[]) keys)[i] = (short) word;
    } else {
      ((int[]) keys)[i] = word;
    }
  }

  public static int mask(int value, int mask) {
    return value & mask;
  }

  public static int hashTableSize(int buckets) {
    return ((buckets < INT_BITS) ? MIN_TABLE_SIZE : 2) * (buckets + 1);
  }

  public static int replaceMasked(int first, int insert, int mask) {
    return first & ~mask | insert & mask;
  }

  public static int clearMasked(int first, int mask) {
    return first & ~mask;
  }

  public static final int INT_BITS = Integer.SIZE;
  public static final byte UNSET = 0;
  private static final int HASH_SIZE_SHIFT = 5;

  // The maximum capacity of a normal hash table where the data type for table is byte.
  private static final int BYTE_TABLE_LIMIT = 0x100;
  // The maximum capacity of a normal hash table where the data type for table is short.
  private static final int SHORT_TABLE_LIMIT = 0x10000;
  public static final int MAX_SIZE = 0x3FFFFFFF; // 2^30-1

  private static final int MIN_TABLE_SIZE = 4;

  public static final int HASH_MASK_BITS = 31;
  public static final int DEFAULT_SIZE = 3;

  private static final int UNSIGNED_SHORT_MASK = 0xFFFF;
  private static final int BYTE_MASK = 0xFF;
}
