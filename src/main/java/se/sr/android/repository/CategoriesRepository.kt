/*
 * Declares a one-shot category fetch as an RxJava Single wrapping an Outcome.
 */
package se.sr.android.repository

import io.reactivex.rxjava3.core.Single

import se.sr.android.Outcome
import se.sr.android.models.Category

interface CategoriesRepository {
    fun getCategories(): Single<Outcome<List<Category>>>
}
