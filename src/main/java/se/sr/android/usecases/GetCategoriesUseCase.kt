package se.sr.android.usecases

import io.reactivex.rxjava3.core.Single as C_2
import se.sr.android.Outcome
import se.sr.android.models.Category
import se.sr.android.repository.CategoriesRepository

class GetCategoriesUseCase(private val repository: CategoriesRepository) {
    /**
     * Returns the repository stream unchanged; any failure is carried inside the Outcome.
     */
    operator fun invoke(): C_2<Outcome<List<Category>>> = repository.getCategories()
}
