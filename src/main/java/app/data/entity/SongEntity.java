/*
 * Immutable value holder for one song: a media id, an album id, name, artist, album and album-art
 * strings, a path string and a duration. Each of the six strings is checked non-null at
 * construction; equals compares all eight fields and hashCode combines the same eight, keeping the
 * two consistent.
 */
package app.data.entity;

import kotlin.jvm.internal.Intrinsics;

public final class SongEntity {

    public final String mediaId;

    public final long albumId;

    public final String name;

    public final String artist;

    public final String album;

    public final String albumArt;

    public final String pathUri;

    public final long duration;

    public SongEntity(
        String mediaId,
        long albumId,
        String name,
        String artist,
        String album,
        String albumArt,
        String pathUri,
        long duration
    ) {
        // Each check throws, naming the parameter, before anything is assigned, so no string field
        // is ever null and hashCode can call hashCode on each one directly.
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intrinsics.checkNotNullParameter(album, "album");
        Intrinsics.checkNotNullParameter(albumArt, "albumArt");
        Intrinsics.checkNotNullParameter(pathUri, "pathUri");

        this.mediaId = mediaId;
        this.albumId = albumId;
        this.name = name;
        this.artist = artist;
        this.album = album;
        this.albumArt = albumArt;
        this.pathUri = pathUri;
        this.duration = duration;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;

        if (!(o instanceof SongEntity)) return false;

        SongEntity that = (SongEntity) o;

        // Returns false at the first differing field; the two long fields are compared with plain
        // ==.
        if (!Intrinsics.areEqual(mediaId, that.mediaId)) return false;
        if (albumId != that.albumId) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(artist, that.artist)) return false;
        if (!Intrinsics.areEqual(album, that.album)) return false;
        if (!Intrinsics.areEqual(albumArt, that.albumArt)) return false;
        if (!Intrinsics.areEqual(pathUri, that.pathUri)) return false;
        return duration == that.duration;
    }

    @Override
    public final int hashCode() {
        // The running value is multiplied by 31 after each field, and both long fields are folded
        // to int by XOR of their upper and lower 32 bits; for example, a duration of 4294967297
        // (2^32 + 1) folds to 1 ^ 1 = 0.
        int result = mediaId.hashCode() * 31;
        result = ((result + (int) (albumId ^ (albumId >>> 32))) * 31 + name.hashCode()) * 31;
        result = (result + artist.hashCode()) * 31;
        result = (result + album.hashCode()) * 31;
        result = (result + albumArt.hashCode()) * 31;
        result = (result + pathUri.hashCode()) * 31;
        return result + (int) (duration ^ (duration >>> 32));
    }

    @Override
    public final String toString() {
        return "SongEntity(" +
            "mediaId=" + mediaId +
            ", albumId=" + albumId +
            ", name=" + name +
            ", artist=" + artist +
            ", album=" + album +
            ", albumArt=" + albumArt +
            ", pathUri=" + pathUri +
            ", duration=" + duration +
            ")";
    }
}
