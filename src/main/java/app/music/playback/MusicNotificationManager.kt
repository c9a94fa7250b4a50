/*
 * Builds the player notification manager once, bound to the session token, so callers reach it
 * through playerNotificationManager.
 */
package app.music.playback

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.ui.PlayerNotificationManager

/**
 * Fixed ids, so every instance posts the same notification in the same channel.
 */
const val NOTIFICATION_ID = 1
const val NOTIFICATION_CHANNEL_ID = "music"

/** The playback notification of the session, told to listener. */
class MusicNotificationManager(
    context: Context,
    sessionToken: MediaSessionCompat.Token,
    notificationListener: PlayerNotificationManager.NotificationListener
) {
    val playerNotificationManager: PlayerNotificationManager =
        PlayerNotificationManager.Builder(context, NOTIFICATION_ID, NOTIFICATION_CHANNEL_ID)
            .setNotificationListener(notificationListener)
            .build()
            .apply { setMediaSessionToken(sessionToken) }
}
