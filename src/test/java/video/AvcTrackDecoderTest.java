/*
 * Tests AvcTrackDecoder, which reads FLV video tags carrying H.264. Each tag's one-byte header
 * goes to parseHeader, and, only when that returns true, its body goes to parsePayload with the
 * tag time in microseconds. A sequence header packet gives the track's Format once. Later frame
 * packets become samples whose length-prefixed NAL units are rewritten behind four-byte start
 * codes. Output records all the decoder emits, and JUnit builds a fresh decoder and output for
 * each test method.
 */
package video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.flv.TagPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;

import org.junit.Test;

public class AvcTrackDecoderTest {

    // High profile, level 4.0: 90 x 68 macroblocks, cropped 8 rows at the bottom; a scaling list; 4:3 samples (idc 14).
    private static final byte[] HD_SPS = HexFormat.of().parseHex("67640028ad84406d00b4044fcb870040");
    private static final byte[] PPS = HexFormat.of().parseHex("68ebe3cb22c0");

    /**
     * The header byte's low four bits are the codec, as onlyAvcIsRead shows by reporting them as
     * the format; the high four bits are the frame type, so these two differ only in that.
     */
    private static final int KEYFRAME = 0x17;
    private static final int INTER_FRAME = 0x27;

    /** A track output that keeps what it is given. */
    private static final class Output implements TrackOutput {
        final List<Format> formats = new ArrayList<>();
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        /**
         * One entry per sample holds its time in microseconds, flags, size and offset, so a whole
         * run of samples compares against List.of literals.
         */
        final List<List<Long>> samples = new ArrayList<>();

        @Override
        public void format(Format format) {
            formats.add(format);
        }

        @Override
        public void sampleData(ParsableByteArray source, int length) {
            // Reads exactly length bytes, advancing source, and appends them, so data holds every
            // sample's bytes back to back.
            byte[] bytes = new byte[length];
            source.readBytes(bytes, 0, length);
            data.writeBytes(bytes);
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
            // A non-null crypto value fails whichever test is running, since these streams are
            // never encrypted.
            assertNull(cryptoData);
            samples.add(List.of(timeUs, (long) flags, (long) size, (long) offset));
        }
    }

    private final Output output = new Output();
    private final AvcTrackDecoder decoder = new AvcTrackDecoder(output);

    /**
     * Takes ints so bytes above 0x7f can be written as 0xff without casts; each is narrowed to its
     * low eight bits.
     */
    private static ParsableByteArray bytes(int... values) {
        byte[] data = new byte[values.length];
        for (int i = 0; i < values.length; i++) data[i] = (byte) values[i];
        return new ParsableByteArray(data);
    }

