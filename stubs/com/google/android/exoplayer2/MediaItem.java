/* Stand-in for ExoPlayer's MediaItem: an item of the playlist (id, uri, MIME type, metadata), made by its builder. */
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {
    public final String mediaId;
    /**
     * The uri and MIME type sit on the item itself here, unlike ExoPlayer, which keeps them in the
     * item's local configuration.
     */
    public final Uri uri;
    public final String mimeType;
    public final MediaMetadata mediaMetadata;

    MediaItem(Builder b) {
        mediaId = b.mediaId;
        uri = b.uri;
        mimeType = b.mimeType;
        mediaMetadata = b.mediaMetadata;
    }

    public static final class Builder {
        private String mediaId = "", mimeType;
        private Uri uri;
        private MediaMetadata mediaMetadata = new MediaMetadata.Builder().build();

        public Builder setMediaId(String mediaId) { this.mediaId = mediaId; return this; }

        public Builder setUri(Uri uri) { this.uri = uri; return this; }

        public Builder setMimeType(String mimeType) { this.mimeType = mimeType; return this; }

        public Builder setMediaMetadata(MediaMetadata mediaMetadata) { this.mediaMetadata = mediaMetadata; return this; }

        public MediaItem build() { return new MediaItem(this); }
    }
}
