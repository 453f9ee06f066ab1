/*
 * Fetches program collections and categories from the service and converts each response into a
 * Resource, with no caching or transformation in between.
 */
package se.sr.repor2.repository

import se.sr.domain.models.program.ProgramCardCollection
import se.sr.domain.models.program.ProgramCategory
import se.sr.domain.repository.ProgramCollectionRepository
import se.sr.domain.util.Resource
import se.sr.repor2.api.endpoints.util.asResource
import se.sr.repor2.services.ProgramCollectionService

class ProgramCollectionRepositoryImp(
    private val programCollectionService: ProgramCollectionService
) : ProgramCollectionRepository {

    /**
     * Returns the collection of program cards for a single category, chosen by categoryId.
     */
    override suspend fun getCategoryProgramCollection(
        categoryId: Int
    ): Resource<ProgramCardCollection> {
        return programCollectionService.getCategoryProgramCollection(categoryId).asResource()
    }

    /**
     * The category list and the general collection each come from their own service call, and the
     * two are not combined here.
     */
    override suspend fun getProgramCategories(): Resource<List<ProgramCategory>> {
        return programCollectionService.getProgramCategories().asResource()
    }

    override suspend fun getProgramCollection(): Resource<ProgramCardCollection> {
        return programCollectionService.getProgramCollection().asResource()
    }

}
