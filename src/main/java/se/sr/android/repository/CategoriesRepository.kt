package se.sr.android.repository

import io.reactivex.rxjava3.core.Single as C_2

import se.sr.android.Outcome
import se.sr.android.models.Category

/**
 * Stream of category lists wrapped in an outcome.
 */
interface CategoriesRepository {
    fun getCategories(): C_2<Outcome<List<Category>>>
}
