package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The permission prompts shown while a permission request is under way.
 */
public class PromptCache {
    private final Set<String> prompts = new HashSet<>();

    /**
     * Synchronized like clear, so the set is never changed from two threads at once. A repeated
     * prompt is kept once.
     */
    public synchronized void markPrompted(String prompt) {
        prompts.add(prompt);
    }

    public synchronized void clear() {
        prompts.clear();
    }
}
