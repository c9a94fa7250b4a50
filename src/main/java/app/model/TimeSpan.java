package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Parcelable span holding a start and end position; parcel field order is start then end.
 */
public final class TimeSpan extends Span {
    public static final Parcelable.Creator<TimeSpan> CREATOR = new ParcelCreator();
    public final long end;
    public final long start;

    public TimeSpan(long start, long end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Returns a 33-bit position wrapped modulo 2^33, or C.TIME_UNSET when flag bit 0x80 is
     * clear.
     */
    public static long readPosition(ParsableByteArray reader, long resetPosition) {
        long flags = reader.readUnsignedByte();
        if ((flags & 0x80L) != 0L) {
            // 33-bit value: the low bit of the flag byte followed by an unsigned 32-bit value
            long location = ((flags & 1L) << 32) | reader.readUnsignedInt();
            // The mask wraps the sum, so resetPosition 0x1FFFFFFFF plus location 1 gives 0, not
            // 0x200000000.
            return 0x1ffffffffL & (resetPosition + location);
        } else {
            return C.TIME_UNSET;
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the reads in createFromParcel.
        dest.writeLong(this.start);
        dest.writeLong(this.end);
    }

    public static final class ParcelCreator implements Parcelable.Creator<TimeSpan> {
        @Override
        public TimeSpan createFromParcel(final Parcel source) {
            // Java evaluates arguments left to right, so the first long read becomes start.
            return new TimeSpan(source.readLong(), source.readLong());
        }

        @Override
        public TimeSpan[] newArray(final int size) {
            return new TimeSpan[size];
        }
    }
}
