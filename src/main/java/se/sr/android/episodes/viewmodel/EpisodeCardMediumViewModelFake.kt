/*
 * Implements the card contract with no behavior: every callback returns Unit and the playing flag
 * always reports false.
 */
package se.sr.android.episodes.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.sr.domain.models.episode.Episode

class EpisodeCardMediumViewModelFake : EpisodeCardMediumViewModel() {
    /**
     * Each read builds a new flow holding false, so collectors never see a change.
     */
    override val isPlaying: StateFlow<Boolean>
        get() = MutableStateFlow(false)

    override fun init(episode: Episode) = Unit
    override fun onEpisodeClicked(episodeId: Int) = Unit
    override fun onPlayClicked(episodeList: List<Episode>, episodeClicked: Episode, title: String) = Unit
    override fun onTrackOpen(title: String, episode: Episode) = Unit
}
