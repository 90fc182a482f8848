/*
 * Combines any number of Result2 values into one.
 */
package unnamed;

public interface ResultMerger {
    Result2 merge(Result2... results);
}
