/*
 * Runs a buffer-pool decode loop for subtitles. A caller takes one of ten input buffers with
 * dequeueInputBuffer, fills it, and hands it back with queueInputBuffer, which orders it in a
 * priority queue by timestamp and then arrival. When one of the two output buffers is free,
 * dequeueOutputBuffer decodes queued inputs whose time has reached the position set by
 * setPositionUs. It returns an output once the subclass reports a subtitle ready or end of stream
 * arrives. Input buffers go back to the pool when consumed or flushed; output buffers go back when
 * their holder calls release.
 */
package app.decoder;

import app.buffer.BaseOutputBuffer;
import app.buffer.Buffer;
import app.decoder.base.Decoder;
import app.decoder.base.DecoderInputBuffer;
import app.decoder.base.OutputBuffer;
import app.decoder.base.Subtitle;
import app.decoder.internal.DecoderOwner;
import app.util.Assertions;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.PriorityQueue;

public abstract class AsynchronousDecoder implements Decoder {

    public final ArrayDeque<OutputBuffer> availableOutputBuffers;
    public final ArrayDeque<InputBuffer> availableInputBuffers;
    public final PriorityQueue<InputBuffer> queuedInputBuffers;
    /**
     * The buffer handed out by dequeueInputBuffer and not yet queued; only one may be out at a
     * time.
     */
    public InputBuffer currentInputBuffer;
    /**
     * Stamped on each queued buffer so that buffers with equal timeUs keep their arrival order;
     * flush resets it to 0.
     */
    public long inputOrderCounter;
    /**
     * Decoding stops at the first queued buffer later than this position.
     */
    public long outputStartTimeUs;

    public AsynchronousDecoder() {
        availableInputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 10; i++) {
            availableInputBuffers.add(new InputBuffer());
        }
        availableOutputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 2; i++) {
            // Each output buffer's owner wraps this decoder; SubtitleOutputBuffer.release reads it
            // to return the buffer here.
            availableOutputBuffers.add(new SubtitleOutputBuffer(new DecoderOwner(this, 12)));
        }
        queuedInputBuffers = new PriorityQueue<>();
    }

    @Override
    public final void setPositionUs(long positionUs) {
        outputStartTimeUs = positionUs;
    }

    @Override
    public final Object dequeueInputBuffer() {
        // Dequeueing a second time without queueing the first fails this check.
        Assertions.checkState(currentInputBuffer == null);
        // Returns null once all ten input buffers are in use.
        if (availableInputBuffers.isEmpty()) {
            return null;
        }
        currentInputBuffer = availableInputBuffers.pollFirst();
        return currentInputBuffer;
    }

    @Override
    public final void queueInputBuffer(Object inputBuffer) {
        // Only the buffer most recently handed out may be queued.
        Assertions.checkArgument(inputBuffer == currentInputBuffer);
        InputBuffer decoderInputBuffer = (InputBuffer) inputBuffer;
        // Decode-only input goes straight back to the pool without being decoded.
        if (decoderInputBuffer.isDecodeOnly()) {
            releaseInputBuffer(decoderInputBuffer);
        } else {
            // Two buffers both at timeUs 5000, queued in turn, get inputOrder 0 and 1, so the
            // first one queued is decoded first.
            decoderInputBuffer.inputOrder = inputOrderCounter++;
            queuedInputBuffers.add(decoderInputBuffer);
        }
        currentInputBuffer = null;
    }

    @Override
    public void flush() {
        // Returns queued input and any held input buffer to the pool. Output buffers already
        // handed out are not reclaimed here; they come back only through their own release.
        inputOrderCounter = 0;
        outputStartTimeUs = 0;
        while (!queuedInputBuffers.isEmpty()) {
            InputBuffer inputBuffer = queuedInputBuffers.poll();
            releaseInputBuffer(inputBuffer);
        }
        if (currentInputBuffer != null) {
            releaseInputBuffer(currentInputBuffer);
            currentInputBuffer = null;
        }
    }

    @Override
    public OutputBuffer dequeueOutputBuffer() {
        // Without a free output buffer nothing is decoded, and queued input waits.
        if (availableOutputBuffers.isEmpty()) {
            return null;
        }
        while (!queuedInputBuffers.isEmpty()) {
            // The head has the smallest time, so the loop stops at the first buffer past the
            // position. With the position at 2000000, inputs at 1000000 and 1500000 are processed
            // and one at 3000000 waits.
            if (queuedInputBuffers.peek().timeUs > outputStartTimeUs) {
                break;
            }
            InputBuffer inputBuffer = queuedInputBuffers.poll();
            // End of stream sorts after all other buffers, so it is reached only after earlier
            // data. It yields an output flagged end of stream with no subtitle.
            if (inputBuffer.hasFlag(Buffer.FLAG_END_OF_STREAM)) {
                OutputBuffer outputBuffer = availableOutputBuffers.pollFirst();
                outputBuffer.setFlags(Buffer.FLAG_END_OF_STREAM);
                releaseInputBuffer(inputBuffer);
                return outputBuffer;
            }
            decode(inputBuffer);
            // Every processed buffer is decoded even when no subtitle results; in that case it is
            // freed and the loop moves on.
            if (isSubtitleReady()) {
                Subtitle subtitle = createSubtitle();
                OutputBuffer outputBuffer = availableOutputBuffers.pollFirst();
                // The output carries the timestamp of the input buffer that completed the
                // subtitle.
                outputBuffer.setOutput(inputBuffer.timeUs, subtitle, Long.MAX_VALUE);
                releaseInputBuffer(inputBuffer);
                return outputBuffer;
            }
            releaseInputBuffer(inputBuffer);
        }
        return null;
    }

    @Override
    public void release() {
    }

    /**
     * Clears the buffer before returning it so the next holder gets it empty.
     */
    public final void releaseInputBuffer(InputBuffer inputBuffer) {
        inputBuffer.clear();
        availableInputBuffers.add(inputBuffer);
    }

    public abstract void decode(DecoderInputBuffer inputBuffer);

    public abstract boolean isSubtitleReady();

    public abstract Subtitle createSubtitle();

    public static final class InputBuffer extends DecoderInputBuffer implements Comparable {
        public long inputOrder;

        /**
         * An end-of-stream buffer compares greater than any other, so it sorts last. When the
         * flags are equal, the smaller timeUs comes first, then the smaller inputOrder.
         */
        @Override
        public final int compareTo(Object o) {
            InputBuffer other = (InputBuffer) o;
            if (this.hasFlag(FLAG_END_OF_STREAM) != other.hasFlag(FLAG_END_OF_STREAM)) {
                return this.hasFlag(FLAG_END_OF_STREAM) ? 1 : -1;
            } else {
                long delta = this.timeUs - other.timeUs;
                if (delta == 0) {
                    delta = this.inputOrder - other.inputOrder;
                    if (delta == 0) {
                        return 0;
                    }
                }
                return delta > 0 ? 1 : -1;
            }
        }
    }

    public static final class SubtitleOutputBuffer extends OutputBuffer {
        public BaseOutputBuffer.Owner<SubtitleOutputBuffer> owner;

        public SubtitleOutputBuffer(BaseOutputBuffer.Owner<SubtitleOutputBuffer> owner) {
            this.owner = owner;
        }

        @Override
        public final void release() {
            // The owner is cast to DecoderOwner to reach the decoder whose pool this buffer
            // belongs to. The buffer is cleared before it can be handed out again.
            AsynchronousDecoder decoder = ((DecoderOwner) owner).decoder;
            Objects.requireNonNull(decoder);
            clear();
            decoder.availableOutputBuffers.add(this);
        }
    }
}
