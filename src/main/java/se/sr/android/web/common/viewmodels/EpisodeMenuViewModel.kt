/*
 * Episode lookup for the web episode menu: the view model asks the repository for an episode by
 * id, and the repository prefers its database copy.
 */
package se.sr.android.web.common.viewmodels

import androidx.lifecycle.ViewModel
import se.sr.domain.models.episode.Episode
import se.sr.domain.repository.EpisodeRepository
import se.sr.domain.util.isSuccessOrNull

class EpisodeMenuViewModel(private val episodeRepository: EpisodeRepository) : ViewModel() {

    /**
     * Suspends until the repository answers, and isSuccessOrNull turns that result into an Episode
     * or null.
     */
    suspend fun initiateOpenMenu(episodeId: Int): Episode? =
        episodeRepository.getEpisodePrioritizeDb(episodeId).isSuccessOrNull()
}
