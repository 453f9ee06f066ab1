/*
 * Declares program fetches wrapped in Resource: all, filtered, popular in full or paged, and
 * single by id, plus a cache refresh whose forced flag defaults to false.
 */
package se.sr.domain.repository

import kotlin.Unit
import se.sr.domain.models.program.Program
import se.sr.domain.util.Resource

interface ProgramRepository {
    suspend fun getAllProgramsFiltered(): Resource<List<Program>>
    suspend fun getAllPrograms(): Resource<List<Program>>
    suspend fun getAllPopularPrograms(): Resource<List<Program>>
    suspend fun getPopularPrograms(size: Int, page: Int): Resource<List<Program>>
    suspend fun getProgram(programId: Int): Resource<Program>
    suspend fun refreshProgramCache(forced: Boolean = false): Resource<Unit>
}
