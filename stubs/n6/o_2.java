/* Stand-in for a shrunk ExoPlayer name: the NAL unit utilities (NalUnitUtil); a is the four-byte start code. */
package n6;

public final class o_2 {
    public static final byte[] a = {0, 0, 0, 1};
}
