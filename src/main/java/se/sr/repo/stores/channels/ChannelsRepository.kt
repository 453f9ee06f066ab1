/*
 * Declares the channel-list repository, whose parameters always use the fixed "channels" storage
 * key and hand the caller's max age to the base params.
 */
package se.sr.repo.stores.channels

import se.sr.repo.models.channels.ChannelModel
import se.sr.repo.repository.base.RepositoryInterface
import se.sr.repo.repository.base.StorageKey

interface ChannelsRepository : RepositoryInterface<List<ChannelModel>, ChannelsRepository.RepositoryParams> {

    data class RepositoryParams(
            val maxAge: Long)
        : se.sr.repo.repository.base.RepositoryParams(StorageKey("channels"), maxAge)
}
