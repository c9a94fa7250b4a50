/*
 * Turns FLV video tag payloads into samples on a TrackOutput. parseHeader runs first for each tag:
 * it rejects codec ids other than 7 and stores the frame type for parsePayload. parsePayload
 * parses the first type-0 packet as the decoder configuration and emits the Format. After that, it
 * rewrites the length-prefixed NAL units of each type-1 packet with start codes and writes them as
 * one sample. Samples before the first keyframe are dropped.
 */
package video;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.flv.TagPayloadReader;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.video.AvcConfig;

public final class AvcTrackDecoder extends TagPayloadReader {

    /**
     * Its position is reset before each NAL unit, so the same four bytes are written every time.
     */
    public final ParsableByteArray startCodeBuffer;
    /**
     * Scratch buffer in which a length field of nalLengthSize bytes is right-aligned, so it reads
     * as one unsigned int.
     */
    public final ParsableByteArray nalLengthBuffer;

    public int frameType;
    public int nalLengthSize;
    public boolean configParsed;
    public boolean hasWrittenKeyframe;

    public AvcTrackDecoder(TrackOutput output) {
        super(output);

        startCodeBuffer = new ParsableByteArray(NalUnitUtil.NAL_START_CODE);
        nalLengthBuffer = new ParsableByteArray(4);
    }

    @Override
    public final boolean parseHeader(ParsableByteArray data) throws UnsupportedFormatException {
        // Example: header 0x17 gives frame type 1 and codec id 7.
        int header = data.readUnsignedByte();
        int frameType = (header >> 4) & 0x0f;
        int videoCodecId = header & 0x0f;

        if (videoCodecId != 7)
            throw new UnsupportedFormatException("Video format not supported: " + videoCodecId);
        // Stored for parsePayload(), which treats frame type 1 as a keyframe.
        this.frameType = frameType;
        return frameType != 5;
    }

    @Override
    public final boolean parsePayload(ParsableByteArray data, long timeUs) throws ParserException {
        int packetType = data.readUnsignedByte();
        // Signed 24-bit big-endian composition time offset.
        byte[] bytes = data.getData();
        int position = data.getPosition();
        // Example: bytes FF FF FE give 0xFF << 24 >> 8 = 0xFFFF0000, which ORed with 0xFF00 and
        // 0xFE yields -2, so the sample time is timeUs minus 2000.
        int compositionTimeMs = ((bytes[position] & 0xff) << 24 >> 8)
                | ((bytes[position + 1] & 0xff) << 8)
                | (bytes[position + 2] & 0xff);
        data.setPosition(position + 3);
        long absoluteTimestampUs = (compositionTimeMs * 1000L) + timeUs;

        // Only the first type-0 packet is parsed; later ones, and type-1 packets that arrive
        // before it, fall through and return false.
        if (packetType == 0 && !configParsed) {
            ParsableByteArray configData = new ParsableByteArray(new byte[data.bytesLeft()]);
            data.readBytes(configData.getData(), 0, data.bytesLeft());

            AvcConfig configuration = AvcConfig.parse(configData);
            nalLengthSize = configuration.nalUnitLengthFieldLength;
            Format format = new Format.Builder()
                    .setSampleMimeType(MimeTypes.VIDEO_H264)
                    .setCodecs(configuration.codecs)
                    .setWidth(configuration.width)
                    .setHeight(configuration.height)
                    .setPixelWidthHeightRatio(configuration.pixelWidthAspectRatio)
                    .setInitializationData(configuration.initializationData)
                    .build();

            output.format(format);
            configParsed = true;
            return false;
        } else if (packetType == 1 && configParsed) {
            boolean keyframe = frameType == 1;
            if (hasWrittenKeyframe || keyframe) {
                nalLengthBuffer.getData()[0] = 0;
                nalLengthBuffer.getData()[1] = 0;
                nalLengthBuffer.getData()[2] = 0;

                int bytesToWrite;
                int bytesWritten = 0;
                // Example: with a 2-byte length field, bytes 01 2C land at indexes 2 and 3. With
                // indexes 0 and 1 zeroed, the int reads as 300, and 304 bytes are counted for that
                // unit.
                int nalOffset = 4 - nalLengthSize;

                while (data.bytesLeft() > 0) {
                    data.readBytes(nalLengthBuffer.getData(), nalOffset, nalLengthSize);
                    nalLengthBuffer.setPosition(0);
                    bytesToWrite = nalLengthBuffer.readUnsignedIntToInt();

                    startCodeBuffer.setPosition(0);
                    output.sampleData(startCodeBuffer, 4);
                    bytesWritten += 4;

                    output.sampleData(data, bytesToWrite);
                    bytesWritten += bytesToWrite;
                }

                // The size equals the start-code and NAL bytes handed to sampleData.
                output.sampleMetadata(
                        absoluteTimestampUs, keyframe ? C.BUFFER_FLAG_KEY_FRAME : 0, bytesWritten, 0, null);

                hasWrittenKeyframe = true;
                return true;
            }
        }

        return false;
    }
}
