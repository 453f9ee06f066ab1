/*
 * Declares the contract for a single news collection repository, whose parameters pair a maximum
 * age with a collectionId used on its own as the storage key.
 */
package se.sr.repo.stores.news

import se.sr.repo.api.models.startapi.StartCollectionResponseEntity
import se.sr.repo.repository.base.RepositoryInterface
import se.sr.repo.repository.base.StorageKey

interface NewsCollectionRepository :
    RepositoryInterface<StartCollectionResponseEntity, NewsCollectionRepository.RepositoryParams.NewsCollectionParams> {

    sealed class RepositoryParams(
        open val maxAge: Long,
        open val collectionId: String
    ) :
        se.sr.repo.repository.base.RepositoryParams(StorageKey(collectionId), maxAge) {
        data class NewsCollectionParams(
            override val maxAge: Long,
            override val collectionId: String
        ) : RepositoryParams(maxAge, collectionId)
    }
}
