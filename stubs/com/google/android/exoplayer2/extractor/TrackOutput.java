/* Stand-in for a shrunk ExoPlayer name: where an extractor puts a track (TrackOutput): its format (e), sample bytes read
   from a byte array (d) and each sample's time, flags, size and offset (a). a_2 is a sample's encryption data
   (TrackOutput.CryptoData): the samples here are not encrypted and pass none. */
package com.google.android.exoplayer2.extractor;

import com.google.android.exoplayer2.util.ParsableByteArray;

import com.google.android.exoplayer2.Format;

public interface TrackOutput {
    void e(Format format);

    void d(ParsableByteArray data, int length);

    void a(long timeUs, int flags, int size, int offset, CryptoData cryptoData);

    final class CryptoData {
        private CryptoData() {
        }
    }
}
