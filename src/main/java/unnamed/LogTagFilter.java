package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Tags whose log lines the SDK's logger leaves out.
 */
public final class LogTagFilter {
    /**
     * Created once, when the class loads.
     */
    private static final LogTagFilter instance = new LogTagFilter();
    /**
     * A synchronized set, so lookups from several threads are safe to interleave.
     */
    private final Set<String> filtered = Collections.synchronizedSet(new HashSet<String>());

    private LogTagFilter() {
    }

    public static LogTagFilter getInstance() {
        return instance;
    }

    public boolean isFiltered(String tag) {
        // A null tag is never filtered.
        return tag != null && filtered.contains(tag);
    }
}
