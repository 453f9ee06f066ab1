/*
 * Declares suspend operations for fetching all, single and popular programs and for refreshing a
 * program cache, each returning a ResponseSignal.
 */
package se.sr.repor2.services

import se.sr.domain.models.program.Program
import se.sr.repor2.api.endpoints.util.ResponseSignal

interface ProgramService {
    suspend fun getAllPrograms(): ResponseSignal<List<Program>>

    suspend fun getProgram(programId: Int): ResponseSignal<Program>

    suspend fun getAllPopularPrograms(): ResponseSignal<List<Program>>

    suspend fun getPopularPrograms(size: Int, page: Int): ResponseSignal<List<Program>>

    /**
     * forced defaults to false, so callers may omit it.
     */
    suspend fun refreshProgramCache(
        forced: Boolean = false,
    ): ResponseSignal<Unit>
}
