package unnamed;

import java.util.Set;

/**
 * Static helper returning the element set of a {@link MultiSet}.
 */
public final class ElementSets {
  /**
   * Returns the multiset's own elementSet(), using raw types.
   */
  public static Set elementSetOf(MultiSet multiset) {
    return multiset.elementSet();
  }
}
