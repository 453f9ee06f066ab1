package se.sr.repo.programs.repositories

import io.reactivex.rxjava3.core.Flowable

import se.sr.core.utils.Outcome

/**
 * Program ids are plain Ints, and changes pass whole lists.
 */
interface FavoriteProgramIdsRepository {

    /**
     * Starts following the programs with the given ids.
     */
    fun startFollowingProgramIds(ids: List<Int>)

    /**
     * Stops following the programs with the given ids.
     */
    fun stopFollowingProgramIds(ids: List<Int>)

    /**
     * Returns the currently followed program ids.
     */
    fun getIds(): Flowable<Outcome<List<Int>>>
}
