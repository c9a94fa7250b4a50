package com.valdavio.howlmusic.ui

import app.music.playback.SessionRelay
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SessionRelay.Session::class, SessionRelay.Controller::class, SessionRelay.Controls::class])
class MainActivityTest {
    @Test
    fun theAppStartsAndShowsTheFirstScreen() {
        val host = Host(null)
        println(host.screen.print())
        println(host.run("Player"))
        println(host.run("back"))
    }
}
