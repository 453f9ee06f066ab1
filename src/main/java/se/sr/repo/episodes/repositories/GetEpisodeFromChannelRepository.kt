/*
 * Declares the repository contract for what is playing on a channel, with parameters that build a
 * storage key from the channel id.
 */
package se.sr.repo.episodes.repositories

import se.sr.repo.api.models.v2.EpisodesPlayingOnChannelResponse
import se.sr.repo.repository.base.RepositoryInterface
import se.sr.repo.repository.base.RepositoryParams
import se.sr.repo.repository.base.StorageKey

interface GetEpisodeFromChannelRepository :
    RepositoryInterface<EpisodesPlayingOnChannelResponse, GetEpisodeFromChannelRepository.Params> {
    /**
     * Key is the type prefix, a colon and space, then channelId, so channel 132 gives
     * "episode_from_channel: 132"; the prefix keeps it apart from keys that are just an id.
     */
    data class Params(val maxAge: Long, val channelId: Int) :
        RepositoryParams(StorageKey("$TYPE_EPISODE_FROM_CHANNEL: $channelId"), maxAge)

    companion object {
        private const val TYPE_EPISODE_FROM_CHANNEL = "episode_from_channel"
    }
}
