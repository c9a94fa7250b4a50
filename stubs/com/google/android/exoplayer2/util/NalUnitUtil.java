/* Stand-in for a shrunk ExoPlayer name: the NAL unit utilities (NalUnitUtil); a is the four-byte start code. */
package com.google.android.exoplayer2.util;

public final class NalUnitUtil {
    public static final byte[] a = {0, 0, 0, 1};
}
