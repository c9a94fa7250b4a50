/*
 * An immutable pair of decoder and kind, used as the owner type of subtitle output buffers.
 */
package app.decoder.internal;

import app.buffer.BaseOutputBuffer;
import app.decoder.AsynchronousDecoder;

/** The decoder whose output pool an output buffer goes back to, tagged with the number its creator gives it. */
public final class DecoderOwner implements BaseOutputBuffer.Owner<AsynchronousDecoder.SubtitleOutputBuffer> {
    public final AsynchronousDecoder decoder;
    public final int kind;

    public DecoderOwner(AsynchronousDecoder decoder, int kind) {
        this.decoder = decoder;
        this.kind = kind;
    }
}
