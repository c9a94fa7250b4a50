/* Stand-in for ExoPlayer's notification manager (not served): while its player has a playlist and is not idle it
   posts a media notification for the session (ongoing while buffering or ready to play) and tells its listener;
   the notification's dismissal, or losing the player, cancels it. */
package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

public final class PlayerNotificationManager {
    public static final String ACTION_DISMISS = "com.google.android.exoplayer.dismiss";

    public interface NotificationListener {
        default void onNotificationCancelled(int notificationId, boolean dismissedByUser) {}

        default void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {}
    }

    public static final class Builder {
        private final Context context;
        private final int notificationId;
        private final String channelId;
        private NotificationListener listener;

        public Builder(Context context, int notificationId, String channelId) {
            this.context = context;
            this.notificationId = notificationId;
            this.channelId = channelId;
        }

        public Builder setNotificationListener(NotificationListener listener) {
            this.listener = listener;
            return this;
        }

        public PlayerNotificationManager build() {
            return new PlayerNotificationManager(this);
        }
    }

    private final Context context;
    private final int notificationId;
    private final String channelId;
    private final NotificationListener listener;
    private final NotificationManager notificationManager;
    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onEvents(Player player, Player.Events events) {
            update();
        }
    };
    private final BroadcastReceiver dismissReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            cancel(true);
        }
    };
    private Player player;
    private MediaSessionCompat.Token token;
    private boolean posted;

    PlayerNotificationManager(Builder b) {
        context = b.context;
        notificationId = b.notificationId;
        channelId = b.channelId;
        listener = b.listener;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW));
        }
    }

    /**
     * ExoPlayer's manager rebuilds the notification when the token changes; this stub only stores
     * it, so a new token appears at the next player event.
     */
    public void setMediaSessionToken(MediaSessionCompat.Token token) {
        this.token = token;
    }

    /**
     * ExoPlayer's manager checks that this runs on the main thread and that the player uses the
     * main looper; this stub checks neither.
     */
    public void setPlayer(Player player) {
        if (this.player == player) return;
        if (this.player != null) this.player.removeListener(playerListener);
        this.player = player;
        if (player != null) player.addListener(playerListener);
        update();
    }

    private void update() {
        if (player == null || player.getPlaybackState() == Player.STATE_IDLE || player.getCurrentTimeline().isEmpty()) {
            cancel(false);
            return;
        }
        int state = player.getPlaybackState();
        boolean ongoing = (state == Player.STATE_BUFFERING || state == Player.STATE_READY) && player.getPlayWhenReady();
        MediaItem item = player.getCurrentMediaItem();
        Intent dismiss = new Intent(ACTION_DISMISS).setPackage(context.getPackageName());
        // This notification has no action buttons and takes its title and text straight from the
        // media item's metadata, where ExoPlayer adds playback actions and asks a description
        // adapter for the text.
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(ongoing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play)
                .setContentTitle(item.mediaMetadata.title)
                .setContentText(item.mediaMetadata.albumArtist)
                .setOngoing(ongoing)
                .setDeleteIntent(PendingIntent.getBroadcast(context, notificationId, dismiss, PendingIntent.FLAG_IMMUTABLE))
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle().setMediaSession(token))
                .build();
        if (!posted) {
            if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(dismissReceiver, new IntentFilter(ACTION_DISMISS), Context.RECEIVER_NOT_EXPORTED);
            else context.registerReceiver(dismissReceiver, new IntentFilter(ACTION_DISMISS));
        }
        notificationManager.notify(notificationId, notification);
        posted = true;
        if (listener != null) listener.onNotificationPosted(notificationId, notification, ongoing);
    }

    private void cancel(boolean dismissedByUser) {
        if (!posted) return;
        posted = false;
        notificationManager.cancel(notificationId);
        context.unregisterReceiver(dismissReceiver);
        if (listener != null) listener.onNotificationCancelled(notificationId, dismissedByUser);
    }
}
