/* Stand-in for ExoPlayer's MimeTypes: the MP3 type. */
package com.google.android.exoplayer2.util;

public final class MimeTypes {
    public static final String AUDIO_MPEG = "audio/mpeg";
}
