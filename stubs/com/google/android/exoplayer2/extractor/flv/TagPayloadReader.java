/* Stand-in for ExoPlayer's TagPayloadReader (ExoPlayer isn't served here): the base of a reader of one FLV track's tags. */
package com.google.android.exoplayer2.extractor.flv;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Reads the tags of one FLV track into its track output: parseHeader reads a tag's header and tells whether a payload
 * to read follows, parsePayload reads that payload.
 */
public abstract class TagPayloadReader {
    public final TrackOutput output;

    protected TagPayloadReader(TrackOutput output) {
        this.output = output;
    }

    /**
     * Unlike ExoPlayer, whose consume runs parseHeader and then parsePayload only when parseHeader
     * returns true, this stub has no consume, so its caller makes both calls.
     */
    public abstract boolean parseHeader(ParsableByteArray data) throws ParserException;

    public abstract boolean parsePayload(ParsableByteArray data, long timeUs) throws ParserException;

    /** A tag in a format this reader does not support. */
    public static final class UnsupportedFormatException extends ParserException {
        public UnsupportedFormatException(String message) {
            super(message, null);
        }
    }
}