    private static ParsableByteArray concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.writeBytes(part);
        return new ParsableByteArray(out.toByteArray());
    }

    /**
     * Prefixes a two-byte big-endian length, the form the configuration record uses for each SPS
     * and PPS; lengths of 65536 or more would not survive the narrowing.
     */
    private static byte[] withLength(byte[] unit) {
        return concat(new byte[] {(byte) (unit.length >> 8), (byte) unit.length}, unit).getData();
    }

    /**
     * Builds the four-byte start code form that the decoder should give in place of length
     * prefixes.
     */
    private static byte[] startCoded(byte[] unit) {
        return concat(new byte[] {0, 0, 0, 1}, unit).getData();
    }

    /** A sequence header packet: type 0, composition time 0, the configuration record with its SPS and PPS. */
    private static ParsableByteArray sequenceHeader(int nalLengthSize) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // After the four-byte packet header comes the record: version 1, then profile 0x64,
        // compatibility 0 and level 0x28, which make up the "avc1.640028" codec string. Next is a
        // byte whose low two bits hold the NAL length size minus one, with the other bits set. The
        // last byte's low bits count one SPS.
        out.writeBytes(new byte[] {0, 0, 0, 0, 1, 0x64, 0, 0x28, (byte) (0xfc | (nalLengthSize - 1)), (byte) 0xe1});
        out.writeBytes(withLength(HD_SPS));
        // This byte counts the PPS units that follow: one.
        out.writeBytes(new byte[] {1});
        out.writeBytes(withLength(PPS));
        return new ParsableByteArray(out.toByteArray());
    }

    private Format configure() throws ParserException {
        // A keyframe header returns true because a payload follows; the sequence header payload
        // returns false because it gives a format but no sample.
        assertTrue(decoder.parseHeader(bytes(KEYFRAME)));
        assertFalse(decoder.parsePayload(sequenceHeader(4), 0));
        return output.formats.get(0);
    }

    /** A frame packet with composition time 0 whose payload is one NAL unit 0x65 behind a 4-byte length. */
    private boolean frame(int header, long timeUs) throws ParserException {
        // parsePayload is reached only when parseHeader returns true; the sample is 5 bytes, a
        // start code in place of the 4-byte length plus the one-byte unit.
        return decoder.parseHeader(bytes(header)) && decoder.parsePayload(bytes(1, 0, 0, 0, 0, 0, 0, 1, 0x65), timeUs);
    }

    @Test
    public void aSequenceHeaderGivesTheFormatAndAKeyframeASample() throws ParserException {
        Format format = configure();

        assertEquals("video/avc", format.sampleMimeType);
        assertEquals("avc1.640028", format.codecs);
        // Worked from the SPS comment: 90 macroblocks of 16 pixels give 1440; 68 give 1088, less 8
        // cropped rows, so 1080.
        assertEquals(1440, format.width);
        assertEquals(1080, format.height);
        assertEquals(4f / 3f, format.pixelWidthHeightRatio, 0f);
        assertEquals(2, format.initializationData.size());
        assertArrayEquals(startCoded(HD_SPS), format.initializationData.get(0));
        assertArrayEquals(startCoded(PPS), format.initializationData.get(1));

        // Two NAL units behind 4-byte lengths; composition time 33 ms.
        assertTrue(decoder.parseHeader(bytes(KEYFRAME)));
        // The time is 1000 µs plus 33 ms of composition time, so 34 000 µs. The size is 4+2 bytes
        // for the first unit and 4+1 for the second, 11 in all. Flag 1 marks the keyframe, where
        // inter frames get 0.
        assertTrue(decoder.parsePayload(bytes(1, 0, 0, 33, 0, 0, 0, 2, 0x65, 0x88, 0, 0, 0, 1, 0x06), 1000));

        assertEquals(List.of(List.of(34_000L, 1L, 11L, 0L)), output.samples);
        assertArrayEquals(new byte[] {0, 0, 0, 1, 0x65, (byte) 0x88, 0, 0, 0, 1, 0x06}, output.data.toByteArray());
    }

    @Test
    public void onlyAvcIsRead() {
        TagPayloadReader.UnsupportedFormatException failure =
                assertThrows(TagPayloadReader.UnsupportedFormatException.class, () -> decoder.parseHeader(bytes(0x12)));

        // The low four bits of 0x12 are what the message reports as the format.
        assertEquals("Video format not supported: 2", failure.getMessage());
    }

    @Test
    public void aVideoInfoTagHasNoPayloadToRead() throws ParserException {
        // 0x57 keeps the AVC codec but has frame type 5, which the decoder treats as a header with
        // no payload to read.
        assertFalse(decoder.parseHeader(bytes(0x57)));
    }

    @Test
    public void framesBeforeTheSequenceHeaderOrTheFirstKeyframeAreDropped() throws ParserException {
        // No sequence header has been read yet, so this keyframe is dropped and nothing is output.
        assertFalse(frame(KEYFRAME, 0));
        configure();

        // The decoder is configured but has seen no keyframe yet, so this inter frame is dropped;
        // from the keyframe at 20 on, inter frames pass with flags 0.
        assertFalse(frame(INTER_FRAME, 10));
        assertTrue(frame(KEYFRAME, 20));
        assertTrue(frame(INTER_FRAME, 30));

        assertEquals(List.of(List.of(20L, 1L, 5L, 0L), List.of(30L, 0L, 5L, 0L)), output.samples);
    }

    @Test
    public void onlyTheFirstSequenceHeaderIsRead() throws ParserException {
        configure();

        // A second sequence header adds no second format, so the first configuration stays.
        assertFalse(decoder.parsePayload(sequenceHeader(4), 0));

        assertEquals(1, output.formats.size());
    }

    @Test
    public void theCompositionTimeIsSigned() throws ParserException {
        configure();
        decoder.parseHeader(bytes(KEYFRAME));

        // The composition bytes ff ff fe read as a signed 24-bit value of -2 ms, so 10 000 µs less
        // 2 000 gives 8 000.
        decoder.parsePayload(bytes(1, 0xff, 0xff, 0xfe, 0, 0, 0, 1, 0x65), 10_000);

        assertEquals(8_000L, (long) output.samples.get(0).get(0));
    }

    @Test
    public void shorterNalLengthsAreReplacedByStartCodes() throws ParserException {
        decoder.parseHeader(bytes(KEYFRAME));
        // The record now declares 2-byte lengths, which the payload below must use.
        decoder.parsePayload(sequenceHeader(2), 0);
        decoder.parseHeader(bytes(KEYFRAME));

        // Two 2-byte lengths, 2 and 1, precede the units; each becomes a 4-byte start code, so 7
        // bytes of input grow to 11.
        decoder.parsePayload(bytes(1, 0, 0, 0, 0, 2, 0x65, 0x88, 0, 1, 0x06), 0);

        assertArrayEquals(new byte[] {0, 0, 0, 1, 0x65, (byte) 0x88, 0, 0, 0, 1, 0x06}, output.data.toByteArray());
        assertEquals(11L, (long) output.samples.get(0).get(2));
    }

    @Test
    public void aTruncatedRecordIsAParserException() throws ParserException {
        // Of the 37-byte header, keeping 16 bytes leaves the packet header, the first six record
        // bytes, the SPS length and only four of the SPS's sixteen bytes.
        ParsableByteArray truncated = new ParsableByteArray(Arrays.copyOf(sequenceHeader(4).getData(), 16));
        decoder.parseHeader(bytes(KEYFRAME));

        ParserException failure = assertThrows(ParserException.class, () -> decoder.parsePayload(truncated, 0));

        assertEquals("Error parsing AVC config", failure.getMessage());
        // The failed parse leaves no format output.
        assertTrue(output.formats.isEmpty());
    }
}
