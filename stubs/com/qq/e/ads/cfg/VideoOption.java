// Stand-in for the GDT ad SDK's com.qq.e.ads.cfg.VideoOption: how an ad's video plays.
package com.qq.e.ads.cfg;

public class VideoOption {
    private final boolean autoPlayMuted;
    private final boolean detailPageMuted;

    private VideoOption(Builder builder) {
        this.autoPlayMuted = builder.autoPlayMuted;
        this.detailPageMuted = builder.detailPageMuted;
    }

    public boolean getAutoPlayMuted() {
        return autoPlayMuted;
    }

    public static class Builder {
        private boolean autoPlayMuted = true;
        private boolean detailPageMuted;

        public Builder setAutoPlayMuted(boolean muted) {
            this.autoPlayMuted = muted;
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            this.detailPageMuted = muted;
            return this;
        }

        public VideoOption build() {
            return new VideoOption(this);
        }
    }
}
