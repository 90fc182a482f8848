/*
 * Extends MultiMapView with sorted variants of its map views: the overridden methods redeclare raw
 * Map returns, and parallel methods return SortedMap views keyed by K.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.ElementTypesAreNonnullByDefault;

import java.util.Map;
import java.util.SortedMap;

@ElementTypesAreNonnullByDefault
@GwtCompatible
public interface SortedMultimapView<K, V> extends MultiMapView<K, V> {
  @Override
  Map asMap();

  SortedMap<K, MultiMapCount<V>> sortedAsMapOfCounts();

  @Override
  Map toMap();

  SortedMap<K, V> toSortedMap();

  @Override
  Map entriesMap();

  SortedMap<K, V> sortedEntriesMap();

  @Override
  Map copyMap();

  SortedMap<K, V> sortedCopyMap();
}
