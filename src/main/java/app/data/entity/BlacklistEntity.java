/*
 * Immutable record of an id and three string sets named songs, albums and songsFromAlbum. The
 * constructor that takes an int mask puts the empty set in place of each flagged set and fixes id
 * at 0, and the no-argument constructor uses it to build an all-empty entity. Equality and
 * hashCode cover all four fields.
 */
package app.data.entity;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class BlacklistEntity {

    public final long id;

    public final Set<String> songs;

    public final Set<String> albums;

    public final Set<String> songsFromAlbum;

    public BlacklistEntity() {
        // Passing 15 sets bits 2, 4 and 8, so all three sets become EmptySet.INSTANCE and the null arguments
        // are never kept. Bit 1 is not read.
        this(null, null, null, 15);
    }

    public BlacklistEntity(
        long id,
        Set<String> songs,
        Set<String> albums,
        Set<String> songsFromAlbum
    ) {
        // Null sets are rejected before assignment, so hashCode can call each set's hashCode
        // without a null check.
        Intrinsics.checkNotNullParameter(songs, "songs");
        Intrinsics.checkNotNullParameter(albums, "albums");
        Intrinsics.checkNotNullParameter(songsFromAlbum, "songsFromAlbum");

        this.id = id;
        this.songs = songs;
        this.albums = albums;
        this.songsFromAlbum = songsFromAlbum;
    }

    // Bits 2, 4 and 8 of defaults replace songs, albums and songsFromAlbum with the empty set; id is always 0.
    public BlacklistEntity(
        Set songs,
        Set albums,
        Set songsFromAlbum,
        int defaults
    ) {
        // Example: defaults of 4 keeps the songs and songsFromAlbum arguments as passed and
        // replaces only albums with the empty set; a kept argument that is null then fails the
        // checks in the main constructor.
        this(
            0L,
            (defaults & 2) != 0 ? EmptySet.INSTANCE : songs,
            (defaults & 4) != 0 ? EmptySet.INSTANCE : albums,
            (defaults & 8) != 0 ? EmptySet.INSTANCE : songsFromAlbum
        );
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;

        if (!(o instanceof BlacklistEntity)) return false;

        BlacklistEntity that = (BlacklistEntity) o;

        if (id != that.id) return false;
        // Sets are compared with equals, so two entities whose sets hold the same strings compare
        // equal even when the set objects differ.
        if (!Intrinsics.areEqual(songs, that.songs)) return false;
        if (!Intrinsics.areEqual(albums, that.albums)) return false;
        return Intrinsics.areEqual(songsFromAlbum, that.songsFromAlbum);
    }

    @Override
    public final int hashCode() {
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + songs.hashCode();
        result = 31 * result + albums.hashCode();
        result = 31 * result + songsFromAlbum.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "BlacklistEntity(" +
            "id=" + id +
            ", songs=" + songs +
            ", albums=" + albums +
            ", songsFromAlbum=" + songsFromAlbum +
            ')';
    }
}
