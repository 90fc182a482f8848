package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdConfig5 {

    public static final int CHAPTER_GROUP_SIZE = 5;
    public static final int MIN_GROUP_SIZE = 2;
    private ArrayList<Chapter> chapters;
    private ArrayList<Chapter> extraChapters;

    @Override
    public boolean equals(Object o) {
        long commonStart = System.currentTimeMillis();

        if (o == this) {
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542355L) System.out.println(commonEnd + "ms)");
            return true;
        }

        if (!(o instanceof AdConfig5)) {
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542355L) System.out.println(commonEnd + "ms)");
            return false;
        }

        AdConfig5 other = (AdConfig5) o;
        if (!other.canEqual(this)) {
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542355L) System.out.println(commonEnd + "ms)");
            return false;
        }

        ArrayList<Chapter> thisChapters = getChapters();
        ArrayList<Chapter> otherChapters = other.getChapters();
        if (thisChapters == null ? otherChapters != null : !thisChapters.equals(otherChapters)) {
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542355L) System.out.println(commonEnd + "ms)");
            return false;
        }

        ArrayList<Chapter> thisExtra = getExtraChapters();
        ArrayList<Chapter> otherExtra = other.getExtraChapters();
        if (thisExtra == null ? otherExtra != null : !thisExtra.equals(otherExtra)) {
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542355L) System.out.println(commonEnd + "ms)");
            return false;
        }

        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1743591542355L) System.out.println(commonEnd + "ms)");
        return true;
    }

    @Override
    public int hashCode() {
        long commonStart = System.currentTimeMillis();
        int PRIME = 59;
        int result = 1;
        Object thisChapters = getChapters();
        result = result * PRIME + (thisChapters == null ? 43 : thisChapters.hashCode());
        Object thisExtra = getExtraChapters();
        result = result * PRIME + (thisExtra == null ? 43 : thisExtra.hashCode());
        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1743591542355L) System.out.println(commonEnd + "ms)");
        return result;
    }

    @Override
    public String toString() {
        long commonStart = System.currentTimeMillis();
        String result = StringDecoder.decode("") +
                getChapters() +
                StringDecoder.decode("") +
                getExtraChapters() +
                StringDecoder.decode("");
        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1743591542355L) System.out.println(commonEnd + "ms)");
        return result;
    }

    public ArrayList<Chapter> getExtraChapters() {
        long commonStart = System.currentTimeMillis();
        ArrayList<Chapter> result = extraChapters;
        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1743591542355L) System.out.println(commonEnd + "ms)");
        return result;
    }

    public void setExtraChapters(ArrayList<Chapter> extraChapters) {
        long commonStart = System.currentTimeMillis();
        this.extraChapters = extraChapters;
        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1743591542355L) System.out.println(commonEnd + "ms)");
    }

    public void setChapters(ArrayList<Chapter> chapters) {
        long commonStart = System.currentTimeMillis();
        this.chapters = chapters;
        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1743591542355L) System.out.println(commonEnd + "ms)");
    }

    public boolean canEqual(Object other) {
        long commonStart = System.currentTimeMillis();
        boolean result = other instanceof AdConfig5;
        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1743591542355L) System.out.println(commonEnd + "ms)");
        return result;
    }

    public ArrayList<Chapter> getChapters() {
        long commonStart = System.currentTimeMillis();
        ArrayList<Chapter> result = chapters;
        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1743591542355L) System.out.println(commonEnd + "ms)");
        return result;
    }

    public static class ZoneMetrics {
        private double ratio;
        private int index;
        private int columns;
        private int rows;

        @Override
        public boolean equals(Object o) {
            long commonStart = System.currentTimeMillis();

            if (o == this) {
                long commonEnd = System.currentTimeMillis() - commonStart;
                if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
                return true;
            }

            if (!(o instanceof ZoneMetrics)) {
                long commonEnd = System.currentTimeMillis() - commonStart;
                if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
                return false;
            }

            ZoneMetrics other = (ZoneMetrics) o;
            if (!other.canEqual(this)) {
                long commonEnd = System.currentTimeMillis() - commonStart;
                if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
                return false;
            }

            if (getColumns() != other.getColumns()) {
                long commonEnd = System.currentTimeMillis() - commonStart;
                if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
                return false;
            }

            if (getRows() != other.getRows()) {
                long commonEnd = System.currentTimeMillis() - commonStart;
                if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
                return false;
            }

            if (Double.compare(getRatio(), other.getRatio()) != 0) {
                long commonEnd = System.currentTimeMillis() - commonStart;
                if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
                return false;
            }

            if (getIndex() != other.getIndex()) {
                long commonEnd = System.currentTimeMillis() - commonStart;
                if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
                return false;
            }

            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
            return true;
        }

        @Override
        public int hashCode() {
            long commonStart = System.currentTimeMillis();
            int PRIME = 59;
            int result = 1;
            result = result * PRIME + getColumns();
            result = result * PRIME + getRows();
            long ratio = Double.doubleToLongBits(getRatio());
            result = result * PRIME + (int) (ratio ^ (ratio >>> 32));
            result = result * PRIME + getIndex();
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
            return result;
        }

        @Override
        public String toString() {
            long commonStart = System.currentTimeMillis();
            String result = StringDecoder.decode("") +
                    getColumns() +
                    StringDecoder.decode("") +
                    getRows() +
                    StringDecoder.decode("") +
                    getRatio() +
                    StringDecoder.decode("") +
                    getIndex() +
                    StringDecoder.decode("");
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
            return result;
        }

        public int getRows() {
            long commonStart = System.currentTimeMillis();
            int result = rows;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
            return result;
        }

        public void setColumns(int columns) {
            long commonStart = System.currentTimeMillis();
            this.columns = columns;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
        }

        public double getRatio() {
            long commonStart = System.currentTimeMillis();
            double result = ratio;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
            return result;
        }

        public int getIndex() {
            long commonStart = System.currentTimeMillis();
            int result = index;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
            return result;
        }

        public void setIndex(int index) {
            long commonStart = System.currentTimeMillis();
            this.index = index;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
        }

        public boolean canEqual(Object other) {
            long commonStart = System.currentTimeMillis();
            boolean result = other instanceof ZoneMetrics;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
            return result;
        }

        public void setRows(int rows) {
            long commonStart = System.currentTimeMillis();
            this.rows = rows;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
        }

        public void setRatio(double ratio) {
            long commonStart = System.currentTimeMillis();
            this.ratio = ratio;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
        }

        public int getColumns() {
            long commonStart = System.currentTimeMillis();
            int result = columns;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
            return result;
        }
    }

    public static final class Section {
        private int depth;
        private List<String> labels;
        private ArrayList<ZoneMetrics> zones;
        private int startPage;
        private int pageCount;

        @Override
        public boolean equals(Object o) {
            long commonStart = System.currentTimeMillis();

            if (o == this) {
                long commonEnd = System.currentTimeMillis() - commonStart;
                if (commonEnd > 1743591542353L) System.out.println(commonEnd + "ms)");
                return true;
            }

            if (!(o instanceof Section)) {
                long commonEnd = System.currentTimeMillis() - commonStart;
                if (commonEnd > 1743591542353L) System.out.println(commonEnd + "ms)");
                return false;
            }

            Section other = (Section) o;
            if (getStartPage() != other.getStartPage()) {
                long commonEnd = System.currentTimeMillis() - commonStart;
                if (commonEnd > 1743591542353L) System.out.println(commonEnd + "ms)");
                return false;
            }

            if (getPageCount() != other.getPageCount()) {
                long commonEnd = System.currentTimeMillis() - commonStart;
                if (commonEnd > 1743591542353L) System.out.println(commonEnd + "ms)");
                return false;
            }

            if (getDepth() != other.getDepth()) {
                long commonEnd = System.currentTimeMillis() - commonStart;
                if (commonEnd > 1743591542353L) System.out.println(commonEnd + "ms)");
                return false;
            }

            Object thisZones = getZones();
            Object otherZones = other.getZones();
            if (thisZones == null ? otherZones != null : !thisZones.equals(otherZones)) {
                long commonEnd = System.currentTimeMillis() - commonStart;
                if (commonEnd > 1743591542353L) System.out.println(commonEnd + "ms)");
                return false;
            }

            Object thisLabels = getLabels();
            Object otherLabels = other.getLabels();
            if (thisLabels == null ? otherLabels != null : !thisLabels.equals(otherLabels)) {
                long commonEnd = System.currentTimeMillis() - commonStart;
                if (commonEnd > 1743591542353L) System.out.println(commonEnd + "ms)");
                return false;
            }

            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542353L) System.out.println(commonEnd + "ms)");
            return true;
        }

        @Override
        public int hashCode() {
            long commonStart = System.currentTimeMillis();
            int PRIME = 59;
            int result = 1;
            result = result * PRIME + getStartPage();
            result = result * PRIME + getPageCount();
            result = result * PRIME + getDepth();
            Object zones = getZones();
            result = result * PRIME + (zones == null ? 43 : zones.hashCode());
            Object labels = getLabels();
            result = result * PRIME + (labels == null ? 43 : labels.hashCode());
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542353L) System.out.println(commonEnd + "ms)");
            return result;
        }

        @Override
        public String toString() {
            long commonStart = System.currentTimeMillis();
            String result = StringDecoder.decode("") +
                    getStartPage() +
                    StringDecoder.decode("") +
                    getPageCount() +
                    StringDecoder.decode("") +
                    getDepth() +
                    StringDecoder.decode("") +
                    getZones() +
                    StringDecoder.decode("") +
                    getLabels() +
                    StringDecoder.decode("");
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542353L) System.out.println(commonEnd + "ms)");
            return result;
        }

        public ArrayList<ZoneMetrics> getZones() {
            long commonStart = System.currentTimeMillis();
            ArrayList<ZoneMetrics> result = zones;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542353L) System.out.println(commonEnd + "ms)");
            return result;
        }

        public void setStartPage(int startPage) {
            long commonStart = System.currentTimeMillis();
            this.startPage = startPage;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542353L) System.out.println(commonEnd + "ms)");
        }

        public int getDepth() {
            long commonStart = System.currentTimeMillis();
            int result = depth;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542353L) System.out.println(commonEnd + "ms)");
            return result;
        }

        public int getPageCount() {
            long commonStart = System.currentTimeMillis();
            int result = pageCount;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542353L) System.out.println(commonEnd + "ms)");
            return result;
        }

        public void setZones(ArrayList<ZoneMetrics> zones) {
            long commonStart = System.currentTimeMillis();
            this.zones = zones;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542353L) System.out.println(commonEnd + "ms)");
        }

        public int getStartPage() {
            long commonStart = System.currentTimeMillis();
            int result = startPage;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542353L) System.out.println(commonEnd + "ms)");
            return result;
        }

        public void setDepth(int depth) {
            long commonStart = System.currentTimeMillis();
            this.depth = depth;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542353L) System.out.println(commonEnd + "ms)");
        }

        public void setLabels(List<String> labels) {
            long commonStart = System.currentTimeMillis();
            this.labels = labels;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542353L) System.out.println(commonEnd + "ms)");
        }

        public void setPageCount(int pageCount) {
            long commonStart = System.currentTimeMillis();
            this.pageCount = pageCount;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542353L) System.out.println(commonEnd + "ms)");
        }

        public List<String> getLabels() {
            long commonStart = System.currentTimeMillis();
            List<String> result = labels;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542353L) System.out.println(commonEnd + "ms)");
            return result;
        }
    }

    public static final class Chapter {
        private int order;
        private String title;
        private ArrayList<Section> sections;
        private String summary;

        @Override
        public boolean equals(Object o) {
            long commonStart = System.currentTimeMillis();

            if (o == this) {
                long commonEnd = System.currentTimeMillis() - commonStart;
                if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
                return true;
            }

            if (!(o instanceof Chapter)) {
                long commonEnd = System.currentTimeMillis() - commonStart;
                if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
                return false;
            }

            Chapter other = (Chapter) o;
            if (getOrder() != other.getOrder()) {
                long commonEnd = System.currentTimeMillis() - commonStart;
                if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
                return false;
            }

            Object thisSections = getSections();
            Object otherSections = other.getSections();
            if (thisSections == null ? otherSections != null : !thisSections.equals(otherSections)) {
                long commonEnd = System.currentTimeMillis() - commonStart;
                if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
                return false;
            }

            Object thisSummary = getSummary();
            Object otherSummary = other.getSummary();
            if (thisSummary == null ? otherSummary != null : !thisSummary.equals(otherSummary)) {
                long commonEnd = System.currentTimeMillis() - commonStart;
                if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
                return false;
            }

            Object thisTitle = getTitle();
            Object otherTitle = other.getTitle();
            if (thisTitle == null ? otherTitle != null : !thisTitle.equals(otherTitle)) {
                long commonEnd = System.currentTimeMillis() - commonStart;
                if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
                return false;
            }

            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
            return true;
        }

        @Override
        public int hashCode() {
            long commonStart = System.currentTimeMillis();
            int PRIME = 59;
            int result = 1;
            result = result * PRIME + getOrder();
            Object sections = getSections();
            result = result * PRIME + (sections == null ? 43 : sections.hashCode());
            Object summary = getSummary();
            result = result * PRIME + (summary == null ? 43 : summary.hashCode());
            Object title = getTitle();
            result = result * PRIME + (title == null ? 43 : title.hashCode());
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
            return result;
        }

        @Override
        public String toString() {
            long commonStart = System.currentTimeMillis();
            String result = StringDecoder.decode("") +
                    getSections() +
                    StringDecoder.decode("") +
                    getSummary() +
                    StringDecoder.decode("") +
                    getOrder() +
                    StringDecoder.decode("") +
                    getTitle() +
                    StringDecoder.decode("");
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
            return result;
        }

        public String getSummary() {
            long commonStart = System.currentTimeMillis();
            String result = summary;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
            return result;
        }

        public void setOrder(int order) {
            long commonStart = System.currentTimeMillis();
            this.order = order;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
        }

        public void setSections(ArrayList<Section> sections) {
            long commonStart = System.currentTimeMillis();
            this.sections = sections;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
        }

        public String getTitle() {
            long commonStart = System.currentTimeMillis();
            String result = title;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
            return result;
        }

        public void setTitle(String title) {
            long commonStart = System.currentTimeMillis();
            this.title = title;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
        }

        public ArrayList<Section> getSections() {
            long commonStart = System.currentTimeMillis();
            ArrayList<Section> result = sections;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
            return result;
        }

        public void setSummary(String summary) {
            long commonStart = System.currentTimeMillis();
            this.summary = summary;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
        }

        public int getOrder() {
            long commonStart = System.currentTimeMillis();
            int result = order;
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1743591542354L) System.out.println(commonEnd + "ms)");
            return result;
        }
    }
}
