/*
 * Boots the whole app through Host, with MusicService bound and MainActivity started, and reads
 * each screen from the texts and icons that Host.shown pulls from the printed composition. The
 * tests cover component creation, the storage permission onboarding with both answers, top-level
 * navigation with back, and the player screen over two generated WAV files. They run with the same
 * session relay shadows as the service tests.
 */
package com.valdavio.howlmusic.ui

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import app.di.MusicServiceInjector
import app.music.playback.SessionRelay
import app.navigation.NavigationRoute
import app.permission.StoragePermissions
import app.navigation.NavigatorHolder
import app.ui2.ActivityComponent
import app.ui2.DeepLinkNavigator
import host.Host
import host.wav
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SessionRelay.Session::class, SessionRelay.Controller::class, SessionRelay.Controls::class])
class MainActivityTest {
    /**
     * A fresh folder for each test's generated audio.
     */
    @get:Rule val folder = TemporaryFolder()

    /**
     * Granting before Host starts means the first screen is not the onboarding that the first test
     * shows.
     */
    private fun granted() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StoragePermissions.storagePermission)

    @Test
    fun theAppStartsBuildsItsComponentsAndShowsTheFirstScreen() {
        val host = Host(null)
        val component = host.activity.generatedComponent()
        assertTrue(component is ActivityComponent)
        // A second call returns the same component object.
        assertSame(component, host.activity.generatedComponent())
        assertTrue(host.activity.injected)
        assertTrue((host.app.generatedComponent() as MusicServiceInjector).musicBrowserProvider.get().isConnected.value)
        assertEquals(listOf("Your", "Grant"), host.shown())
    }

    @Test
    fun onboardingAsksForStoragePermissionShowsTheAnswerAndGoesOnToSongsOnceGranted() {
        val host = Host(null, deny = true)
        assertTrue(host.screen.print().contains("Allow access to your audio files to list and play them.\""))
        host.run("Grant Permission")
        assertEquals(listOf(StoragePermissions.storagePermission), shadowOf(host.activity).lastRequestedPermission.requestedPermissions.toList())
        // A denied request shows the Close icon and "Denied".
        assertEquals(listOf("Your", "Rounded.Close", "Denied"), host.shown())
        // The next request, made from the "Denied" button, is granted; idle(100) runs ten 10 ms
        // slices.
        host.deny = false
        host.screen.click("Denied")
        host.idle(100)
        assertEquals(listOf("Your", "Rounded.Check", "Granted"), host.shown())
        // Then the app moves on to the songs list, whose second shown item is "Title".
        host.idle()
        assertEquals("Title", host.shown()[1])
    }

    @Test
    fun topLevelDestinationsAreReachedThroughTheDeepLinkNavigatorAndBackReturns() {
        granted()
        val host = Host(null)
        // Back after these taps returns to the songs list, and a second back finishes the
        // activity.
        for (tap in listOf("Player", "Player", "Songs", "Player")) host.run(tap)
        assertEquals(listOf("Rounded.PlayArrow", "Rounded.SkipNext", "Rounded.Repeat"), host.shown().filter { it.startsWith("Rounded.") })
        host.run("back")
        assertEquals("Title", host.shown()[1])
        assertFalse(host.activity.isFinishing)
        host.run("back")
        assertTrue(host.activity.isFinishing)

        // The graph holds only "songs", so the navigator throws IllegalArgumentException for the
        // "albums" route.
        val navController = NavController().apply { graph = NavGraph("songs").apply { nodes += NavDestination("songs") } }
        assertThrows(IllegalArgumentException::class.java) { DeepLinkNavigator(NavigatorHolder(navController)).invoke(NavigationRoute("albums")) }
    }

    @Test
    fun thePlayerShowsTheSongItsProgressAndControlsFollowingTheSessionAndTheNextSong() {
        // Song "One" lasts 3 s and "Two" 5 s, both by Ann on album Blue.
        wav(folder.root, "Ann/Blue/One.wav", 3)
        wav(folder.root, "Ann/Blue/Two.wav", 5)
        granted()
        val host = Host(folder.root)
        // Idles until the scan lists "One".
        while ("One" !in host.shown()) host.idle()
        host.run("One")
        // Pairs the shown items without the last three with the first slider value found in the
        // print.
        val player = { host.shown().dropLast(3) to Regex("value=([0-9.]+)").find(host.screen.print())!!.groupValues[1].toFloat() }
        // The 300 ms idle after the tap gives 300 of 3000 ms, 0.1.
        assertEquals(listOf("One", "Ann", "Rounded.Pause", "Rounded.SkipNext", "Rounded.Repeat", "Next", "Two") to 0.1f, player())
        // 900 more ms gives 1200 of 3000, 0.4.
        host.idle(900)
        assertEquals(0.4f, player().second, 0.001f)
        // Seeking to half is 1500 ms; the 300 ms idle makes 1800 of 3000, 0.6.
        host.screen.setValue(0.5f)
        host.idle()
        assertEquals(0.6f, player().second, 0.001f)
        host.run("Rounded.Pause")
        host.run("Rounded.Repeat")
        assertEquals(listOf("One", "Ann", "Rounded.PlayArrow", "Rounded.SkipNext", "Rounded.RepeatOne", "Next", "Two"), player().first)
        host.run("Rounded.SkipNext")
        // After skipping, "Two" starts at 0.
        assertEquals(listOf("Two", "Ann") to 0f, player().first.take(2) to player().second)
    }
}
