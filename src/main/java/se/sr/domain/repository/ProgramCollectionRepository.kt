/*
 * Declares suspending fetches of a program card collection, either overall or for one category id,
 * and of the category list, each wrapped in Resource.
 */
package se.sr.domain.repository

import se.sr.domain.models.program.ProgramCardCollection
import se.sr.domain.models.program.ProgramCategory
import se.sr.domain.util.Resource

interface ProgramCollectionRepository {
    suspend fun getProgramCollection(): Resource<ProgramCardCollection>
    suspend fun getCategoryProgramCollection(categoryId: Int): Resource<ProgramCardCollection>
    suspend fun getProgramCategories(): Resource<List<ProgramCategory>>
}
