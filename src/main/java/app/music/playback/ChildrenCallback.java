package app.music.playback;

import android.support.v4.media.MediaBrowserCompat;

import app.media.MediaItemInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Converts the browser's children into MediaItemInfo in their original order and hands the whole
 * list to the callback in a single call.
 */
public final class ChildrenCallback extends MediaBrowserCompat.k_2 {
    public final w8.l_2<List<MediaItemInfo>, l8.l_2> callback;

    public ChildrenCallback(w8.l_2<? super List<MediaItemInfo>, l8.l_2> callback) {
        super();
        this.callback = (w8.l_2<List<MediaItemInfo>, l8.l_2>) (w8.l_2) callback;
    }

    @Override
    public final void a(String parentId, List<MediaBrowserCompat.MediaItem> children) {
        x8.j_2.e(parentId, "parentId");
        x8.j_2.e(children, "children");
        w8.l_2<List<MediaItemInfo>, l8.l_2> callback1 = this.callback;
        ArrayList<MediaItemInfo> result = new ArrayList<>(m8.k_2.L(children, 10));
        Iterator<MediaBrowserCompat.MediaItem> iterator = children.iterator();
        while (iterator.hasNext()) {
            MediaBrowserCompat.MediaItem item = iterator.next();
            // The media id is passed as is. Other fields go through String.valueOf, so a missing
            // one becomes the text "null".
            String mediaId = item.l.k;
            x8.j_2.b(mediaId);
            result.add(new MediaItemInfo(mediaId, String.valueOf(item.l.l),
                    String.valueOf(item.l.m), null,
                    String.valueOf(item.l.p),
                    String.valueOf(item.l.r),
                    0L, 146));
        }
        callback1.b(result);
    }
}
