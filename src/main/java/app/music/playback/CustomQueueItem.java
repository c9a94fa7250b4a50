/*
 * Pairs a session queue id with the song's MediaItemInfo as an immutable value, with equality,
 * hashing and text all built from both fields.
 */
package app.music.playback;

import app.media.MediaItemInfo;

import kotlin.jvm.internal.Intrinsics;

public final class CustomQueueItem {
    public final long queueId;

    public final MediaItemInfo song;

    public CustomQueueItem(long queueId, MediaItemInfo song) {
        this.queueId = queueId;
        this.song = song;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CustomQueueItem)) {
            return false;
        }
        CustomQueueItem item = (CustomQueueItem) other;
        if (queueId != item.queueId) {
            return false;
        }
        // areEqual compares via equals and also treats two null songs as equal.
        if (!Intrinsics.areEqual(song, item.song)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id to 32 bits by xoring its halves, then multiplies by 31; queueId 1
        // gives 31 plus the song's hash.
        return song.hashCode() + (int) (queueId ^ (queueId >>> 32)) * 31;
    }

    public final String toString() {
        return "CustomQueueItem(queueId=" + queueId + ", song=" + song + ')';
    }
}
