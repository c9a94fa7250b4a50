/* Stand-in for ExoPlayer's ParserException (ExoPlayer isn't served here): the failure to parse media data. */
package com.google.android.exoplayer2;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
