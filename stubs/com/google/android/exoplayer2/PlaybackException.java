/* Stand-in for ExoPlayer's PlaybackException: a failure of playback. */
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
    public PlaybackException(String message) {
        super(message);
    }
}
