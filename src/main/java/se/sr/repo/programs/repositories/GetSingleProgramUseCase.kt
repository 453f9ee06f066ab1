/*
 * Loads one program by id as a Single, allowing a cached copy up to the max age, and maps the
 * response entity to the app's Program model.
 */
package se.sr.repo.programs.repositories

import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.android.models.program.Program
import se.sr.repo.models.programs.mapToModel

import io.reactivex.rxjava3.core.Single

class GetSingleProgramUseCase(private val repo: ProgramRepository) {

    operator fun invoke(programId: Int): Single<Outcome<Program>> {
        return repo.getSingle(ProgramRepository.RepositoryParams(PROGRAM_MAX_AGE, programId)).mapFromSuccess
        { programResponseEntity ->
            mapToModel(programResponseEntity.program)
        }
    }

    companion object {
        /**
         * This is the same 900,000 as the list use cases, fifteen minutes when read as
         * milliseconds.
         */
        private const val PROGRAM_MAX_AGE = 15 * 60_000L
    }
}
