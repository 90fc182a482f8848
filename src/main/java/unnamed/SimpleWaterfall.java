package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * One tier of a position's waterfall: the sources of one priority, loaded together. When every
 * source of the tier is done, the highest-priced loaded one is the tier's ad; where none loaded, the
 * next tier (the parent) loads, and where there is no next tier the load fails.
 */
public class SimpleWaterfall extends AdWaterfallImpl {
    public SimpleWaterfall(RequestConfig config) {
        super(config);
    }

    @Override
    public void doLoad() {
        // Marked started even when the tier is empty; an empty tier fails over to the next one at
        // once.
        started = true;
        if (isEmpty()) {
            cancelLoad();
            return;
        }
        // All sources of the tier start together. Their results arrive through the callbacks
        // below.
        for (AdLoader loader = head; loader != null; loader = loader.getNext()) {
            startLoadingOf(loader);
        }
    }

    @Override
    public void onLoaderLoaded(AdLoader loader) {
        // Logged before the check, so the tier's log lists every loaded source with its price.
        onLoaderReady(loader);
        checkDone();
    }

    @Override
    public void onLoaderFailed(AdLoader loader) {
        checkDone();
    }

    /** When every source of the tier is done: the tier has its ad, or the next tier loads. */
    private void checkDone() {
        // Once the tier is decided, later callbacks change nothing.
        if (destroyed || timeoutReached) {
            return;
        }
        for (AdLoader loader = head; loader != null; loader = loader.getNext()) {
            // A single source still loading holds the decision back.
            if (!loader.isFinished()) {
                return;
            }
        }
        // Set before the listener is told, so a callback fired from inside the listener cannot
        // decide the tier again.
        timeoutReached = true;
        AdLoader best = bestReady();
        if (best != null) {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        } else {
            cancelLoad();
        }
    }

    /** The highest-priced loaded source of the tier; the first of equal price. */
    private AdLoader bestReady() {
        AdLoader best = null;
        for (AdLoader loader = head; loader != null; loader = loader.getNext()) {
            // Strict greater-than keeps the earlier source on a tie, and consumed ads are skipped.
            // For example, prices 5, 8, 8 pick the first 8.
            if (loader.isReady() && !loader.isConsumed() && (best == null || loader.getEcpm() > best.getEcpm())) {
                best = loader;
            }
        }
        return best;
    }

    @Override
    public AdLoader obtainLoader(boolean force) {
        AdLoader best = bestReady();
        // A tier with no ready source asks the next tier, so a show falls through the chain.
        if (best == null && parent != null) {
            return parent.obtainLoader(force);
        }
        return best;
    }

    @Override
    public boolean canShow() {
        return obtainLoader(false) != null;
    }

    @Override
    public void showAd(Activity activity, int mode) {
        AdLoader best = obtainLoader(false);
        if (best != null) {
            // Shown first, then logged. Nothing happens when no tier has an ad.
            best.spawn(activity, loaderManager, loaderManager.getCallback(), null, null).show(activity, mode);
            onLoaderShown(best);
        }
    }

    /** The tier has no ad: the next tier loads, or the load fails. */
    @Override
    public void cancelLoad() {
        // The listener hears a failure only when there is no next tier left.
        if (parent != null) {
            parent.doLoad();
        } else if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(""));
        }
    }

    @Override
    public void onLoadFailed() {
        cancelLoad();
    }

    @Override
    public void onLoaderShown(AdLoader loader) {
        logBuffer.append(StringDecoder.decode("")).append(loader.getName());
    }

    @Override
    public void onLoaderReady(AdLoader loader) {
        logBuffer.append(StringDecoder.decode("")).append(loader.getName()).append(' ').append(loader.getEcpm());
    }
}
