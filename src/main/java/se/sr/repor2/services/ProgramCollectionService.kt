/*
 * Declares suspending lookups for program card collections and categories, each answering with a
 * ResponseSignal.
 */
package se.sr.repor2.services

import se.sr.domain.models.program.ProgramCardCollection
import se.sr.domain.models.program.ProgramCategory
import se.sr.repor2.api.endpoints.util.ResponseSignal

interface ProgramCollectionService {
    suspend fun getProgramCollection(): ResponseSignal<ProgramCardCollection>
    suspend fun getProgramCategories(): ResponseSignal<List<ProgramCategory>>
    /**
     * Takes a category id, unlike getProgramCollection, which takes no arguments.
     */
    suspend fun getCategoryProgramCollection(categoryId: Int): ResponseSignal<ProgramCardCollection>
}
