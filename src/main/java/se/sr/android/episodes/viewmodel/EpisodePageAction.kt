/*
 * Models episode page actions as a sealed hierarchy, so a when over it can cover every case
 * without an else branch.
 */
package se.sr.android.episodes.viewmodel

import se.sr.domain.models.episode.EpisodeGroup

sealed class EpisodePageAction {
    data object Play : EpisodePageAction()
    data object Download : EpisodePageAction()
    data object GoToProgram : EpisodePageAction()
    data object ToggleFollow : EpisodePageAction()
    data object ToggleFavorite : EpisodePageAction()
    data object ReadMore : EpisodePageAction()
    /**
     * The only action with a payload: the episode group whose episodes are listed.
     */
    data class ShowAllEpisodes(val episodeGroupInfo: EpisodeGroup) : EpisodePageAction()
}
