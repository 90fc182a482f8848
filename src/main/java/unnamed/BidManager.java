package unnamed;

import com.googlecode.protobuf.format.JsonFormat;
import com.yao.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import org.json.JSONObject;

/**
 * Turns an ad source's price into what its load is given under the position's auto strategy: the
 * strategy table of the waterfall's strategy id, and the price range the price falls in.
 */
public final class BidManager {
    private static final BidManager INSTANCE = new BidManager();

    private BidManager() {
    }

    public static BidManager getInstance() {
        return INSTANCE;
    }

    /**
     * Asks the SDK's server for a CSJ server-to-server bid of a slot: the SDK token, the slot and position, the
     * network's app and its key, and the reserve price (in fen). The answer comes back as the CSJ bid response.
     */
    public void requestS2SBid(String token, String slotId, String positionId, String appId, String appKey,
                              long reservePriceCents, BiddingCallback<CSJS2SBiddingBean.Resp> callback) {
        try {
            // The reserve price goes in in fen as passed; no conversion is made here.
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(""), token);
            body.put(StringDecoder.decode(""), slotId);
            body.put(StringDecoder.decode(""), positionId);
            body.put(StringDecoder.decode(""), appId);
            body.put(StringDecoder.decode(""), appKey);
            body.put(StringDecoder.decode(""), reservePriceCents);
            String url = RequestParamsBuilder.signParams(RequestParamsBuilder.getApiHostA(), StringDecoder.decode(""),
                    StringDecoder.decode(""));
            // Sent through the SDK's HTTP client with the application context, not a caller's.
            HttpClient.create(SdkBootstrap.getApplicationContext()).url(url).setBody(body)
                    .onSuccess(response -> {
                        try {
                            CSJS2SBiddingBean.Resp.Builder resp = CSJS2SBiddingBean.Resp.newBuilder();
                            // The JSON answer is merged into the protobuf builder by field name; a
                            // parse failure reaches onFail rather than the caller.
                            JsonFormat.merge(response.toString(), resp);
                            callback.onSuccess(resp.build());
                        } catch (Exception e) {
                            callback.onFail(e.getMessage());
                        }
                    })
                    .onError(error -> callback.onFail(error != null ? error.getMessage() : null))
                    .build().start();
        } catch (Exception e) {
            // Failures while building the body or the request are reported to onFail rather than
            // thrown.
            callback.onFail(e.getMessage());
        }
    }

    /**
     * The event info of a source's price under the strategy, or null where no table of the strategy
     * (or no range of the price) is known.
     */
    public static AdEventInfo createEventInfo(int strategyType, String strategyId, int adPositionType, double price,
                                              String sourceKey) {
        // Each lookup may come up empty, and any missing step gives null; there is no default info
        // here.
        BookIndex book = AdConfigCache.getAdConfig();
        BookIndex.Chapter chapter = book != null ? book.findChapter(strategyId) : null;
        BookIndex.Section section = chapter != null ? chapter.findSection(price) : null;
        if (section == null) {
            return null;
        }
        AdEventInfo info = new AdEventInfo();
        info.adId = strategyId;
        // The strategy id fills both the id and the message.
        info.message = strategyId;
        info.backupToken = sourceKey;
        // The price fills both sampleRate and scale.
        info.sampleRate = price;
        info.scale = price;
        // The range's page count becomes the priority.
        info.priority = section.getPageCount();
        info.section = section;
        return info;
    }

    /** What a load is given under the strategy. */
    public static class AdEventInfo {
        public String adId;
        public String message;
        public String backupToken;
        public double sampleRate;
        public double scale;
        public int priority;
        public BookIndex.Section section;
        public double maxPrice;
        public double avgPrice;
        public String bestKey;
        public String fallbackKey;

        /** The info of a source the strategy has no range for: the prices seen so far. */
        public static AdEventInfo createDefault(String strategyId, double maxPrice, double avgPrice, String bestKey) {
            // Unlike createEventInfo, sampleRate takes the average and scale the maximum; priority
            // stays 0 and section stays null.
            AdEventInfo info = new AdEventInfo();
            info.adId = strategyId;
            info.message = strategyId;
            info.maxPrice = maxPrice;
            info.avgPrice = avgPrice;
            info.bestKey = bestKey;
            info.sampleRate = avgPrice;
            info.scale = maxPrice;
            return info;
        }

        public String describe() {
            // Space-separated for logs; null fields print as "null".
            return adId + " " + priority + " " + sampleRate + " " + scale + " " + maxPrice + " " + avgPrice + " " + bestKey
                    + " " + fallbackKey;
        }
    }
}
