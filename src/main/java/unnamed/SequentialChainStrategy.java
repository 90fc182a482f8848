package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * The strategy of a bidding controller whose sources load one tier after another: it goes on while
 * the controller is not cancelled, loads again with the best-priced loader it has when cancelled,
 * and hands the load to its waterfall chain (or starts a new round) when it ends.
 */
public class SequentialChainStrategy implements AdConfig2 {
    protected final AdLoadController2 controller;

    public SequentialChainStrategy(AdLoadController2 controller) {
        this.controller = controller;
    }

    @Override
    public boolean shouldContinue() {
        return !controller.isCancelled();
    }

    @Override
    public Runnable getDispatchTask() {
        // The dispatched task is finishLoad itself, so a dispatch and running out of ads end the
        // same way.
        return this::finishLoad;
    }

    @Override
    public void onReload() {
        AdLoader best = controller.findBestPriced();
        // The loaders are cleared only when no priced loader is left. The restart is posted either
        // way.
        controller.loaded = best != null;
        if (!controller.loaded) {
            controller.clearLoaders(true);
        }
        controller.postRestartTask();
    }

    @Override
    public void onAdsExhausted() {
        finishLoad();
    }

    @Override
    public void finishLoad() {
        // A parent chain takes the load over; only the last one posts a new round.
        if (controller.parent2 != null) {
            controller.parent2.doLoad();
        } else {
            controller.postLoadTask();
        }
    }
}
