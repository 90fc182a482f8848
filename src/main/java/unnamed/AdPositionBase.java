package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * The ad-position part of {@link SessionConfig}: the fields SessionConfig.fromPositionConfig copies
 * from a position config, with equality over them, and the further values SessionConfig reads
 * through accessors.
 */
public class AdPositionBase {
    /**
     * The fields from here through initialAutoStrategyType are the ones equals() and hashCode()
     * compare. A field added to this group has to go into both, or two equal objects could hash
     * apart.
     */
    protected String cpAdPosId;
    protected String vAdPosId;
    protected String vadPosName;
    protected String adPosName;
    /**
     * Unset int and boolean fields read as 0 and false, so an unset field cannot be told from one
     * set to those values.
     */
    protected int adPositionType;
    protected String adPositionTypeName;
    protected String stgId;
    protected String stgName;
    protected String crowdId;
    protected String moduleId;
    protected String moduleName;
    protected int ecpmLimit;
    protected int showLimit;
    protected boolean configFromCache;
    protected boolean usePresetCache;
    protected String useLocalStgReason;
    protected boolean algStrategy;
    /**
     * The map is kept as given, not copied, and the getter returns it as is. Changing it
     * afterwards changes equality and the hash, so an object already used as a hash key or set
     * member can no longer be found.
     */
    protected Map<String, Double> predictEcpmMap;
    protected String predictId;
    protected int autoStrategyType;
    protected int initialAutoStrategyType;

    /**
     * From here on the fields take no part in equals() or hashCode(). Two objects that differ only
     * in these compare equal.
     */
    protected String accuracy;
    protected String actionId;
    protected String adPosTypeName;
    protected String alignment;
    protected int authorCode;
    protected String autoplay;
    protected String batchId;
    protected String bearing;
    protected String body;
    protected String brand;
    protected String build;
    protected String buildNumber;
    protected String buildTag3;
    protected String buildTag4;
    protected String cacheKey2;
    protected String callbackUrl3;
    /**
     * clickable, muted and radius are boxed, so they can be null as well as false or zero.
     * Unboxing them needs a null check first.
     */
    protected Boolean clickable;
    protected String color;
    protected int count2;
    protected String count2Value;
    protected String count4;
    protected String countText;
    protected String currency;
    protected String destination;
    protected String device;
    protected String distance;
    protected String duration;
    protected String editor;
    protected String eventId;
    protected String externalId;
    protected String extraData;
    protected String extraInfo;
    protected String fallbackMode;
    protected String flagText;
    protected String flavor;
    protected String footer;
    protected String format;
    protected String fragment;
    protected String headerText2;
    protected String headline;
    protected int height;
    protected String highLevel;
    protected String hint;
    protected String host2;
    protected int hostCode;
    protected String icon;
    protected String image;
    protected String internalId;
    protected String interval;
    protected String keywords;
    protected String kindLimit;
    protected String language;
    protected double lastUpdateTime2;
    protected String layout;
    protected String legacyKey;
    protected String limitText;
    protected String locale;
    protected double longitude;
    protected String loop;
    protected String margin;
    protected String maxLevel;
    protected String messageId;
    protected int modeCode;
    protected String modeValue;
    protected String model;
    protected Boolean muted;
    protected String notes2;
    protected String notesValue;
    protected String opacity;
    protected String orderId;
    protected String origin;
    protected String owner2;
    protected String padding;
    protected String page;
    protected String parentId;
    protected long payload2Value;
    protected String phase;
    protected String placement;
    protected String platform;
    protected String position;
    protected String primaryKey;
    protected String primaryMode;
    protected String priority3;
    protected String publishedAt;
    protected String pushToken2;
    protected String quality2;
    protected Double radius;
    protected String redirect;
    protected String referrer;
    protected int regionTag;
    protected String release;
    protected String requestId;
    protected String responseId;
    protected String retries;
    protected String rotation;
    protected String scheme;
    protected String screen;
    protected String secondaryKey;
    protected String section;
    protected String sessionTag;
    protected String sessionTag2;
    protected String slot;
    protected String speed;
    protected String stage;
    protected int stateCode;
    protected String step;
    protected String strategy;
    protected String strategyName;
    protected String style;
    protected String subcategory;
    protected String tags2;
    protected int tagsCode;
    protected String target;
    protected String targetName;
    protected String template;
    protected String theme;
    protected String threadId;
    protected String tier;
    protected String timeout;
    protected int title3Hash;
    protected String variant;
    protected String vendor;
    protected String volume;
    protected String zone;
    /**
     * marker, anchor, counter and session have no accessors. Only subclasses and this package
     * reach them.
     */
    protected Object marker;
    protected Object anchor;
    protected int counter;
    protected Object session;

    public String getCpAdPosId() {
        return cpAdPosId;
    }

