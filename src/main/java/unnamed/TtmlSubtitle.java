package unnamed;

import androidx.annotation.VisibleForTesting;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.ttml.TtmlStyle;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TtmlSubtitle implements TimedSubtitle {

    private final SubtitleNode root;
    private final long[] eventTimes;
    private final Map<String, TtmlStyle> styles;
    private final Map<String, SubtitleRegion> regions;
    private final Map<String, String> imageUris;

    public TtmlSubtitle(SubtitleNode root, Map<String, TtmlStyle> globalStyles,
                        Map<String, SubtitleRegion> regionMap, Map<String, String> imageMap) {
        this.root = root;
        this.regions = regionMap;
        this.imageUris = imageMap;
        this.styles = globalStyles != null ? Collections.unmodifiableMap(globalStyles) : Collections.emptyMap();
        this.eventTimes = root.getEventTimes();
    }

    @VisibleForTesting
    public Map<String, TtmlStyle> getStyles() {
        return styles;
    }

    @VisibleForTesting
    public SubtitleNode getRoot() {
        return root;
    }

    @Override
    public int getEventTimeCount() {
        return eventTimes.length;
    }

    @Override
    public long getEventTime(int index) {
        return eventTimes[index];
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        int index = MediaUtils.binarySearchCeil(eventTimes, timeUs, false, false);
        return (index < eventTimes.length) ? index : -1;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return root.getCues(timeUs, styles, regions, imageUris);
    }

}
