/*
 * Checks two things on TimeSpan. The first is the Parcelable round trip, which must write start
 * before end. The second is readPosition, which reads an optional 33-bit time from a
 * ParsableByteArray, adds an offset, wraps the sum at 33 bits and gives a sentinel when the flag
 * is absent.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.HexFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeSpanTest {

    /**
     * Must equal the value readPosition returns when the first byte's flag is clear.
     */
    private static final long UNSET = Long.MIN_VALUE + 1;

    private static ParsableByteArray bytes(String hex) {
        return new ParsableByteArray(HexFormat.of().parseHex(hex));
    }

    @Test
    public void goesThroughAParcelStartFirst() {
        Parcel parcel = Parcel.obtain();
        new TimeSpan(5, 9).writeToParcel(parcel, 0);

        // Writing leaves the position at the end, so the parcel must be rewound before reading.
        // The second rewind lets the raw first long prove that start was written first.
        parcel.setDataPosition(0);
        TimeSpan copy = TimeSpan.CREATOR.createFromParcel(parcel);
        parcel.setDataPosition(0);
        long first = parcel.readLong();
        parcel.recycle();

        assertEquals(5, copy.start);
        assertEquals(9, copy.end);
        assertEquals(5, first);
    }

    @Test
    public void readsA33BitTimeAddedToTheReset() {
        // The first byte carries the flag and bit 32, and the next four bytes carry bits 0–31.
        // Here 0x81 then 0x00000010 gives 0x100000010, plus 7, and all five bytes are consumed.
        ParsableByteArray reader = bytes("8100000010");

        assertEquals(0x100000010L + 7, TimeSpan.readPosition(reader, 7));
        assertEquals(5, reader.getPosition());
    }

    @Test
    public void theSumWrapsAt33Bits() {
        // 0x1ffffffff + 1 is 0x200000000, which keeps only 0 in 33 bits. The all-ones input shows
        // that the other bits of the first byte are ignored.
        assertEquals(0, TimeSpan.readPosition(bytes("81ffffffff"), 1));
        assertEquals(0x1ffffffffL, TimeSpan.readPosition(bytes("ffffffffff"), 0));
    }

    @Test
    public void noTimeFlagGivesTheUnsetSentinelAfterOneByte() {
        // 0x7f differs from 0xff only in the top bit, and with it clear only the first byte is
        // read.
        ParsableByteArray reader = bytes("7f00000010");

        assertEquals(UNSET, TimeSpan.readPosition(reader, 7));
        assertEquals(1, reader.getPosition());
    }
}
