package com.valdavio.core_service

import android.content.Context
import android.support.v4.media.MediaDescriptionCompat
import app.music.playback.PersistentStorage

/** Keeps the song played last and its position, for prepare to resume. */
suspend fun saveLastPlayed(context: Context, media: MediaDescriptionCompat, position: Long) =
    PersistentStorage(context).saveRecentSong(media, position)
