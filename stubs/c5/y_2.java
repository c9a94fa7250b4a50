/* Stand-in for a shrunk ExoPlayer name: where an extractor puts a track (TrackOutput): its format (e), sample bytes read
   from a byte array (d) and each sample's time, flags, size and offset (a). a_2 is a sample's encryption data
   (TrackOutput.CryptoData): the samples here are not encrypted and pass none. */
package c5;

import com.google.android.exoplayer2.util.ParsableByteArray;

import com.google.android.exoplayer2.Format;

public interface y_2 {
    void e(Format format);

    void d(ParsableByteArray data, int length);

    void a(long timeUs, int flags, int size, int offset, a_2 cryptoData);

    final class a_2 {
        private a_2() {
        }
    }
}
