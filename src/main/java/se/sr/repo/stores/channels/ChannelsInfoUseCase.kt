/*
 * Fetches what is playing on every channel with a one-minute max age and maps a successful result
 * into domain models. Channel entries that cannot be converted are dropped, and errors pass
 * through unchanged.
 */
package se.sr.repo.stores.channels

import io.reactivex.rxjava3.core.Single

import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.repo.api.models.v2.EpisodesPlayingOnChannelEntity
import se.sr.repo.models.episodes.domain.EpisodePlayingOnChannelModel
import se.sr.repo.models.episodes.domain.mapToEpisodePlayingOnChannelModelOrNull

class ChannelsInfoUseCase(private val repo: ChannelsInfoRepository) {
    companion object {
        /**
         * 1000 * 60 gives 60,000 milliseconds.
         */
        const val STANDARD_CHANNELS_MAX_AGE: Long = 1000 * 60 // 1 minute
    }

    fun getWhatsPlayingOnAllChannels(): Single<Outcome<List<EpisodePlayingOnChannelModel>>> {
        return repo.getSingle(ChannelsInfoRepository.Params(
            STANDARD_CHANNELS_MAX_AGE)
        ).mapFromSuccess {
            // mapNotNull skips entries whose conversion returns null, so the list can be shorter
            // than the response.
            it.channels.mapNotNull(EpisodesPlayingOnChannelEntity::mapToEpisodePlayingOnChannelModelOrNull)
        }
    }
}
