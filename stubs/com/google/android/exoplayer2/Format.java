/* Stand-in for ExoPlayer's Format (ExoPlayer isn't served here): a track's format, made by its Builder. */
package com.google.android.exoplayer2;

import java.util.Collections;
import java.util.List;

/**
 * Without equals or hashCode, two Formats compare by identity here, unlike ExoPlayer, where Format
 * compares its fields.
 */
public final class Format {
    public static final int NO_VALUE = -1;

    public final String sampleMimeType;
    public final String codecs;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;
    public final List<byte[]> initializationData;

    private Format(Builder builder) {
        sampleMimeType = builder.sampleMimeType;
        codecs = builder.codecs;
        width = builder.width;
        height = builder.height;
        pixelWidthHeightRatio = builder.pixelWidthHeightRatio;
        initializationData = builder.initializationData == null ? Collections.emptyList() : builder.initializationData;
    }

    public static final class Builder {
        private String sampleMimeType;
        private String codecs;
        private int width = NO_VALUE;
        private int height = NO_VALUE;
        private float pixelWidthHeightRatio = 1f;
        private List<byte[]> initializationData;

        public Builder setSampleMimeType(String sampleMimeType) {
            this.sampleMimeType = sampleMimeType;
            return this;
        }

        public Builder setCodecs(String codecs) {
            this.codecs = codecs;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setPixelWidthHeightRatio(float pixelWidthHeightRatio) {
            this.pixelWidthHeightRatio = pixelWidthHeightRatio;
            return this;
        }

        public Builder setInitializationData(List<byte[]> initializationData) {
            this.initializationData = initializationData;
            return this;
        }

        public Format build() {
            return new Format(this);
        }
    }
}
