/*
 * Runs the app as an interactive console: main puts the folder and deny flag into system
 * properties and runs this class through JUnitCore, so the Robolectric test can read them. run
 * prints the screen, then for each non-blank input line prints it and the screen after Host.run,
 * until input ends. The exit code is 1 if the run failed.
 */
package host

import app.music.playback.SessionRelay
import java.io.File
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start command (README): the app booted in Robolectric over a folder of audio files; prints the screen, then reads
 * one a line a node's text to tap, back or print, printing the screen after each. --deny denies the storage permission.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SessionRelay.Session::class, SessionRelay.Controller::class, SessionRelay.Controls::class])
class Start {
    @Test
    fun run() {
        // Deny holds whenever the property exists, whatever its value.
        val host = Host(File(System.getProperty("start.folder")), System.getProperty("start.deny") != null)
        println(host.screen.print())
        for (line in generateSequence(::readLine).map { it.trim() }.filter { it.isNotEmpty() }) {
            println("> $line")
            // An assertion failure prints its message and the loop goes on.
            println(try { host.run(line) } catch (e: AssertionError) { e.message })
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("start.folder", args.lastOrNull() ?: ".")
            if ("--deny" in args) System.setProperty("start.deny", "true")
            val result = JUnitCore.runClasses(Start::class.java)
            // Failure traces go to standard error.
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
