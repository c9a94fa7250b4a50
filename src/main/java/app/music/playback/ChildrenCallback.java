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
public final class ChildrenCallback extends MediaBrowserCompat.SubscriptionCallback {
    public final w8.l_2<List<MediaItemInfo>, kotlin.Unit> callback;

    public ChildrenCallback(w8.l_2<? super List<MediaItemInfo>, kotlin.Unit> callback) {
        super();
        this.callback = (w8.l_2<List<MediaItemInfo>, kotlin.Unit>) (w8.l_2) callback;
    }

    @Override
    public final void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
        x8.j_2.e(parentId, "parentId");
        x8.j_2.e(children, "children");
        w8.l_2<List<MediaItemInfo>, kotlin.Unit> callback1 = this.callback;
        ArrayList<MediaItemInfo> result = new ArrayList<>(m8.k_2.L(children, 10));
        Iterator<MediaBrowserCompat.MediaItem> iterator = children.iterator();
        while (iterator.hasNext()) {
            MediaBrowserCompat.MediaItem item = iterator.next();
            // The media id is passed as is. Other fields go through String.valueOf, so a missing
            // one becomes the text "null".
            String mediaId = item.getDescription().getMediaId();
            x8.j_2.b(mediaId);
            result.add(new MediaItemInfo(mediaId, String.valueOf(item.getDescription().getTitle()),
                    String.valueOf(item.getDescription().getSubtitle()), null,
                    String.valueOf(item.getDescription().getIconUri()),
                    String.valueOf(item.getDescription().getMediaUri()),
                    0L, 146));
        }
        callback1.b(result);
    }
}
