/* Stand-in for ExoPlayer's constants (C): an unset time and index, and a key frame's buffer flag. */
package com.google.android.exoplayer2;

public final class C {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final int INDEX_UNSET = -1;
    public static final int BUFFER_FLAG_KEY_FRAME = 1;
}
