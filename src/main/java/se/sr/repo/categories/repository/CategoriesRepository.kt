/*
 * Declares the repository contract for the category response, with its request parameters tied to
 * one storage key.
 */
package se.sr.repo.categories.repository

import se.sr.repo.models.categories.CategoryResponseEntity
import se.sr.repo.repository.base.RepositoryInterface
import se.sr.repo.repository.base.StorageKey

interface CategoriesRepository: RepositoryInterface<CategoryResponseEntity, CategoriesRepository.RepositoryParams> {

    /**
     * maxAge is forwarded as the base class's refreshAtAge, while every subclass shares the same
     * categories storage key whatever its maxAge.
     */
    sealed class RepositoryParams(open val maxAge: Long): se.sr.repo.repository.base.RepositoryParams(
        storageKey = StorageKey(KEY_CATEGORIES),
        refreshAtAge = maxAge,
    ) {

        data class CategoryParams(override val maxAge: Long) : RepositoryParams(maxAge)
    }

    private companion object {
        const val KEY_CATEGORIES = "categories"
    }
}
