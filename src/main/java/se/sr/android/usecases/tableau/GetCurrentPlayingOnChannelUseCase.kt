/*
 * Looks up what is playing now on one channel by passing the channel id to the scheduled-episodes
 * repository and returning its Resource, whose data may be null.
 */
package se.sr.android.usecases.tableau

import se.sr.android.models.channel.ChannelIdWithSchedule
import se.sr.android.repository.ScheduledEpisodesRepository
import se.sr.android.util.Resource

class GetCurrentPlayingOnChannelUseCase(
    private val scheduledEpisodesRepository: ScheduledEpisodesRepository,
) {
    suspend operator fun invoke(channelId: Int): Resource<ChannelIdWithSchedule?> =
        scheduledEpisodesRepository.getPlayingEpisodeOnChannel(channelId)
}
