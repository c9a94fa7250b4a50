/* Stand-in for ExoPlayer's TrackOutput (ExoPlayer isn't served here): where an extractor puts a track's format, sample data and each sample's time, flags, size and offset; the samples here are not encrypted and pass no CryptoData. */
package com.google.android.exoplayer2.extractor;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.ParsableByteArray;

public interface TrackOutput {
    void format(Format format);

    void sampleData(ParsableByteArray data, int length);

    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);

    final class CryptoData {
        private CryptoData() {
        }
    }
}
