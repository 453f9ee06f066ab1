/*
 * Declares suspend fetches of a program card collection, either general or for one category id.
 */
package se.sr.android.repository

import se.sr.android.models.program.ProgramCardCollection
import se.sr.android.util.Resource

interface ProgramCollectionRepository {
    suspend fun getProgramCollection(): Resource<ProgramCardCollection>
    suspend fun getCategoryProgramCollection(categoryId: Int): Resource<ProgramCardCollection>
}
