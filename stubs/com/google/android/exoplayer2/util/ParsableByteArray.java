/* Stand-in for a shrunk ExoPlayer name: a byte array read big-endian from a position (ParsableByteArray): data a,
   position b, limit c; t reads an unsigned byte, u an unsigned int, w an unsigned int that must fit an int,
   d copies bytes out, D moves the position. */
package com.google.android.exoplayer2.util;

public final class ParsableByteArray {
    public byte[] a;
    public int b;
    public int c;

    public ParsableByteArray(int limit) {
        this(new byte[limit]);
    }

    public ParsableByteArray(byte[] data) {
        a = data;
        c = data.length;
    }

    public int t() {
        return a[b++] & 0xff;
    }

    public long u() {
        return ((a[b++] & 0xffL) << 24) | ((a[b++] & 0xffL) << 16) | ((a[b++] & 0xffL) << 8) | (a[b++] & 0xffL);
    }

    public int w() {
        long value = u();
        if (value > Integer.MAX_VALUE) {
            throw new IllegalStateException("Top bit not zero: " + (int) value);
        }
        return (int) value;
    }

    public void d(byte[] buffer, int offset, int length) {
        System.arraycopy(a, b, buffer, offset, length);
        b += length;
    }

    public void D(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException("Position " + position + " outside 0.." + c);
        }
        b = position;
    }
}
