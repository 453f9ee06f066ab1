/*
 * Exposes the repository's list of live episodes across all channels as one suspending call,
 * returning the repository's Resource unchanged.
 */
package se.sr.domain.usecases.tableau

import se.sr.domain.models.channel.ChannelIdWithSchedule
import se.sr.domain.repository.ScheduledEpisodesRepository
import se.sr.domain.util.Resource

class GetAllCurrentPlayingEpisodeUseCase(
    private val scheduledEpisodesRepository: ScheduledEpisodesRepository
) {

    suspend operator fun invoke(): Resource<List<ChannelIdWithSchedule>> {
        return scheduledEpisodesRepository.getAllLiveEpisodes()
    }
}
