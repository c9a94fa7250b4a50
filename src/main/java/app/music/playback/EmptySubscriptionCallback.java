/*
 * Subscription callback that overrides nothing, leaving every event to base-class defaults.
 */
package app.music.playback;

import android.support.v4.media.MediaBrowserCompat;

public final class EmptySubscriptionCallback extends MediaBrowserCompat.SubscriptionCallback {
    public EmptySubscriptionCallback() {
        super();
    }
}
