package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * Two jobs share this name in the ad core: the strategy a bidding waterfall ({@link AdLoadController2})
 * loads by, and the shared pool of loaded ads ({@link DefaultAdConfig}, an {@link AdLoaderCache}).
 * Every member has a plain default, so each side implements only its own; each other name of a
 * strategy step hands on to the one the strategies implement.
 */
public interface AdConfig2 {
    // ---- the loading strategy

    default void start() {
    }

    /** Whether the waterfall goes on loading. */
    default boolean shouldContinue() {
        // With this default true, a strategy that does not override it never stops the waterfall.
        return true;
    }

    /**
     * Hands on to shouldContinue, so a strategy overrides that one name and both answer the same.
     */
    default boolean isConfigReady() {
        return shouldContinue();
    }

    /** What runs when the waterfall's wait for its loaders ends. */
    default Runnable getDispatchTask() {
        // Never null: a strategy without a dispatch step still gives a runnable that can be posted
        // as is.
        return () -> {
        };
    }

    /**
     * The time-out runs the dispatch task, so ending by time-out and ending by wait do the same
     * work.
     */
    default Runnable getTimeoutRunnable() {
        return getDispatchTask();
    }

    /** The waterfall was cancelled: load again with what is there. */
    default void onReload() {
    }

    /**
     * Each of these step names hands on to the one the strategies implement; override that one,
     * not the alias.
     */
    default void cancelTimeout() {
        onReload();
    }

    /** Every loader of the waterfall is done. */
    default void onAdsExhausted() {
    }

    default void cancelTimer() {
        onAdsExhausted();
    }

    /** A loader is ready: the load ends. */
    default void finishLoad() {
    }

    default void notifyReady() {
        finishLoad();
    }

    // ---- the shared pool

    default AdLoader createLoader(String key, String mediationName, int status) {
        // Every pool member answers null, false or nothing by default, so callers of a strategy
        // must treat null as no loader and no set.
        return null;
    }

    default void addLoader2(String key, AdLoader loader) {
    }

    default String describeLoaders(String key) {
        return null;
    }

    default void removeLoaders(String key) {
    }

    default void releaseLoader(String key, AdLoader loader) {
    }

    default AdLoader buildLoader(String key, @Nullable String positionId, @Nullable String alternateId, boolean keep) {
        return null;
    }

    default boolean hasLoader(String key, @Nullable String positionId, @Nullable String alternateId) {
        return false;
    }

    default Set<ThrottledLoad> getLoaders(String key, boolean dispatchEvent) {
        return null;
    }

    default boolean containsLoader(String resolvedId, String key) {
        return false;
    }

    default Set<ThrottledLoad> getAllLoaders(String key) {
        return null;
    }

    default void registerCallback(String key, AdRequestParams params) {
    }

    /**
     * Null by default, not an empty collection; iterate only after a null check.
     */
    default Collection<? extends SortedSet<ThrottledLoad>> getSortedSets() {
        return null;
    }

    default AdLoader[] loadLoaders(String key, @Nullable String positionId, @Nullable String alternateId,
                                   @Nullable AdLoader loader, boolean compareIdle) {
        return null;
    }

    default AdLoader createPlainLoader(String key, @Nullable String positionId, @Nullable String alternateId) {
        return null;
    }

    default AdLoader createLoaderWithOptions(String key, @Nullable String positionId, @Nullable String alternateId,
                                             @Nullable AdLoader loader, boolean compareIdle, boolean keep) {
        return null;
    }

    default void registerLoader(String key, AdLoader loader) {
    }

    // ---- the pool forms the ad core asks the shared pool by ({@link LoaderCachePool})

    default AdLoader matchLoader(String key, String positionId, String alternateId, boolean compareIdle) {
        return null;
    }

    default AdLoader selectLoader(String key, String positionId, String alternateId, boolean compareIdle) {
        return null;
    }

    default AdLoader findEntryFor(String key, String positionId, String alternateId, boolean compareIdle) {
        return null;
    }

    default AdLoader getSharedLoader(String key, String positionId, String alternateId, boolean compareIdle) {
        return null;
    }

    default AdLoader findLoader(String key, String positionId, String alternateId, boolean compareIdle) {
        return null;
    }

    default AdLoader fetchLoaderWithAlt(String key, String positionId, String alternateId, AdLoader loader,
                                        boolean compareIdle, boolean keep) {
        return null;
    }

    default AdLoader[] fetchLoadersWithAlt(String key, String positionId, String alternateId, AdLoader loader,
                                           boolean compareIdle) {
        return null;
    }

    default boolean hasPending(String positionKey, String key) {
        return false;
    }

    default Set<ThrottledLoad> getEntries(String key, boolean dispatchEvent) {
        return null;
    }

    default Collection<? extends SortedSet<ThrottledLoad>> getSets() {
        return null;
    }

    default Collection<? extends SortedSet<ThrottledLoad>> getLoaderSets() {
        return null;
    }

    default Collection<? extends SortedSet<ThrottledLoad>> getLoaders() {
        return null;
    }

    default void enqueueLoaderTask(String key, AdRequestParams params) {
    }

    default void removeLoader(String key, AdLoader loader) {
    }
}
