package app.music.di;

import w4.g0_2;

/**
 * Always reports the same fixed type id; the payload is stored but never read in this class.
 */
public final class TypeIdProvider implements TypeIdSource {
    public final g0_2 payload;

    public TypeIdProvider(g0_2 payload) {
        this.payload = payload;
    }

    @Override
    public final int typeId() {
        // FourCC "strf", little-endian
        return 1718776947;
    }
}
