/*
 * Declares the repository contract for a news collection tied to both a collection and a local
 * channel, plus its parameter type.
 */
package se.sr.repo.stores.news

import se.sr.repo.api.models.startapi.StartCollectionResponseEntity
import se.sr.repo.repository.base.RepositoryInterface
import se.sr.repo.repository.base.StorageKey

interface MixedNewsCollectionRepository : RepositoryInterface<StartCollectionResponseEntity, MixedNewsCollectionRepository.RepositoryParams.NewsCollectionParams> {

    /**
     * The constructor joins collectionId and localChannelId with one space to form the storage
     * key, so "x" and "7" give "x 7".
     */
    sealed class RepositoryParams(
        open val maxAge: Long,
        open val collectionId: String,
        open val localChannelId: String
    ) : se.sr.repo.repository.base.RepositoryParams(StorageKey("$collectionId $localChannelId"), maxAge) {
        data class NewsCollectionParams(
            override val maxAge: Long,
            override val collectionId: String,
            override val localChannelId: String
        ) : RepositoryParams(maxAge, collectionId, localChannelId)
    }
}
