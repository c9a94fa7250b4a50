/*
 * An input buffer whose decode-only flag marks samples decoded but not shown.
 */
package app.decoder.base;

import app.buffer.Buffer;

/** A buffer of input for a decoder, with the time it is due at. */
public class DecoderInputBuffer extends Buffer {
    public long timeUs;

    public final boolean isDecodeOnly() {
        return hasFlag(FLAG_DECODE_ONLY);
    }
}
