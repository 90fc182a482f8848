package unnamed;

import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;

/**
 * Turns an automatic strategy read from its cache file into the strategy table the ad config keeps: one price
 * range per table of the file, in order (the file's tables carry no fields of their own here, so each range is
 * the default one).
 */
public final class StrategyConverter {
    private StrategyConverter() {
    }

    public static BookIndex.Chapter convert(AdAutoStrategyProto.AdAutoStrategy strategy) {
        BookIndex.Chapter chapter = new BookIndex.Chapter();
        ArrayList<BookIndex.Section> sections = new ArrayList<>();
        // A null strategy gives a chapter with an empty, non-null section list.
        if (strategy != null) {
            for (int i = 0; i < strategy.getAdAutoStrategyTablesCount(); i++) {
                BookIndex.Section section = new BookIndex.Section();
                // A section's start page is its table's position: 0, 1, 2 for three tables.
                section.setStartPage(i);
                sections.add(section);
            }
        }
        chapter.setSections(sections);
        return chapter;
    }
}
