/*
 * Stops following the given program ids by delegating to the favorites repository.
 */
package se.sr.repo.programs.repositories

class UnfollowProgramsUseCase(private val idRepo: FavoriteProgramIdsRepository) {

    fun unFollowProgramsByIds(ids: List<Int>) {
        idRepo.stopFollowingProgramIds(ids = ids)
    }
}
