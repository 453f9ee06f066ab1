/*
 * Repository contract for the response listing episodes playing on channels; its params store
 * results under the fixed "channels_info" key and use maxAge as the refresh age.
 */
package se.sr.repo.stores.channels

import se.sr.repo.api.models.v2.EpisodesPlayingOnChannelsResponse
import se.sr.repo.repository.base.RepositoryInterface
import se.sr.repo.repository.base.RepositoryParams
import se.sr.repo.repository.base.StorageKey

interface ChannelsInfoRepository : RepositoryInterface<EpisodesPlayingOnChannelsResponse, ChannelsInfoRepository.Params> {
    data class Params(val maxAge: Long) : RepositoryParams(
        storageKey = StorageKey("channels_info"),
        refreshAtAge = maxAge
    )
}
