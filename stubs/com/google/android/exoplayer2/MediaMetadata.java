/* Stand-in for ExoPlayer's MediaMetadata: an item's texts, art and extras, made by its builder. */
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Bundle;

/**
 * Without equals or hashCode, two instances compare by identity here, unlike ExoPlayer, where
 * MediaMetadata compares its fields.
 */
public final class MediaMetadata {
    public final CharSequence title;
    public final CharSequence albumArtist;
    public final CharSequence albumTitle;
    public final Uri artworkUri;
    public final Bundle extras;

    MediaMetadata(Builder b) {
        title = b.title;
        albumArtist = b.albumArtist;
        albumTitle = b.albumTitle;
        artworkUri = b.artworkUri;
        extras = b.extras;
    }

    public static final class Builder {
        private CharSequence title, albumArtist, albumTitle;
        private Uri artworkUri;
        private Bundle extras;

        public Builder setTitle(CharSequence title) { this.title = title; return this; }

        public Builder setAlbumArtist(CharSequence albumArtist) { this.albumArtist = albumArtist; return this; }

        public Builder setAlbumTitle(CharSequence albumTitle) { this.albumTitle = albumTitle; return this; }

        public Builder setArtworkUri(Uri artworkUri) { this.artworkUri = artworkUri; return this; }

        public Builder setExtras(Bundle extras) { this.extras = extras; return this; }

        public MediaMetadata build() { return new MediaMetadata(this); }
    }
}
