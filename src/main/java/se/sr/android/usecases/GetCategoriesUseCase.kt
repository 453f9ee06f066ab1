/*
 * Returns the repository's category list as a Single of Outcome, passed straight through
 * unchanged.
 */
package se.sr.android.usecases

import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.android.models.Category
import se.sr.android.repository.CategoriesRepository

class GetCategoriesUseCase(private val repository: CategoriesRepository) {
    operator fun invoke(): Single<Outcome<List<Category>>> = repository.getCategories()
}
