package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the auto-strategy tables ({@link BookIndex}) in memory: the whole set as it came, and the
 * tables saved or applied one by one since.
 */
public final class AdConfigManager {
    private static volatile BookIndex book;

    private AdConfigManager() {
    }

    public static BookIndex getAdConfig() {
        return book;
    }

    public static boolean isConfigReady() {
        return book != null;
    }

    /**
     * Shares its lock with saveConfigBundle, so a whole-book write and a table write never
     * interleave.
     */
    public static synchronized void saveAdConfig(BookIndex newBook) {
        book = newBook;
    }

    /** Puts the table in place of the one of its id. */
    public static synchronized void saveConfigBundle(BookIndex.Chapter chapter) {
        if (chapter == null) {
            return;
        }
        BookIndex current = book != null ? book : new BookIndex();
        // Works on a copy of the list, so a reader iterating the old list never sees it change.
        List<BookIndex.Chapter> chapters = current.getChapters() != null
                ? new ArrayList<>(current.getChapters()) : new ArrayList<>();
        // Replaces by title. For example, tables A, B and a new B give A and the new B, with B
        // moved to the end; a table with a null title never replaces one and is always added.
        chapters.removeIf(c -> c != null && c.getTitle() != null && c.getTitle().equals(chapter.getTitle()));
        chapters.add(chapter);
        current.setChapters(chapters);
        book = current;
    }

    public static void applyConfigBundle(BookIndex.Chapter chapter) {
        saveConfigBundle(chapter);
    }
}
