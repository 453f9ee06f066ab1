/*
 * Fetches the schedule currently live on every channel by delegating straight to the
 * scheduled-episodes repository and returning its Resource unchanged.
 */
package se.sr.android.usecases.tableau

import se.sr.android.models.channel.ChannelIdWithSchedule
import se.sr.android.repository.ScheduledEpisodesRepository
import se.sr.android.util.Resource

class GetAllCurrentPlayingEpisodeUseCase(
    private val scheduledEpisodesRepository: ScheduledEpisodesRepository,
) {
    suspend operator fun invoke(): Resource<List<ChannelIdWithSchedule>?> = scheduledEpisodesRepository.getAllLiveEpisodes()
}
