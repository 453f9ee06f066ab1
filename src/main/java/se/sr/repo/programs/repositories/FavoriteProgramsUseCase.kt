/*
 * Builds the list of followed programs by combining the followed-id stream with the full program
 * catalogue. Each new id list triggers a fresh catalogue request. Its programs are mapped, kept
 * only if followed, and sorted by name. An id error is passed on unchanged.
 */
package se.sr.repo.programs.repositories

import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.android.models.program.Program
import se.sr.android.repository.FavoriteProgramIdsRepository
import se.sr.repo.models.programs.mapToModel

import io.reactivex.rxjava3.core.Flowable

class FavoriteProgramsUseCase(private val idRepo: FavoriteProgramIdsRepository,
                              private val programsRepo: ProgramsRepository) {
    operator fun invoke(): Flowable<Outcome<List<Program>>> {

        val ids = idRepo.getIds()

        // flatMap merges the inner streams, so results from an older id list can still arrive
        // after a newer one.
        return ids.flatMap { outcome ->
            when (outcome) {
                is Outcome.Success -> programsRepo.get(
                    ProgramsRepository.RepositoryParams(PROGRAMS_CACHE_AGE)
                ).mapFromSuccess
                    { programsEntity ->
                        programsEntity.programs
                            .asSequence()
                            .map { mapToModel(it) }
                            .filter { outcome.result.contains(it.id) }
                            .sortedBy { it.name }.toList()
                    }
                is Outcome.Error -> Flowable.just(outcome)
            }

        }
    }

    companion object {
        /**
         * 15 * 60,000 = 900,000, which is fifteen minutes if the max age is in milliseconds.
         */
        private const val PROGRAMS_CACHE_AGE = 15 * 60_000L
    }
}
