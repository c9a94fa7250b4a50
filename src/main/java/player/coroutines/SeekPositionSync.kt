/*
 * Writes the given fraction straight into the view model's seek progress when seek is called.
 */
package player.coroutines

import com.valdavio.feature_player.PlayerViewModel

/**
 * Publishes a new seek progress
 */
class SeekPositionSync(
    private val viewModel: PlayerViewModel,
    private val position: Float,
) {

    suspend fun seek() {
        viewModel.seekProgress.value = position
    }
}
