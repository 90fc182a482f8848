package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Which ad manager holds a virtual ad position at a time: a second manager for a held position stands back. A
 * manager lets go of what it holds when it is released or destroyed.
 */
public final class AdCheckHelper {
    private static final AdCheckHelper INSTANCE = new AdCheckHelper();

    private final Map<String, AdLoaderManager> positionOwners = new ConcurrentHashMap<>();

    private AdCheckHelper() {
    }

    public static AdCheckHelper getInstance() {
        return INSTANCE;
    }

    public static AdCheckHelper instance() {
        return INSTANCE;
    }

    /** True when another manager holds this virtual position; otherwise the manager now holds it. */
    public boolean isRegistered(String virtualPositionId, AdLoaderManager manager) {
        // A null id or manager is never treated as held, and nothing is stored for it.
        if (virtualPositionId == null || manager == null) {
            return false;
        }
        // putIfAbsent makes the claim and the check one atomic step, so two managers racing for a
        // position cannot both hold it.
        AdLoaderManager owner = positionOwners.putIfAbsent(virtualPositionId, manager);
        // The holder asking again gets false, so a manager can re-check its own position.
        return owner != null && owner != manager;
    }

    /** {@link #isRegistered}, asked when the position's config has arrived. */
    public boolean validate(String virtualPositionId, AdLoaderManager manager) {
        return isRegistered(virtualPositionId, manager);
    }

    /** The manager is being destroyed: it lets go of what it holds and may release its loader. */
    public boolean checkAllowed(AdLoaderManager manager) {
        checkLoader(manager);
        // Always true: a release is never refused here.
        return true;
    }

    /** The manager lets go of the positions it holds. */
    public void checkLoader(AdLoaderManager manager) {
        if (manager == null) {
            return;
        }
        // Drops every position this manager holds; other managers' positions stay.
        positionOwners.values().removeIf(owner -> owner == manager);
    }
}
