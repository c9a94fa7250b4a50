/*
 * Wraps an ExoPlayer Format as a TypeIdSource whose type id is one fixed constant, whatever the
 * wrapped format holds.
 */
package app.music.di;

import com.google.android.exoplayer2.Format;

public final class TypeIdProvider implements TypeIdSource {
    public final Format payload;

    public TypeIdProvider(Format payload) {
        this.payload = payload;
    }

    @Override
    public final int typeId() {
        // FourCC "strf", little-endian
        return 1718776947;
    }
}
