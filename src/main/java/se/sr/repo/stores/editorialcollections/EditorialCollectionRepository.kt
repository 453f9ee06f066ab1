/*
 * Declares the repository contract for the editorial collections list, with a single params type
 * that carries cache max age and request size.
 */
package se.sr.repo.stores.editorialcollections

import se.sr.repo.api.models.v2.EditorialCollectionsResponse
import se.sr.repo.repository.base.RepositoryInterface
import se.sr.repo.repository.base.StorageKey

interface EditorialCollectionRepository : RepositoryInterface<EditorialCollectionsResponse, EditorialCollectionRepository.RepositoryParams.EditorialCollectionsParams> {

    companion object {
        private const val KEY_EDITORIAL_COLLECTION = "editorial_collection"
    }

    /**
     * Every params subclass passes the same "editorial_collection" storage key, whatever its size.
     */
    sealed class RepositoryParams(
        open val maxAge: Long
    ) : se.sr.repo.repository.base.RepositoryParams(StorageKey(KEY_EDITORIAL_COLLECTION), maxAge) {

        data class EditorialCollectionsParams(
            override val maxAge: Long,
            val size: Int
        ) : RepositoryParams(
            maxAge = maxAge
        )
    }
}
