/*
 * Loads program card collections from the app API, either for one category or for the general
 * list. Each request goes through apiCall into an Outcome and is mapped to the domain model only
 * on success.
 */
package se.sr.repo.appapi.program

import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.android.models.program.ProgramCardCollection
import se.sr.android.repository.ProgramCollectionRepository
import se.sr.repo.api.AppApi
import se.sr.repo.repository.base.apiCall

class ProgramCollectionRepositoryImpl(private val apiClient: AppApi) : ProgramCollectionRepository {

    /**
     * Category collections ask for square 1x1 card images.
     */
    override fun getCategoryProgramCollection(categoryId: Int): Single<Outcome<ProgramCardCollection>> =

        apiClient.getCategoryProgramCollection(categoryId)
            .apiCall()
            .mapFromSuccess { it.toDomainModel(useSquare1x1 = true) }

    /**
     * Uses the default tall 5x7 card images.
     */
    override fun getProgramCollection(): Single<Outcome<ProgramCardCollection>> =

        apiClient.getProgramCollection()
            .apiCall()
            .mapFromSuccess { it.toDomainModel() }
}
