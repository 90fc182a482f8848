package unnamed;

import java.util.Map;

/**
 * A request for one ad position's config: the position (and the product id it was asked by), the
 * scene, the position type, the manager's state and shown eCPM, the bidding strategy, the prices the
 * cached loaders bid, and the listener of the result.
 */
public final class AdPositionRequest {
    private String productId;
    private String positionId;
    private String sessionId;
    private int adPositionType;
    private int adType;
    private Double cachePrice;
    private int statusCode;
    private int bidStrategyType;
    private int requestType;
    private Map<String, Double> weights;
    private boolean fallback;
    private AdCallback callback;

    private AdPositionRequest() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Whether the bidding strategy type is one of bidding. */
    public static boolean isBidStrategy(int bidStrategyType) {
        // Any positive type counts as bidding; zero and negatives do not.
        return bidStrategyType > 0;
    }

    public static String typeName(int bidStrategyType) {
        // The type number is appended after the decoded prefix, so type 3 ends in "3" and -1 ends
        // in "-1".
        return StringDecoder.decode("") + bidStrategyType;
    }

    public String getProductId() {
        return productId;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public int getAdType() {
        return adType;
    }

    /** The eCPM of the ad the manager shows, which the config is to beat. */
    public Double getCachePrice() {
        return cachePrice;
    }

    /**
     * Returns the value set by setStatusCode or withStatusCode.
     */
    public int getStgType() {
        return statusCode;
    }

    /**
     * Returns the value set by setBidStrategyType.
     */
    public int getRealTimeBidType() {
        return bidStrategyType;
    }

    /** 1: a bidding request, which takes no local config in place of the server's. */
    public int getRequestType() {
        return requestType;
    }

    /**
     * True only for request type 1. Every other type, including the unset default 0, gives false.
     */
    public boolean isLocalOnly() {
        return requestType == 1;
    }

    /** The prices the cached loaders bid, by ad source. */
    public Map<String, Double> getCachedItems() {
        // Both getters return the map passed to withWeights as it is, not a copy, so the caller's
        // later changes show here. It is null if withWeights was never called.
        return weights;
    }

    public Map<String, Double> getMaxBidEcpmMap() {
        return weights;
    }

    public boolean isFallback() {
        return fallback;
    }

    public AdCallback getCallback() {
        return callback;
    }

    /** Builds a request; its setters come under two sets of names. */
    public static final class Builder {
        /**
         * The builder fills one instance and build() returns that same object. A setter called
         * after build() changes the built request, and a second build() returns the same request.
         */
        private final AdPositionRequest request = new AdPositionRequest();

        /**
         * Sets productId, which getProductId returns.
         */
        public Builder setSceneKey(String productId) {
            request.productId = productId;
            return this;
        }

        public Builder setPositionId(String positionId) {
            request.positionId = positionId;
            return this;
        }

        public Builder withPosId(String positionId) {
            return setPositionId(positionId);
        }

        /**
         * Sets sessionId, which getSessionId returns; withSlotId is the other name.
         */
        public Builder setScene(String sessionId) {
            request.sessionId = sessionId;
            return this;
        }

        public Builder withSlotId(String sessionId) {
            return setScene(sessionId);
        }

        public Builder setAdPositionType(int adPositionType) {
            request.adPositionType = adPositionType;
            return this;
        }

        public Builder withPosType(int adPositionType) {
            return setAdPositionType(adPositionType);
        }

        public Builder withAdType(int adType) {
            request.adType = adType;
            return this;
        }

        public Builder setEcpm(Double ecpm) {
            request.cachePrice = ecpm;
            return this;
        }

        public Builder withEcpm(Double ecpm) {
            return setEcpm(ecpm);
        }

        public Builder setStatusCode(int statusCode) {
            request.statusCode = statusCode;
            return this;
        }

        public Builder withStatusCode(int statusCode) {
            return setStatusCode(statusCode);
        }

        public Builder setBidStrategyType(int bidStrategyType) {
            request.bidStrategyType = bidStrategyType;
            return this;
        }

        public Builder withRequestType(int requestType) {
            request.requestType = requestType;
            return this;
        }

        public Builder withWeights(Map<String, Double> weights) {
            request.weights = weights;
            return this;
        }

        public Builder setFallback(boolean fallback) {
            request.fallback = fallback;
            return this;
        }

        public Builder setCallback(AdCallback callback) {
            request.callback = callback;
            return this;
        }

        public Builder withCallback(AdCallback callback) {
            return setCallback(callback);
        }

        public AdPositionRequest build() {
            return request;
        }
    }
}
