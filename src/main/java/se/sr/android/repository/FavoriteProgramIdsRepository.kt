/*
 * Exposes followed program ids as a Flowable stream and lets callers follow or unfollow id lists.
 */
package se.sr.android.repository

import se.sr.android.Outcome

import io.reactivex.rxjava3.core.Flowable

internal interface FavoriteProgramIdsRepository {

    fun getIds(): Flowable<Outcome<List<Int>>>

    fun followPrograms(programIds: List<Int>)

    fun unfollowPrograms(programIds: List<Int>)
}
