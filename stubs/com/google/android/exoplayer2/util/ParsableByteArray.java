/* Stand-in for ExoPlayer's ParsableByteArray (ExoPlayer isn't served here): a byte array read big-endian from a position up to its limit. */
package com.google.android.exoplayer2.util;

public final class ParsableByteArray {
    private final byte[] data;
    private int position;
    /**
     * The limit is fixed at the array's length here, because this stub has none of the reset or
     * setLimit methods that change it in ExoPlayer.
     */
    private final int limit;

    public ParsableByteArray(int limit) {
        this(new byte[limit]);
    }

    public ParsableByteArray(byte[] data) {
        this.data = data;
        limit = data.length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xff;
    }

    public long readUnsignedInt() {
        return ((data[position++] & 0xffL) << 24) | ((data[position++] & 0xffL) << 16) | ((data[position++] & 0xffL) << 8)
            | (data[position++] & 0xffL);
    }

    /** Reads an unsigned int that must fit an int. */
    public int readUnsignedIntToInt() {
        long value = readUnsignedInt();
        if (value > Integer.MAX_VALUE) {
            throw new IllegalStateException("Top bit not zero: " + (int) value);
        }
        return (int) value;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("Position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public void skipBytes(int bytes) {
        setPosition(position + bytes);
    }

    public byte[] getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    public int bytesLeft() {
        return limit - position;
    }
}
