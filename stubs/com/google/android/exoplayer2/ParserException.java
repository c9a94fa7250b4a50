/* Stand-in for a shrunk ExoPlayer name: the failure to parse media data (ParserException). */
package com.google.android.exoplayer2;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
