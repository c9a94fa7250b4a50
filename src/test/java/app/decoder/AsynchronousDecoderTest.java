/*
 * Tests AsynchronousDecoder through CueDecoder, which records each input it is given and builds a
 * one-cue subtitle naming the last decoded time. An input is taken with dequeueInputBuffer,
 * stamped and returned with queueInputBuffer. dequeueOutputBuffer then decodes queued inputs in
 * time order up to the position set with setPositionUs. It returns an output, or null when nothing
 * is due or no output buffer is free. The tests cover ordering, ties, end of stream, decode-only
 * and silent inputs, the pools of ten input and two output buffers, and flush.
 */
package app.decoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.buffer.Buffer;
import app.decoder.base.DecoderInputBuffer;
import app.decoder.base.OutputBuffer;
import app.decoder.base.Subtitle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Under Robolectric: the decoder reads the API level from android.os.Build.
@RunWith(RobolectricTestRunner.class)
public class AsynchronousDecoderTest {

    /** Decodes each input into one cue naming its time, except at the times in silent. */
    private static final class CueDecoder extends AsynchronousDecoder {
        /**
         * inputs keeps the buffer objects so order can be checked by identity, while decoded keeps
         * their times.
         */
        final List<DecoderInputBuffer> inputs = new ArrayList<>();
        final List<Long> decoded = new ArrayList<>();
        final Set<Long> silent = new HashSet<>();

        @Override
        public void decode(DecoderInputBuffer inputBuffer) {
            inputs.add(inputBuffer);
            decoded.add(inputBuffer.timeUs);
        }

        @Override
        public boolean isSubtitleReady() {
            // Asked right after decode, so the time just decoded decides whether this input yields
            // an output.
            return !silent.contains(decoded.get(decoded.size() - 1));
        }

        @Override
        public Subtitle createSubtitle() {
            return new StaticSubtitle(List.of("cue at " + decoded.get(decoded.size() - 1)));
        }
    }

    private final CueDecoder decoder = new CueDecoder();

    private DecoderInputBuffer queue(long timeUs, int flags) {
        DecoderInputBuffer input = (DecoderInputBuffer) decoder.dequeueInputBuffer();
        input.timeUs = timeUs;
        input.setFlags(flags);
        decoder.queueInputBuffer(input);
        return input;
    }

    private static Object cue(OutputBuffer output) {
        // The subtitle is a StaticSubtitle, whose cues show from time 0 on, so time 0 reads the
        // one cue.
        return output.subtitle.getCues(0).get(0);
    }

    @Test
    public void decodesInTimeOrderWhenDue() {
        queue(30, 0);
        queue(10, 0);
        queue(20, 0);
        // At position 20 the inputs at 10 and 20 are due, and 30 waits.
        decoder.setPositionUs(20);

        OutputBuffer first = decoder.dequeueOutputBuffer();
        assertEquals(10, first.timeUs);
        assertEquals("cue at 10", cue(first));
        // Without this release both output buffers would still be out at position 30, and that
        // dequeue would give null.
        first.release();
        assertEquals("cue at 20", cue(decoder.dequeueOutputBuffer()));
        // The only input left is at 30, past the position.
        assertNull(decoder.dequeueOutputBuffer());

        decoder.setPositionUs(30);
        assertEquals("cue at 30", cue(decoder.dequeueOutputBuffer()));
        assertEquals(List.of(10L, 20L, 30L), decoder.decoded);
    }

    @Test
    public void equalTimesKeepTheirArrivalOrder() {
        // Four inputs share time 5 and all are silent, so each is decoded without output; inputs
        // shows they were taken in arrival order.
        List<DecoderInputBuffer> queued = List.of(queue(5, 0), queue(5, 0), queue(5, 0), queue(5, 0));
        decoder.silent.add(5L);
        decoder.setPositionUs(5);

        assertNull(decoder.dequeueOutputBuffer());
        assertEquals(queued, decoder.inputs);
    }

    @Test
    public void endOfStreamComesAfterEveryOtherBufferAndIsPassedOn() {
        // End of stream is queued first, yet it comes out after the time-0 input, with no subtitle
        // and without being decoded.
        queue(0, Buffer.FLAG_END_OF_STREAM);
        queue(0, 0);

        assertEquals("cue at 0", cue(decoder.dequeueOutputBuffer()));
        OutputBuffer end = decoder.dequeueOutputBuffer();
        assertTrue(end.hasFlag(Buffer.FLAG_END_OF_STREAM));
        assertNull(end.subtitle);
        assertEquals(List.of(0L), decoder.decoded);
    }

    @Test
    public void decodeOnlyInputGoesBackUndecoded() {
        // A decode-only input never reaches decode, and its buffer goes back, leaving all ten
        // free.
        queue(0, Buffer.FLAG_DECODE_ONLY);

        assertNull(decoder.dequeueOutputBuffer());
        assertTrue(decoder.decoded.isEmpty());
        assertEquals(10, decoder.availableInputBuffers.size());
    }

    @Test
    public void inputWithoutASubtitleIsRecycledAndTheNextIsDecoded() {
        // The input at 1 decodes without a subtitle, so its buffer is recycled and the input at 2
        // gives the output.
        decoder.silent.add(1L);
        queue(1, 0);
        queue(2, 0);
        decoder.setPositionUs(2);

        assertEquals("cue at 2", cue(decoder.dequeueOutputBuffer()));
        assertEquals(List.of(1L, 2L), decoder.decoded);
        assertEquals(10, decoder.availableInputBuffers.size());
    }

    @Test
    public void tenInputBuffersAreHeldOneAtATime() {
        // Ten queued inputs use up the pool, so the next dequeue gives null.
        for (int i = 0; i < 10; i++) queue(i, 0);

        assertNull(decoder.dequeueInputBuffer());
        decoder.flush();
        Object held = decoder.dequeueInputBuffer();
        assertNotNull(held);
        // One input is already held, so asking for another throws, and queuing a buffer not taken
        // from this decoder is refused.
        assertThrows(IllegalStateException.class, decoder::dequeueInputBuffer);
        assertThrows(IllegalArgumentException.class, () -> decoder.queueInputBuffer(new AsynchronousDecoder.InputBuffer()));
    }

    @Test
    public void twoOutputBuffersComeBackWhenReleased() {
        queue(0, 0);
        queue(1, 0);
        queue(2, 0);
        decoder.setPositionUs(2);
        OutputBuffer first = decoder.dequeueOutputBuffer();
        decoder.dequeueOutputBuffer();

        // Both output buffers are out, so input 2 cannot be decoded yet.
        assertNull(decoder.dequeueOutputBuffer());
        first.release();
        // Release clears the subtitle, and the same object is reused for the next output.
        assertNull(first.subtitle);
        OutputBuffer third = decoder.dequeueOutputBuffer();
        assertSame(first, third);
        assertEquals("cue at 2", cue(third));
    }

    @Test
    public void flushReturnsHeldAndQueuedInputAndResetsThePosition() {
        queue(0, 0);
        decoder.setPositionUs(5);
        OutputBuffer out = decoder.dequeueOutputBuffer();
        queue(3, 0);
        decoder.dequeueInputBuffer();

        // flush takes back the held input and the queued one, but not the output still held in
        // out.
        decoder.flush();

        assertEquals(10, decoder.availableInputBuffers.size());
        assertEquals(1, decoder.availableOutputBuffers.size());
        queue(3, 0);
        // flush reset the position, so the input at 3 is no longer due.
        assertNull(decoder.dequeueOutputBuffer());
        out.release();
        assertEquals(2, decoder.availableOutputBuffers.size());
    }
}
