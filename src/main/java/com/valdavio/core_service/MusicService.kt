/*
 * Runs a media browser service that plays a music catalogue through ExoPlayer and publishes it
 * through a media session. onCreate builds the session, starts loading the music source on a
 * main-thread coroutine, and wires a MediaSessionConnector whose preparer and queue navigator both
 * work from currentPlaylistItems. preparePlaylist turns session metadata into player items and
 * replaces that list. The player listener keeps currentWindowIndex inside the list, and
 * onTaskRemoved reads both to save the last played item. exoPlayer, musicSource and storage are
 * lateinit, so they must be assigned before onCreate reaches them after super.onCreate();
 * otherwise Kotlin throws UninitializedPropertyAccessException.
 */
package com.valdavio.core_service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.widget.Toast
import app.music.playback.MusicNotificationManager
import app.music.playback.MusicServiceBase
import app.music.playback.Storage
import app.music.source.MusicSource
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import app.mediasession.queue.TimelineQueueNavigator
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.util.MimeTypes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MusicService : MusicServiceBase() {

    /**
     * The list last handed to the player, in the same order as its media items, so a player window
     * index also indexes this list.
     */
    private var currentPlaylistItems: List<MediaMetadataCompat> = emptyList()

    /**
     * Kept within this list's range by PlayerEventListener, so onTaskRemoved can index with it
     * directly.
     */
    private var currentWindowIndex = 0
    /**
     * Guards startForeground so it runs once per foreground period; cleared when playback pauses
     * or the notification is cancelled.
     */
    private var isForegroundService = false
    lateinit var exoPlayer: ExoPlayer
    lateinit var musicSource: MusicSource
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var musicNotificationManager: MusicNotificationManager
    private lateinit var playerEventListener: PlayerEventListener
    lateinit var storage: Storage

    /**
     * With a SupervisorJob, a failing child coroutine does not cancel its siblings; cancelling
     * this job in onDestroy stops loading and saving work.
     */
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)

    // We use this method to Create the playlist of player
    private fun preparePlaylist(
        metadataList: List<MediaMetadataCompat>,
        itemToPlay: MediaMetadataCompat?,
        playWhenReady: Boolean,
        startPositionMs: Long
    ) {
        // A null item starts at the first entry; otherwise the start is the item's position in the
        // list, found by equality.
        val initialWindowIndex = if (itemToPlay == null) 0 else
            metadataList.indexOf(itemToPlay)
        currentPlaylistItems = metadataList
        exoPlayer.playWhenReady = playWhenReady
        // playWhenReady is set before the items are replaced, so prepare() below starts playback
        // on its own when it is true.
        exoPlayer.stop()

        // MediaItems represent media objects to play in the player and hold the MediaMetadata media metadata,
        // and the MediaId media id, which identifies the content to play in the player
        val mediaItems = metadataList.map { mediaMetadataCompat ->
            val iconUri = mediaMetadataCompat
                .getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI)
            // With no display icon URI, the artwork is left unset.
            val artworkUri = if (iconUri != null) Uri.parse(iconUri) else null
            val metadata = MediaMetadata.Builder()
                .setTitle(mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
                .setAlbumArtist(
                    mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION)
                )
                .setAlbumTitle(mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_ALBUM))
                .setArtworkUri(artworkUri)
                // Supply the duration in the extras
                .setExtras(
                    Bundle().apply {
                        // The duration is carried in the extras; MediaMetadataCompat.getLong
                        // yields 0 when the key is missing.
                        putLong(
                            MediaMetadataCompat.METADATA_KEY_DURATION,
                            mediaMetadataCompat.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
                        )
                    }
                )
                .build()

            val uriString = mediaMetadataCompat
                .getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)
            // Both the media ID and the URI come from METADATA_KEY_MEDIA_URI, and every item is
            // declared as MPEG audio.
            MediaItem.Builder()
                .setMediaId(mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI).toString())
                .setUri(uriString?.let { Uri.parse(it) })
                .setMimeType(MimeTypes.AUDIO_MPEG)
                .setMediaMetadata(metadata)
                .build()
        }
        // A start position of C.TIME_UNSET makes the player use the item's default position.
        exoPlayer.setMediaItems(mediaItems, initialWindowIndex, startPositionMs)
        exoPlayer.prepare()
    }

    override fun onCreate() {
        super.onCreate()

        // Build a PendingIntent that can be used to launch the UI.
        val sessionActivityPendingIntent =
            packageManager?.getLaunchIntentForPackage(packageName)
                ?.let { sessionIntent ->
                    val flag = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
                        // Build.VERSION_CODES.M is API 23, so FLAG_IMMUTABLE is added only from
                        // API 24 on.
                        PendingIntent.FLAG_IMMUTABLE else 0

                    PendingIntent
                        .getActivity(this, 0, sessionIntent, flag or PendingIntent.FLAG_UPDATE_CURRENT)
                }

        // Create a new MediaSession.
        mediaSession = MediaSessionCompat(this, "MusicService")
            .apply {
                // The activity intent is null when the package has no launch intent.
                setSessionActivity(sessionActivityPendingIntent)
                isActive = true
            }

        // Publishing the token lets browser clients connect to this session.
        sessionToken = mediaSession.sessionToken

        musicNotificationManager = MusicNotificationManager(
            this,
            mediaSession.sessionToken,
            NotificationListener()
        )

        // Loading runs asynchronously; onLoadChildren and the preparer wait for it through
        // whenReady.
        serviceScope.launch {
            musicSource.load()
        }

        val sessionConnector = MediaSessionConnector(mediaSession)
        // PlaybackPreparer consists the Logic when a song is requested to play
        sessionConnector.setPlaybackPreparer(
            MediaPlaybackPreparer()
        )
        // QueueNavigator supplies the descriptions of the playlist items
        sessionConnector.setQueueNavigator(
            PlaylistQueueNavigator()
        )
        // Connect It to the Player
        sessionConnector.setPlayer(exoPlayer)

        playerEventListener = PlayerEventListener()
        exoPlayer.addListener(playerEventListener)
        // The notification is attached to the player at once; onPlaybackStateChanged later
        // attaches or detaches it by state.
        musicNotificationManager.playerNotificationManager.setPlayer(exoPlayer)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling serviceJob also cancels a save from onTaskRemoved that is still running.
        mediaSession.isActive = false
        mediaSession.release()

        serviceJob.cancel()
        exoPlayer.removeListener(playerEventListener)
        exoPlayer.release()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // The description and position are read at once, before the coroutine and before stop(),
        // so stopping cannot change the saved values. With five items and index 4, the fifth
        // item's description is saved.
        if (currentPlaylistItems.isNotEmpty()) {
            val lastPlayed = currentPlaylistItems[currentWindowIndex].description
            val position = exoPlayer.currentPosition
            serviceScope.launch {
                saveLastPlayed(this@MusicService, lastPlayed, position)
            }
        }
        super.onTaskRemoved(rootIntent)
        exoPlayer.stop()
    }

    /**
     * Every client gets the same root, with no check on the caller.
     */
    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot = BrowserRoot("root_id", null)

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        when (parentId) {
            "root_id" -> {
                // whenReady returns whether the callback already ran; if it did not, detach() lets
                // the result be sent once loading finishes.
                val resultSent = musicSource.whenReady { successfullyInitialized ->
                    if (successfullyInitialized) {
                        val mediaItems = musicSource.map { metadata ->
                            MediaBrowserCompat.MediaItem(
                                metadata.description,
                                MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
                            )
                        }.toMutableList()
                        // With no stored current item, the whole catalogue is queued paused at 0
                        // ms, so the player has a playlist before any request.
                        if (storage.getCurrent() == null)
                            preparePlaylist(musicSource.toList(), null, false, 0L)
                        result.sendResult(mediaItems)
                    } else {
                        // A null result tells the client that loading failed.
                        result.sendResult(null)
                    }
                }
                if (!resultSent) result.detach()
            }
            else -> {}
        }
    }

    /**
     * Looks up each queue entry by window index in currentPlaylistItems, which relies on that list
     * matching the player's order.
     */
    private inner class PlaylistQueueNavigator : TimelineQueueNavigator(mediaSession) {
        override fun getMediaDescription(
            player: Player,
            windowIndex: Int
        ): MediaDescriptionCompat = currentPlaylistItems[windowIndex].description
    }

    private inner class NotificationListener : PlayerNotificationManager.NotificationListener {
        override fun onNotificationPosted(
            notificationId: Int,
            notification: Notification,
            ongoing: Boolean
        ) {
            // The service starts itself before startForeground so that it keeps running once
            // clients unbind; on API 26 and later this must be startForegroundService.
            if (ongoing && !isForegroundService) {
                val intent = Intent(applicationContext, this@MusicService.javaClass)
                val serviceContext = applicationContext
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    serviceContext.startForegroundService(intent)
                } else {
                    serviceContext.startService(intent)
                }
                startForeground(notificationId, notification)
                isForegroundService = true
            }
        }

        /**
         * Cancelling the notification removes it, leaves the foreground and stops the service.
         */
        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(Service.STOP_FOREGROUND_REMOVE)
            } else {
                stopForeground(true)
            }
            isForegroundService = false
            stopSelf()
        }
    }

    private inner class PlayerEventListener : Player.Listener {

        override fun onEvents(player: Player, events: Player.Events) {
            if (
                events.contains(Player.EVENT_POSITION_DISCONTINUITY) ||
                events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION) ||
                events.contains(Player.EVENT_PLAY_WHEN_READY_CHANGED)
            ) {

                // The index is clamped to the list; with five items, a player index of 7 becomes
                // 4, and an empty list gives 0.
                currentWindowIndex = if (currentPlaylistItems.isEmpty()) 0
                else player.currentMediaItemIndex.coerceIn(0, currentPlaylistItems.lastIndex)
            }
        }

        override fun onPlaybackStateChanged(state: Int) {
            when (state) {
                // While buffering or ready and paused the service leaves the foreground but keeps
                // the notification; in any other state the notification manager is given no player.
                Player.STATE_BUFFERING,
                Player.STATE_READY -> {
                    musicNotificationManager.playerNotificationManager.setPlayer(exoPlayer)
                    // When paused, API 24 and later detach the notification so it stays visible;
                    // before that, stopForeground(true) also removes it.
                    if (!exoPlayer.playWhenReady) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            stopForeground(STOP_FOREGROUND_DETACH)
                        } else {
                            stopForeground(true)
                        }
                        isForegroundService = false
                    }
                }
                else -> {
                    musicNotificationManager.playerNotificationManager.setPlayer(null)
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            // Errors are only shown as a short toast; the player state is left as it is.
            Toast.makeText(
                applicationContext,
                "Error Occurred",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private inner class MediaPlaybackPreparer : MediaSessionConnector.PlaybackPreparer {
        override fun onPrepareFromMediaId(
            mediaId: String,
            playWhenReady: Boolean,
            extras: Bundle?
        ) {
            // Waits for the source to load, then matches the request against each item's
            // description media ID.
            musicSource.whenReady {
                val itemToPlay = musicSource.find { it.description.mediaId == mediaId }
                if (itemToPlay == null) {
                    Log.w("MusicService", "Content not found: MediaID=$mediaId")
                } else {
                    // A missing bundle or key gives C.TIME_UNSET, which starts at the default
                    // position.
                    val startPositionMs = extras
                        ?.getLong("playback_start_position_ms", C.TIME_UNSET)
                        ?: C.TIME_UNSET
                    // The whole catalogue becomes the playlist, starting at the requested item.
                    preparePlaylist(musicSource.toList(), itemToPlay, playWhenReady, startPositionMs)
                }
            }
        }

        override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {}
        override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) {}
        override fun onPrepare(playWhenReady: Boolean) {
            // Resumes the stored current item through the media ID path and reuses its extras, so
            // a stored start position applies. It does nothing when nothing is stored, and throws
            // if the stored description has no media ID.
            val lastPlayed = storage.getCurrent() ?: return
            onPrepareFromMediaId(
                lastPlayed.description.mediaId!!, playWhenReady, lastPlayed.description.extras
            )
        }

        /**
         * Only preparing, and preparing or playing from a media ID, are advertised; the search and
         * URI handlers do nothing.
         */
        override fun getSupportedPrepareActions(): Long =
            PlaybackStateCompat.ACTION_PREPARE or PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or
                PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID

        /**
         * No custom commands are handled; returning false leaves them to other handlers.
         */
        override fun onCommand(
            player: Player,
            command: String,
            extras: Bundle?,
            cb: ResultReceiver?
        ): Boolean = false
    }
}
