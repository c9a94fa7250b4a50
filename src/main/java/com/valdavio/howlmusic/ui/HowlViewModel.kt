package com.valdavio.howlmusic.ui

import androidx.lifecycle.ViewModel
import app.music.playback.MusicController

/** The activity's view model: getting it connects the music controller to the service. */
internal class HowlViewModel(val musicController: MusicController) : ViewModel()
