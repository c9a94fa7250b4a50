/*
 * Turns the media items from a MediaBrowserCompat subscription into MediaItemInfo values and hands
 * the whole list to a Kotlin function in a single call for each load.
 */
package app.music.playback;

import android.support.v4.media.MediaBrowserCompat;

import app.media.MediaItemInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChildrenCallback extends MediaBrowserCompat.SubscriptionCallback {
    public final Function1<List<MediaItemInfo>, kotlin.Unit> callback;

    public ChildrenCallback(Function1<? super List<MediaItemInfo>, kotlin.Unit> callback) {
        super();
        // The unchecked cast narrows the accepted-type wildcard so the function can be stored; it
        // is only ever invoked with a List of MediaItemInfo.
        this.callback = (Function1<List<MediaItemInfo>, kotlin.Unit>) (Function1) callback;
    }

    @Override
    public final void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        Intrinsics.checkNotNullParameter(children, "children");
        // Presizes the result: collectionSizeOrDefault returns the list's own size for a
        // Collection, and 10 only for other iterables.
        ArrayList<MediaItemInfo> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
        Iterator<MediaBrowserCompat.MediaItem> iterator = children.iterator();
        while (iterator.hasNext()) {
            MediaBrowserCompat.MediaItem item = iterator.next();
            String mediaId = item.getDescription().getMediaId();
            // A null media id throws here, which abandons the whole load, so callback is not
            // invoked with a partial list.
            Intrinsics.checkNotNull(mediaId);
            // String.valueOf turns a missing title, subtitle or URI into the text "null"; the
            // trailing 0L and 146 are passed through unchanged.
            result.add(new MediaItemInfo(mediaId, String.valueOf(item.getDescription().getTitle()),
                    String.valueOf(item.getDescription().getSubtitle()), null,
                    String.valueOf(item.getDescription().getIconUri()),
                    String.valueOf(item.getDescription().getMediaUri()),
                    0L, 146));
        }
        // Runs once per load, with an empty list when the parent has no children.
        callback.invoke(result);
    }
}
