/*
 * Declares what a medium episode card needs: a playing flag to observe, a setup call taking its
 * episode, and callbacks for opening, playing and tracking.
 */
package se.sr.android.episodes.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow
import se.sr.domain.models.episode.Episode

abstract class EpisodeCardMediumViewModel : ViewModel() {
    abstract val isPlaying: StateFlow<Boolean>

    abstract fun init(episode: Episode)
    abstract fun onEpisodeClicked(episodeId: Int)
    abstract fun onPlayClicked(episodeList: List<Episode>, episodeClicked: Episode, title: String)
    abstract fun onTrackOpen(title: String, episode: Episode)
}
