/* Stand-in for a shrunk ExoPlayer name: a track's format (Format), made by its builder a_2, whose fields are the sample
   MIME type k, codecs h, width p, height q, pixel width to height ratio t and initialisation data m. */
package com.google.android.exoplayer2;

import java.util.Collections;
import java.util.List;

public final class Format {
    public final String sampleMimeType;
    public final String codecs;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;
    public final List<byte[]> initializationData;

    public Format(Builder builder) {
        sampleMimeType = builder.k;
        codecs = builder.h;
        width = builder.p;
        height = builder.q;
        pixelWidthHeightRatio = builder.t;
        initializationData = builder.m == null ? Collections.emptyList() : builder.m;
    }

    public static final class Builder {
        public String k;
        public String h;
        // -1: no value
        public int p = -1;
        public int q = -1;
        public float t = 1f;
        public List<byte[]> m;
    }
}
