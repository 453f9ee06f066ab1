/*
 * Declares the contract for the list of news collections for an optional local channel, with that
 * channel forming the storage key.
 */
package se.sr.repo.stores.news

import se.sr.android.di.IModule
import se.sr.repo.api.models.startapi.StartCollectionsResponseEntity
import se.sr.repo.repository.base.RepositoryInterface
import se.sr.repo.repository.base.RepositoryParams
import se.sr.repo.repository.base.StorageKey

interface NewsCollectionsRepository : IModule, RepositoryInterface<StartCollectionsResponseEntity, NewsCollectionsRepository.NewsCollectionsParams> {

    data class NewsCollectionsParams(
        val maxAge: Long,
        val localChannelId: Int?
    ) : RepositoryParams(StorageKey("$TYPE_CHANNEL: $localChannelId"), maxAge)

    companion object {
        private const val TYPE_CHANNEL = "channel"
    }
}
