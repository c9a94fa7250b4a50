package com.google.android.exoplayer2.extractor.flv;

import com.google.android.exoplayer2.extractor.TrackOutput;

import com.google.android.exoplayer2.util.ParsableByteArray;

import com.google.android.exoplayer2.ParserException;

/**
 * Reads the tags of one FLV track into its track output a: b reads a tag's header and tells whether a payload to read
 * follows, c reads that payload.
 */
public abstract class TagPayloadReader {
    public final TrackOutput a;

    protected TagPayloadReader(TrackOutput output) {
        a = output;
    }

    public abstract boolean b(ParsableByteArray data) throws ParserException;

    public abstract boolean c(ParsableByteArray data, long timeUs) throws ParserException;

    /** A tag in a format this reader does not support. */
    public static final class UnsupportedFormatException extends ParserException {
        public UnsupportedFormatException(String message) {
            super(message, null);
        }
    }
}
