/* Stand-in for ExoPlayer's Timeline: one window per playlist item; the next and previous window follow the repeat mode. */
package com.google.android.exoplayer2;

import java.util.List;

public final class Timeline {
    public static final class Window {
        public MediaItem mediaItem;
        public boolean isDynamic;

        public boolean isLive() {
            // Always false in this stub, unlike ExoPlayer, where a window is live when it has a
            // live configuration.
            return false;
        }
    }

    private final List<MediaItem> items;

    public Timeline(List<MediaItem> items) {
        this.items = items;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public int getWindowCount() {
        return items.size();
    }

    public Window getWindow(int windowIndex, Window window) {
        window.mediaItem = items.get(windowIndex);
        window.isDynamic = false;
        return window;
    }

    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == Player.REPEAT_MODE_ONE) return windowIndex;
        if (windowIndex < items.size() - 1) return windowIndex + 1;
        return repeatMode == Player.REPEAT_MODE_ALL ? 0 : C.INDEX_UNSET;
    }

    public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == Player.REPEAT_MODE_ONE) return windowIndex;
        if (windowIndex > 0) return windowIndex - 1;
        return repeatMode == Player.REPEAT_MODE_ALL ? items.size() - 1 : C.INDEX_UNSET;
    }
}
