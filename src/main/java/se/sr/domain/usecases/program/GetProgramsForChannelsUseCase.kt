/*
 * Keeps only those programs from the repository's filtered list whose channelId appears in the
 * given ids, so an empty id list gives an empty successful result.
 */
package se.sr.domain.usecases.program

import se.sr.domain.models.program.Program
import se.sr.domain.repository.ProgramRepository
import se.sr.domain.util.Resource
import se.sr.domain.util.mapFromSuccess

class GetProgramsForChannelsUseCase(
    private val programRepository: ProgramRepository
) {
    suspend operator fun invoke(channelIds: List<Int>): Resource<List<Program>> {
        // The filter runs only on a successful result, and each program does a linear contains
        // over channelIds.
        return programRepository.getAllProgramsFiltered()
            .mapFromSuccess { programs -> programs.filter { program -> channelIds.contains(program.channelId) } }
    }
}
