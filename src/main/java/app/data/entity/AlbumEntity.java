/*
 * Immutable value holder for an album: an id plus name, artist and album-art strings, each
 * rejected at construction if null. Equality compares all four fields, and hashCode mixes the same
 * four, so equal albums always hash alike.
 */
package app.data.entity;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumEntity {

    public final long albumId;

    public final String name;

    public final String artist;

    public final String albumArt;

    public AlbumEntity(
        long albumId,
        String name,
        String artist,
        String albumArt
    ) {
        // Each check throws before any field is assigned, so a built instance never holds a null
        // string; hashCode depends on this when it calls name.hashCode() and the others directly.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intrinsics.checkNotNullParameter(albumArt, "albumArt");

        this.albumId = albumId;
        this.name = name;
        this.artist = artist;
        this.albumArt = albumArt;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;

        if (!(o instanceof AlbumEntity)) return false;

        AlbumEntity that = (AlbumEntity) o;

        if (albumId != that.albumId) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(artist, that.artist)) return false;
        return Intrinsics.areEqual(albumArt, that.albumArt);
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into an int by XOR of its upper and lower halves, then chains each
        // string in with the multiplier 31, in the same field order that equals uses.
        int result = ((int) (albumId ^ (albumId >>> 32)) * 31 + name.hashCode()) * 31;
        result = (result + artist.hashCode()) * 31;
        return albumArt.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "AlbumEntity(" +
            "albumId=" + albumId +
            ", name=" + name +
            ", artist=" + artist +
            ", albumArt=" + albumArt +
            ")";
    }
}
