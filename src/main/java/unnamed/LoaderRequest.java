package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * What a loader cache is asked for: the key of its set, the position and alternate id a loader is
 * preferred for, a loader to compare with, and how the pick goes (leave the pick in the cache, skip
 * blocked loaders, compare idle ones too).
 */
public final class LoaderRequest {
    /** Starts a request: {@code LoaderRequest.builder.newBuilder(key)...build()}. */
    public static final Factory builder = new Factory();

    private final String key;
    private final String entryId;
    private final String style;
    private final AdLoader presetLoader;
    private final boolean reuse;
    private final boolean lowTime;
    private final boolean lowCompare;

    /**
     * The builder's names differ from the getters: scene is read by getEntryId, alternateId by
     * getStyle, autoLoad by isReuse, cacheable by isLowTime and preload by isLowCompare.
     */
    private LoaderRequest(Builder b) {
        this.key = b.key;
        this.entryId = b.scene;
        this.style = b.alternateId;
        this.presetLoader = b.loader;
        this.reuse = b.autoLoad;
        this.lowTime = b.cacheable;
        this.lowCompare = b.preload;
    }

    public String getKey() {
        return key;
    }

    /** The position a loader is preferred for. */
    public String getEntryId() {
        return entryId;
    }

    /** The alternate id a loader is preferred for. */
    public String getStyle() {
        return style;
    }

    public AdLoader getPresetLoader() {
        return presetLoader;
    }

    /** The picked loader stays in the cache (it is not marked used). */
    public boolean isReuse() {
        return reuse;
    }

    /** Blocked loaders are skipped. */
    public boolean isLowTime() {
        return lowTime;
    }

    /** Idle loaders are compared too. */
    public boolean isLowCompare() {
        return lowCompare;
    }

    /**
     * Besides Builder.create, this is the only way to start a builder, and both need the key. The
     * key is kept as given, with no null check.
     */
    public static final class Factory {
        public Builder newBuilder(String key) {
            return new Builder(key);
        }
    }

    public static final class Builder {
        private final String key;
        private String scene;
        private String alternateId;
        private AdLoader loader;
        /**
         * Flags left unset stay false. The strings and the loader stay null.
         */
        private boolean cacheable;
        private boolean autoLoad;
        private boolean preload;

        private Builder(String key) {
            this.key = key;
        }

        public static Builder create(String key) {
            return new Builder(key);
        }

        /** The names the ad pools' cache gives the same settings. */
        public Builder setCreateIfMissing(boolean createIfMissing) {
            // createIfMissing is read back as isLowTime.
            return setCacheable(createIfMissing);
        }

        public Builder setPrimaryFilter(String positionId) {
            // The position id is read back as getEntryId.
            return setScene(positionId);
        }

        public Builder setSecondaryFilter(String alternateId) {
            // This value is read back as getStyle.
            return setAlternateId(alternateId);
        }

        public Builder setSampleLoader(AdLoader loader) {
            return setLoader(loader);
        }

        public Builder setBid(boolean compareIdle) {
            // compareIdle is read back as isLowCompare.
            return setPreload(compareIdle);
        }

        public Builder setMultiple(boolean keep) {
            // keep is read back as isReuse.
            return setAutoLoad(keep);
        }

        public Builder setCacheable(boolean cacheable) {
            this.cacheable = cacheable;
            return this;
        }

        public Builder setScene(String scene) {
            this.scene = scene;
            return this;
        }

        public Builder setAlternateId(String alternateId) {
            this.alternateId = alternateId;
            return this;
        }

        public Builder setLoader(AdLoader loader) {
            this.loader = loader;
            return this;
        }

        public Builder setPreload(boolean preload) {
            this.preload = preload;
            return this;
        }

        public Builder setAutoLoad(boolean autoLoad) {
            this.autoLoad = autoLoad;
            return this;
        }

        /**
         * Each build copies the current values, so later setter calls leave a request that is
         * already built unchanged.
         */
        public LoaderRequest build() {
            return new LoaderRequest(this);
        }
    }
}
