/*
 * Repeatedly estimates the playback position from the view model's playback state and publishes it
 * as a position and a duration fraction until its coroutine is cancelled.
 */
package player.coroutines

import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DURATION
import android.support.v4.media.session.PlaybackStateCompat
import com.valdavio.feature_player.PlayerViewModel
import kotlinx.coroutines.delay

/**
 * Polls the playback state every 100 ms and updates the seek progress and position
 */
class PositionUpdateLoop(
    private val viewModel: PlayerViewModel,
) {

    suspend fun run() {
        while (true) {
            val state = viewModel.playbackState.value
            var currentPosition = state.position.toFloat()
            if (state.state == PlaybackStateCompat.STATE_PLAYING) {
                // While playing, elapsed time times speed is added: 5000 ms stored, 200 ms later
                // at speed 1.0 gives 5200.
                val timeDiff = SystemClock.elapsedRealtime() - state.lastPositionUpdateTime
                currentPosition += timeDiff * state.playbackSpeed
            }
            val duration = viewModel.metadata.value.getLong(
                METADATA_KEY_DURATION
            )
            if (viewModel.progress.value != currentPosition) {
                // Skipped when detached or when the duration is not positive, which would break
                // the division.
                if (viewModel.isAttached && duration > 0) {
                    viewModel.seekProgress.value = currentPosition / duration
                    viewModel.position.value = currentPosition.toLong()
                }
            }
            delay(100L)
        }
    }
}
