/*
 * Holds a buffer's flag bits; clear resets them so a pooled buffer can be filled again.
 */
package app.buffer;

/** A decoder's buffer: the flags of what it holds. */
public abstract class Buffer {
    /** The last buffer of a stream. */
    public static final int FLAG_END_OF_STREAM = 4;
    /** A buffer decoded only to reach later ones, never shown. */
    public static final int FLAG_DECODE_ONLY = 0x80000000;

    private int flags;

    public final void setFlags(int flags) {
        this.flags = flags;
    }

    public final boolean hasFlag(int flag) {
        // True only when every bit of flag is set: flags 5 with flag 4 gives 5 & 4 = 4, so true.
        return (flags & flag) == flag;
    }

    /** Makes the buffer ready to be filled again. */
    public void clear() {
        flags = 0;
    }
}
