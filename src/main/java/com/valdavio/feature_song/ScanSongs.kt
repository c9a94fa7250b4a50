package com.valdavio.feature_song

import source.SongSource

/** Scans the device's audio into the library that songSource serves. */
internal suspend fun scanSongs(songSource: SongSource) = songSource.scan()