    public void setCpAdPosId(String cpAdPosId) {
        this.cpAdPosId = cpAdPosId;
    }

    public String getVAdPosId() {
        return vAdPosId;
    }

    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }

    public String getVadPosName() {
        return vadPosName;
    }

    public void setVadPosName(String vadPosName) {
        this.vadPosName = vadPosName;
    }

    public String getAdPosName() {
        return adPosName;
    }

    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public String getAdPositionTypeName() {
        return adPositionTypeName;
    }

    public void setAdPositionTypeName(String adPositionTypeName) {
        this.adPositionTypeName = adPositionTypeName;
    }

    public String getStgId() {
        return stgId;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public String getStgName() {
        return stgName;
    }

    public void setStgName(String stgName) {
        this.stgName = stgName;
    }

    public String getCrowdId() {
        return crowdId;
    }

    public void setCrowdId(String crowdId) {
        this.crowdId = crowdId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public int getEcpmLimit() {
        return ecpmLimit;
    }

    public void setEcpmLimit(int ecpmLimit) {
        this.ecpmLimit = ecpmLimit;
    }

    public int getShowLimit() {
        return showLimit;
    }

    public void setShowLimit(int showLimit) {
        this.showLimit = showLimit;
    }

    public boolean isConfigFromCache() {
        return configFromCache;
    }

    public void setConfigFromCache(boolean configFromCache) {
        this.configFromCache = configFromCache;
    }

    public boolean isUsePresetCache() {
        return usePresetCache;
    }

    public void setUsePresetCache(boolean usePresetCache) {
        this.usePresetCache = usePresetCache;
    }

    public String getUseLocalStgReason() {
        return useLocalStgReason;
    }

    public void setUseLocalStgReason(String useLocalStgReason) {
        this.useLocalStgReason = useLocalStgReason;
    }

    public boolean isAlgStrategy() {
        return algStrategy;
    }

    public void setAlgStrategy(boolean algStrategy) {
        this.algStrategy = algStrategy;
    }

    public Map<String, Double> getPredictEcpmMap() {
        return predictEcpmMap;
    }

    public void setPredictEcpmMap(Map<String, Double> predictEcpmMap) {
        this.predictEcpmMap = predictEcpmMap;
    }

    public String getPredictId() {
        return predictId;
    }

    public void setPredictId(String predictId) {
        this.predictId = predictId;
    }

    public int getAutoStrategyType() {
        return autoStrategyType;
    }

    public void setAutoStrategyType(int autoStrategyType) {
        this.autoStrategyType = autoStrategyType;
    }

    public int getInitialAutoStrategyType() {
        return initialAutoStrategyType;
    }

    public void setInitialAutoStrategyType(int initialAutoStrategyType) {
        this.initialAutoStrategyType = initialAutoStrategyType;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    /**
     * Fields with a getter but no setter here, such as adPosTypeName or body, can be set only by
     * subclasses or code in this package, since they are protected.
     */
    public String getAdPosTypeName() {
        return adPosTypeName;
    }

    public String getAlignment() {
        return alignment;
    }

    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }

    public int getAuthorCode() {
        return authorCode;
    }

    public String getAutoplay() {
        return autoplay;
    }

    public void setAutoplay(String autoplay) {
        this.autoplay = autoplay;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getBearing() {
        return bearing;
    }

    public void setBearing(String bearing) {
        this.bearing = bearing;
    }

    public String getBody() {
        return body;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getBuildNumber() {
        return buildNumber;
    }

    public String getBuildTag3() {
        return buildTag3;
    }

    public String getBuildTag4() {
        return buildTag4;
    }

    public String getCacheKey2() {
        return cacheKey2;
    }

    public String getCallbackUrl3() {
        return callbackUrl3;
    }

    public Boolean getClickable() {
        return clickable;
    }

    public void setClickable(Boolean clickable) {
        this.clickable = clickable;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getCount2() {
        return count2;
    }

    public String getCount2Value() {
        return count2Value;
    }

    public String getCount4() {
        return count4;
    }

    public String getCountText() {
        return countText;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getFallbackMode() {
        return fallbackMode;
    }

    public String getFlagText() {
        return flagText;
    }

    public String getFlavor() {
        return flavor;
    }

    public void setFlavor(String flavor) {
        this.flavor = flavor;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getFragment() {
        return fragment;
    }

    public void setFragment(String fragment) {
        this.fragment = fragment;
    }

    public String getHeaderText2() {
        return headerText2;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    /**
     * height and longitude can be set here but have no getter. Only subclasses and this package
     * read them back.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public String getHighLevel() {
        return highLevel;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getHost2() {
        return host2;
    }

    public int getHostCode() {
        return hostCode;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getInternalId() {
        return internalId;
    }

    public void setInternalId(String internalId) {
        this.internalId = internalId;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getKindLimit() {
        return kindLimit;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public double getLastUpdateTime2() {
        return lastUpdateTime2;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getLegacyKey() {
        return legacyKey;
    }

    public String getLimitText() {
        return limitText;
    }

    public String getLocale() {
        return locale;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getLoop() {
        return loop;
    }

    public void setLoop(String loop) {
        this.loop = loop;
    }

    public String getMargin() {
        return margin;
    }

    public void setMargin(String margin) {
        this.margin = margin;
    }

    public String getMaxLevel() {
        return maxLevel;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getModeCode() {
        return modeCode;
    }

    public String getModeValue() {
        return modeValue;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public Boolean getMuted() {
        return muted;
    }

    public void setMuted(Boolean muted) {
        this.muted = muted;
    }

    public String getNotes2() {
        return notes2;
    }

    public String getNotesValue() {
        return notesValue;
    }

    public String getOpacity() {
        return opacity;
    }

    public void setOpacity(String opacity) {
        this.opacity = opacity;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getOwner2() {
        return owner2;
    }

    public String getPadding() {
        return padding;
    }

    public void setPadding(String padding) {
        this.padding = padding;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public long getPayload2Value() {
        return payload2Value;
    }

    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public String getPlacement() {
        return placement;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public String getPrimaryMode() {
        return primaryMode;
    }

    public String getPriority3() {
        return priority3;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public String getPushToken2() {
        return pushToken2;
    }

    public String getQuality2() {
        return quality2;
    }

    public Double getRadius() {
        return radius;
    }

    public void setRadius(Double radius) {
        this.radius = radius;
    }

    public String getRedirect() {
        return redirect;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public int getRegionTag() {
        return regionTag;
    }

    public String getRelease() {
        return release;
    }

    public void setRelease(String release) {
        this.release = release;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public String getRetries() {
        return retries;
    }

    public void setRetries(String retries) {
        this.retries = retries;
    }

    public String getRotation() {
        return rotation;
    }

    public void setRotation(String rotation) {
        this.rotation = rotation;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getScreen() {
        return screen;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public String getSecondaryKey() {
        return secondaryKey;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getSessionTag() {
        return sessionTag;
    }

    public String getSessionTag2() {
        return sessionTag2;
    }

    public String getSlot() {
        return slot;
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public int getStateCode() {
        return stateCode;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getStrategy() {
        return strategy;
    }

    public String getStrategyName() {
        return strategyName;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public String getTags2() {
        return tags2;
    }

    public int getTagsCode() {
        return tagsCode;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public String getTier() {
        return tier;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public String getTimeout() {
        return timeout;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public int getTitle3Hash() {
        return title3Hash;
    }

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Using instanceof lets a subclass instance equal a base instance with the same compared
        // fields. A subclass's own fields do not count unless it overrides equals() and hashCode()
        // together.
        if (!(o instanceof AdPositionBase)) {
            return false;
        }
        AdPositionBase other = (AdPositionBase) o;
        // Objects.equals treats two nulls as equal and a null as unequal to any value. The map is
        // compared entry by entry, not by identity.
        return Objects.equals(cpAdPosId, other.cpAdPosId) &&
                Objects.equals(vAdPosId, other.vAdPosId) &&
                Objects.equals(vadPosName, other.vadPosName) &&
                Objects.equals(adPosName, other.adPosName) &&
                adPositionType == other.adPositionType &&
                Objects.equals(adPositionTypeName, other.adPositionTypeName) &&
                Objects.equals(stgId, other.stgId) &&
                Objects.equals(stgName, other.stgName) &&
                Objects.equals(crowdId, other.crowdId) &&
                Objects.equals(moduleId, other.moduleId) &&
                Objects.equals(moduleName, other.moduleName) &&
                ecpmLimit == other.ecpmLimit &&
                showLimit == other.showLimit &&
                configFromCache == other.configFromCache &&
                usePresetCache == other.usePresetCache &&
                Objects.equals(useLocalStgReason, other.useLocalStgReason) &&
                algStrategy == other.algStrategy &&
                Objects.equals(predictEcpmMap, other.predictEcpmMap) &&
                Objects.equals(predictId, other.predictId) &&
                autoStrategyType == other.autoStrategyType &&
                initialAutoStrategyType == other.initialAutoStrategyType;
    }

    @Override
    public int hashCode() {
        // This hashes exactly the fields equals() compares, so equal objects always get equal
        // hashes. The ints and booleans are boxed by Objects.hash.
        return Objects.hash(cpAdPosId, vAdPosId, vadPosName, adPosName, adPositionType, adPositionTypeName, stgId,
                stgName, crowdId, moduleId, moduleName, ecpmLimit, showLimit, configFromCache, usePresetCache,
                useLocalStgReason, algStrategy, predictEcpmMap, predictId, autoStrategyType, initialAutoStrategyType);
    }
}
