/*
 * Exposes popular programs as a stream of Outcomes, turning each response entity into Program
 * models in API order, with no filtering or sorting.
 */
package se.sr.repo.programs.repositories

import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.android.models.program.Program
import se.sr.repo.models.programs.mapToModel

import io.reactivex.rxjava3.core.Flowable

class PopularProgramsUseCase(private val repo: PopularProgramsRepository) {
    operator fun invoke(): Flowable<Outcome<List<Program>>> {
        return repo.get(PopularProgramsRepository.Params(PROGRAMS_CACHE_AGE)).mapFromSuccess { programEntityList ->
            programEntityList.programs
                    .asSequence()
                    .map { mapToModel(it) }
                    .toList()
        }
    }

    companion object {
        /**
         * 900,000, which is fifteen minutes when read as milliseconds.
         */
        private const val PROGRAMS_CACHE_AGE = 15 * 60_000L
    }
}
