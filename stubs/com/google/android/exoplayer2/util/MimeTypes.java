/* Stand-in for ExoPlayer's MimeTypes: the MP3 and H.264 types. */
package com.google.android.exoplayer2.util;

public final class MimeTypes {
    public static final String AUDIO_MPEG = "audio/mpeg";
    public static final String VIDEO_H264 = "video/avc";
}
