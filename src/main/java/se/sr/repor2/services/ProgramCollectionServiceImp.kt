/*
 * Fetches program card collections and program categories from the app API. Each method passes the
 * request to call with the injected dispatcher, then converts the response into domain models with
 * map.
 */
package se.sr.repor2.services

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import se.sr.domain.models.program.ProgramCardCollection
import se.sr.domain.models.program.ProgramCategory
import se.sr.repor2.api.endpoints.app.AppApiR2
import se.sr.repor2.api.endpoints.util.ResponseSignal
import se.sr.repor2.api.endpoints.util.call
import se.sr.repor2.api.endpoints.util.map

/**
 * The dispatcher defaults to Dispatchers.IO unless the caller supplies another one.
 */
class ProgramCollectionServiceImp(
    private val appApi: AppApiR2,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ProgramCollectionService {

    /**
     * Only this method passes true to asProgramCardCollection; getProgramCollection relies on that
     * mapper's default argument.
     */
    override suspend fun getCategoryProgramCollection(categoryId: Int): ResponseSignal<ProgramCardCollection> =
        call(dispatcher) { appApi.getCategoryProgramCollection(categoryId) }
            .map { it.asProgramCardCollection(true) }

    override suspend fun getProgramCategories(): ResponseSignal<List<ProgramCategory>> =
        call(dispatcher) { appApi.getProgramCategories() }
            .map { it.asProgramCategories() }

    override suspend fun getProgramCollection(): ResponseSignal<ProgramCardCollection> =
        call(dispatcher) { appApi.getProgramCollection() }
            .map { it.asProgramCardCollection() }
}
