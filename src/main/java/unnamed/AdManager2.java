package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The show records of the reward ads: an ad registers its pending show logs under its key before it shows and
 * takes them back when its video starts (whether they were still there tells a real show from a repeat); the
 * events already seen per session; the page in front.
 */
public final class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();

    private final Map<String, List<String>> pendingShows = new HashMap<>();
    private final Set<String> seenEvents = new HashSet<>();

    private AdManager2() {
    }

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public synchronized void addTracking(String key, List<String> logs) {
        // A copy of the logs is stored, so later changes by the caller do not reach it. Null logs
        // still register the key with an empty list, so the later take-back finds it. Registering
        // the same key again replaces the earlier record.
        pendingShows.put(key, logs != null ? new ArrayList<>(logs) : new ArrayList<>());
    }

    public void cacheLogs(String key, List<String> logs) {
        addTracking(key, logs);
    }

    /** Takes the ad's show record back: true if it was there (the show is the one registered). */
    public synchronized boolean removeTracking(String key) {
        // A second take-back for the same key returns false, which marks a repeat of the show.
        return pendingShows.remove(key) != null;
    }

    public boolean isShowAllowed(String key) {
        return removeTracking(key);
    }

    /** Records an event of a session: true the first time it is seen. */
    public synchronized boolean checkShowState(String event, String session) {
        // Event and session are joined with "/", so ("click", "Main") becomes "click/Main".
        // Nothing here clears the set, so a pair is first-seen only once for the life of the
        // singleton.
        return seenEvents.add(event + "/" + session);
    }

    public boolean recordEvent(String event, String session) {
        return checkShowState(event, session);
    }

    public void addShowRecord(String key, List<String> logs) {
        addTracking(key, logs);
    }

    public boolean removeShowRecord(String key) {
        return removeTracking(key);
    }

    public boolean checkSession(String event, String session) {
        return checkShowState(event, session);
    }

    public String getActivePage() {
        return getSessionId();
    }

    /** The page in front, by its class name. */
    public String getSessionId() {
        Activity top = ActivityUtils.getTopActivity();
        // With no activity in front this gives the empty string. Pages are told apart by simple
        // class name only.
        return top != null ? top.getClass().getSimpleName() : "";
    }
}
