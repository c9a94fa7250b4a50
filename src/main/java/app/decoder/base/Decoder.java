/*
 * A caller loops: dequeue an input buffer, fill and queue it, move the position forward with
 * setPositionUs, and poll for output; a null from either dequeue means none is available yet.
 */
package app.decoder.base;

/**
 * A decoder fed and drained through pooled buffers: an input buffer is dequeued, filled and queued back; decoded
 * output comes out of dequeueOutputBuffer once it is due.
 */
public interface Decoder {
    /** The playback position: input at or before it is due. */
    void setPositionUs(long positionUs);

    /** An empty input buffer to fill, or null when none is free. */
    Object dequeueInputBuffer();

    void queueInputBuffer(Object inputBuffer);

    /** The next output, or null when none is ready. */
    OutputBuffer dequeueOutputBuffer();

    /** Drops all input not yet decoded. */
    void flush();

    void release();
}
