/*
 * Loads one page of an episode group with its episodes by suspending on the episode repository.
 * The groupId, size and page values pass through unchanged, and the Resource result is returned as
 * is.
 */
package se.sr.android.usecases.episode

import javax.inject.Inject
import se.sr.android.models.episode.EpisodeGroup
import se.sr.android.repository.EpisodeRepository
import se.sr.android.util.Resource

class GetEpisodeGroupUseCase @Inject constructor(
    private val episodeRepository: EpisodeRepository
) {
    suspend operator fun invoke(groupId: Int, size: Int, page: Int): Resource<EpisodeGroup> =
        episodeRepository.getEpisodeGroupWithEpisodes(groupId, size, page)
}
