package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * Links the loaders of a bid: the winner learns its rival (whose price it reports its win against), and a third
 * loader of the same round learns the winner it lost to.
 */
public final class AdBidHelper {
    private AdBidHelper() {
    }

    public static void linkLoaders(AdLoader winner, AdLoader loader, AdLoader rival) {
        if (winner == null) {
            return;
        }
        // Skipped when rival is the winner itself, so a loader is never set as its own competitor.
        if (rival != null && rival != winner) {
            winner.setBidCompetitor(rival);
        }
        // A loader that equals winner or rival was handled above and is left alone.
        if (loader != null && loader != winner && loader != rival) {
            loader.setBidCompetitor(winner);
        }
    }
}
