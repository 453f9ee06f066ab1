/*
 * Defines the player-status contract that screens use to show which channel or episode is current
 * and whether it is playing. It also declares the play and pause actions, and its factory picks
 * the implementation for Compose.
 */
package se.sr.android.common

import kotlinx.coroutines.flow.StateFlow

import androidx.lifecycle.ViewModel

import se.sr.domain.models.channel.Channel
import se.sr.domain.models.episode.Episode
import se.sr.domain.repository.player.PlayerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.viewmodel.compose.viewModel

abstract class FollowPlayerStatusViewModel : ViewModel() {

    abstract val followPlayerItemId: StateFlow<Int>
    abstract val followLivePlayerItemId: StateFlow<Int>
    abstract val followOnDemandPlayerItemId: StateFlow<Int>
    abstract val followPlayerStateIsPlaying: StateFlow<Boolean>
    abstract val followPlayerState: StateFlow<PlayerState>

    abstract fun playOrPauseEpisode(episode: Episode)
    /**
     * index is the position in episodes where playback starts.
     */
    abstract fun playOrPauseEpisode(episodes: List<Episode>, episode: Episode, index: Int)
    abstract fun playOrPauseChannel(channel: Channel)
    abstract fun playReloadOrPauseEpisode(episodes: List<Episode>, episode: Episode, index: Int)

}

@Composable
fun createFollowPlayerStatusViewModel(): FollowPlayerStatusViewModel {
    // In Compose inspection mode, such as previews, the fake with fixed values is used, so no real
    // player use cases are needed.
    return if (LocalInspectionMode.current) viewModel<FollowPlayerStatusViewModelFake>() else viewModel<FollowPlayerStatusViewModelImp>()
}
