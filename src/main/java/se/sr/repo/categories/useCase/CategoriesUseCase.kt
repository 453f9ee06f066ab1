/*
 * Fetches categories from the repository and converts the returned entity into the categories
 * model.
 */
package se.sr.repo.categories.useCase

import io.reactivex.rxjava3.core.Single
import se.sr.core.utils.Outcome
import se.sr.core.utils.mapFromSuccess
import se.sr.repo.categories.repository.CategoriesRepository
import se.sr.repo.models.categories.CategoriesModel
import se.sr.repo.models.categories.toCategoriesModel

class CategoriesUseCase(private val repository: CategoriesRepository) {

    /**
     * 60000L becomes maxAge, which the params class passes on as refreshAtAge.
     */
    fun getCategories(): Single<Outcome<CategoriesModel>> = repository.getSingle(CategoriesRepository.RepositoryParams.CategoryParams(60000L))
        .mapFromSuccess { it.toCategoriesModel() }
}
