/*
 * Implements the player-status contract with actions that do nothing and flows fixed at -1, false
 * and PlayerState.NONE, for use where no player exists, such as inspection mode.
 */
package se.sr.android.common

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

import se.sr.domain.models.channel.Channel
import se.sr.domain.models.episode.Episode
import se.sr.domain.repository.player.PlayerState

class FollowPlayerStatusViewModelFake : FollowPlayerStatusViewModel() {

    override fun playOrPauseEpisode(episode: Episode) {

    }

    override fun playOrPauseEpisode(episodes: List<Episode>, episode: Episode, index: Int) {

    }

    override fun playOrPauseChannel(channel: Channel) {

    }

    override fun playReloadOrPauseEpisode(episodes: List<Episode>, episode: Episode, index: Int) {

    }

    /**
     * Each get() builds a new MutableStateFlow on every read, so collectors never see a change and
     * the values stay constant.
     */
    override val followPlayerItemId: StateFlow<Int> get() = MutableStateFlow(-1)
    override val followLivePlayerItemId: StateFlow<Int> get() = MutableStateFlow(-1)
    override val followOnDemandPlayerItemId: StateFlow<Int> get() = MutableStateFlow(-1)
    override val followPlayerStateIsPlaying: StateFlow<Boolean> get() = MutableStateFlow(false)
    override val followPlayerState: StateFlow<PlayerState> get() = MutableStateFlow(PlayerState.NONE)
}
