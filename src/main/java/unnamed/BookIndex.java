package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The auto-strategy tables (parsed with fastjson): each table (chapter) is one strategy, named by its
 * id (title) and the type it is cached under (summary), and splits prices into ranges (sections),
 * each with what a load in that range is given.
 */
public class BookIndex {
    private List<Chapter> chapters;
    private List<Chapter> extraChapters;

    public List<Chapter> getChapters() {
        return chapters;
    }

    public void setChapters(List<Chapter> chapters) {
        this.chapters = chapters;
    }

    public List<Chapter> getExtraChapters() {
        return extraChapters;
    }

    public void setExtraChapters(List<Chapter> extraChapters) {
        this.extraChapters = extraChapters;
    }

    /** The table of the strategy id, in the main tables or the extra ones. */
    public Chapter findChapter(String title) {
        // Main tables are searched before extra ones, so a strategy id in both resolves to the
        // main table. Null lists and null entries are passed over.
        for (List<Chapter> list : new List[]{chapters, extraChapters}) {
            if (list != null) {
                for (Chapter chapter : list) {
                    // A null id matches nothing, so the search ends with null.
                    if (chapter != null && title != null && title.equals(chapter.getTitle())) {
                        return chapter;
                    }
                }
            }
        }
        return null;
    }

    public static class Chapter {
        private String title;
        private String summary;
        private ArrayList<Section> sections;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public ArrayList<Section> getSections() {
            return sections;
        }

        public void setSections(ArrayList<Section> sections) {
            this.sections = sections;
        }

        /** The range the price falls in: from a section's start, {@code depth} wide. */
        public Section findSection(double price) {
            if (sections != null) {
                for (Section section : sections) {
                    // Half-open range: start 100 with depth 50 covers 100 up to but not 150, and
                    // 150 falls to the next section. A depth of zero or less matches nothing, and
                    // where ranges overlap the first listed wins.
                    if (section != null && price >= section.getStartPage() && price < section.getStartPage() + section.getDepth()) {
                        return section;
                    }
                }
            }
            // Also null when there are no sections or no range holds the price.
            return null;
        }
    }

    /** A price range of a strategy: where it starts, how wide it is, and how many loads it takes. */
    public static class Section {
        private int startPage;
        private int depth;
        private int pageCount;

        public int getStartPage() {
            return startPage;
        }

        public void setStartPage(int startPage) {
            this.startPage = startPage;
        }

        public int getDepth() {
            return depth;
        }

        public void setDepth(int depth) {
            this.depth = depth;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }
    }
}
