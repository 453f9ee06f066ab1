/*
 * Declares suspend program queries, both single and listed, popular and filtered. Popular results
 * can be paged with size and page, and the program cache refresh can be forced.
 */
package se.sr.android.repository

import kotlin.Unit

import se.sr.android.models.program.Program
import se.sr.android.util.Resource

interface ProgramRepository {
    suspend fun getProgram(programId: Int): Resource<Program>
    suspend fun getAllPrograms(): Resource<List<Program>>
    suspend fun getAllPopularPrograms(): Resource<List<Program>>
    suspend fun getPopularPrograms(size: Int, page: Int): Resource<List<Program>>
    suspend fun refreshProgramCache(forced: Boolean = false): Resource<Unit>
    suspend fun getAllProgramsFiltered(): Resource<List<Program>>
}
