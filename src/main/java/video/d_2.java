package video;

import c5.y_2;

import com.google.android.exoplayer2.util.ParsableByteArray;

import w4.t0_2;

/**
 * Reads the tags of one FLV track into its track output a: b reads a tag's header and tells whether a payload to read
 * follows, c reads that payload.
 */
public abstract class d_2 {
    public final y_2 a;

    protected d_2(y_2 output) {
        a = output;
    }

    public abstract boolean b(ParsableByteArray data) throws t0_2;

    public abstract boolean c(ParsableByteArray data, long timeUs) throws t0_2;

    /** A tag in a format this reader does not support. */
    public static final class a_2 extends t0_2 {
        public a_2(String message) {
            super(message, null);
        }
    }
}
