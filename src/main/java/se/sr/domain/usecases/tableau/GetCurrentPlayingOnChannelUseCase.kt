/*
 * Suspends to fetch what is playing on one channel; the wrapped type is nullable, so callers must
 * handle a result with no schedule.
 */
package se.sr.domain.usecases.tableau

import se.sr.domain.models.channel.ChannelIdWithSchedule
import se.sr.domain.repository.ScheduledEpisodesRepository
import se.sr.domain.util.Resource

class GetCurrentPlayingOnChannelUseCase(
    private val scheduledEpisodesRepository: ScheduledEpisodesRepository
) {

    suspend operator fun invoke(channelId: Int): Resource<ChannelIdWithSchedule?> {
        return scheduledEpisodesRepository.getPlayingEpisodeOnChannel(channelId)
    }
}
