/* Stand-in for ExoPlayer's AvcConfig (ExoPlayer isn't served here): an AVC decoder configuration record (ISO/IEC 14496-15 5.3.3.1), each SPS then each PPS behind a start code, and the width, height, aspect ratio and codecs ("avc1.PPCCLL") of its first SPS (ITU-T H.264 7.3.2.1). */
package com.google.android.exoplayer2.video;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class AvcConfig {
    public final List<byte[]> initializationData;
    public final int nalUnitLengthFieldLength;
    public final int width;
    public final int height;
    public final float pixelWidthAspectRatio;
    public final String codecs;

    private AvcConfig(List<byte[]> initializationData, int nalLengthSize, int width, int height, float ratio, String codecs) {
        this.initializationData = initializationData;
        nalUnitLengthFieldLength = nalLengthSize;
        this.width = width;
        this.height = height;
        pixelWidthAspectRatio = ratio;
        this.codecs = codecs;
    }

    public static AvcConfig parse(ParsableByteArray data) throws ParserException {
        try {
            // Past the record's version, profile, compatibility and level.
            data.skipBytes(4);
            int nalLengthSize = (data.readUnsignedByte() & 0x3) + 1;
            // Here a three-byte length field gives a ParserException, while ExoPlayer throws an
            // IllegalStateException for it.
            if (nalLengthSize == 3) {
                throw new ParserException("Unsupported NAL length size: 3", null);
            }
            List<byte[]> initializationData = new ArrayList<>();
            int spsCount = data.readUnsignedByte() & 0x1f;
            for (int i = 0; i < spsCount; i++) {
                initializationData.add(nalUnit(data));
            }
            int ppsCount = data.readUnsignedByte();
            for (int i = 0; i < ppsCount; i++) {
                initializationData.add(nalUnit(data));
            }
            if (spsCount == 0) {
                return new AvcConfig(initializationData, nalLengthSize, Format.NO_VALUE, Format.NO_VALUE, 1f, null);
            }
            return new Sps(initializationData.get(0)).config(initializationData, nalLengthSize);
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            throw new ParserException("Error parsing AVC config", e);
        }
    }

    /** A NAL unit of a 16-bit length, behind a start code. */
    private static byte[] nalUnit(ParsableByteArray data) {
        int length = (data.readUnsignedByte() << 8) | data.readUnsignedByte();
        byte[] unit = new byte[NalUnitUtil.NAL_START_CODE.length + length];
        System.arraycopy(NalUnitUtil.NAL_START_CODE, 0, unit, 0, NalUnitUtil.NAL_START_CODE.length);
        data.readBytes(unit, NalUnitUtil.NAL_START_CODE.length, length);
        return unit;
    }

    /** Reads a sequence parameter set bit by bit, once its emulation prevention bytes are taken out. */
    private static final class Sps {
        // The profiles whose SPS gives chroma format, bit depths and scaling lists, in order.
        private static final int[] HIGH_PROFILES = {44, 83, 86, 100, 110, 118, 122, 128, 134, 135, 138, 139, 244};
        // Sample aspect ratios by aspect_ratio_idc (Table E-1); 0 is unspecified.
        private static final float[] ASPECT_RATIOS = {1f, 1f, 12f / 11f, 10f / 11f, 16f / 11f, 40f / 33f, 24f / 11f,
            20f / 11f, 32f / 11f, 80f / 33f, 18f / 11f, 15f / 11f, 64f / 33f, 160f / 99f, 4f / 3f, 3f / 2f, 2f};
        private static final int EXTENDED_SAR = 255;

        private final byte[] rbsp;
        private int bit;

        Sps(byte[] unit) {
            // Past the start code and the NAL header byte; 00 00 03 stands for 00 00.
            int start = NalUnitUtil.NAL_START_CODE.length + 1;
            rbsp = new byte[unit.length - start];
            int size = 0;
            int zeros = 0;
            for (int i = start; i < unit.length; i++) {
                if (zeros >= 2 && unit[i] == 3) {
                    zeros = 0;
                    continue;
                }
                rbsp[size++] = unit[i];
                zeros = unit[i] == 0 ? zeros + 1 : 0;
            }
        }

        AvcConfig config(List<byte[]> initializationData, int nalLengthSize) {
            int profileIdc = bits(8);
            int constraints = bits(8);
            int levelIdc = bits(8);
            ue(); // seq_parameter_set_id
            int chromaFormatIdc = 1;
            boolean separateColourPlanes = false;
            if (Arrays.binarySearch(HIGH_PROFILES, profileIdc) >= 0) {
                chromaFormatIdc = ue();
                if (chromaFormatIdc == 3) separateColourPlanes = flag();
                ue(); // bit_depth_luma_minus8
                ue(); // bit_depth_chroma_minus8
                flag(); // qpprime_y_zero_transform_bypass_flag
                if (flag()) { // seq_scaling_matrix_present_flag
                    int lists = chromaFormatIdc != 3 ? 8 : 12;
                    for (int i = 0; i < lists; i++) {
                        if (flag()) skipScalingList(i < 6 ? 16 : 64);
                    }
                }
            }
            ue(); // log2_max_frame_num_minus4
            int picOrderCountType = ue();
            if (picOrderCountType == 0) {
                ue(); // log2_max_pic_order_cnt_lsb_minus4
            } else if (picOrderCountType == 1) {
                flag(); // delta_pic_order_always_zero_flag
                se(); // offset_for_non_ref_pic
                se(); // offset_for_top_to_bottom_field
                int cycle = ue();
                for (int i = 0; i < cycle; i++) se(); // offset_for_ref_frame
            }
            ue(); // max_num_ref_frames
            flag(); // gaps_in_frame_num_value_allowed_flag
            int widthInMbs = ue() + 1;
            int heightInMapUnits = ue() + 1;
            boolean frameMbsOnly = flag();
            if (!frameMbsOnly) flag(); // mb_adaptive_frame_field_flag
            flag(); // direct_8x8_inference_flag
            int width = widthInMbs * 16;
            int height = (frameMbsOnly ? 1 : 2) * heightInMapUnits * 16;
            if (flag()) { // frame_cropping_flag: offsets in chroma samples, or in luma where there is no chroma
                int left = ue(), right = ue(), top = ue(), bottom = ue();
                boolean chroma = chromaFormatIdc != 0 && !separateColourPlanes;
                int cropUnitX = chroma && chromaFormatIdc != 3 ? 2 : 1;
                int cropUnitY = (chroma && chromaFormatIdc == 1 ? 2 : 1) * (frameMbsOnly ? 1 : 2);
                width -= (left + right) * cropUnitX;
                height -= (top + bottom) * cropUnitY;
            }
            float ratio = 1f;
            if (flag() && flag()) { // vui_parameters_present_flag, aspect_ratio_info_present_flag
                int aspectRatioIdc = bits(8);
                if (aspectRatioIdc == EXTENDED_SAR) {
                    int sarWidth = bits(16);
                    int sarHeight = bits(16);
                    if (sarWidth != 0 && sarHeight != 0) ratio = (float) sarWidth / sarHeight;
                } else if (aspectRatioIdc < ASPECT_RATIOS.length) {
                    ratio = ASPECT_RATIOS[aspectRatioIdc];
                }
            }
            String codecs = String.format(Locale.US, "avc1.%02X%02X%02X", profileIdc, constraints, levelIdc);
            return new AvcConfig(initializationData, nalLengthSize, width, height, ratio, codecs);
        }

        private void skipScalingList(int size) {
            int last = 8;
            int next = 8;
            for (int i = 0; i < size; i++) {
                if (next != 0) next = (last + se() + 256) % 256;
                if (next != 0) last = next;
            }
        }

        private int bits(int count) {
            int value = 0;
            for (int i = 0; i < count; i++, bit++) {
                value = (value << 1) | ((rbsp[bit >> 3] >> (7 - (bit & 7))) & 1);
            }
            return value;
        }

        private boolean flag() {
            return bits(1) == 1;
        }

        /** An unsigned Exp-Golomb code: n zeros, a one, then n bits. */
        private int ue() {
            int zeros = 0;
            while (!flag()) zeros++;
            return (1 << zeros) - 1 + bits(zeros);
        }

        /** A signed Exp-Golomb code: 1, 2, 3, 4 ... read as 1, -1, 2, -2 ... */
        private int se() {
            int code = ue();
            return (code % 2 == 0 ? -1 : 1) * ((code + 1) / 2);
        }
    }
}
