/*
 * Stores follow and unfollow changes for programs in the program DAO and exposes the followed ids
 * as a stream. Writes are queued on PlayExecutors.dbThread, so they return before the update has
 * run.
 */
package se.sr.repo.programs.repositories

import se.sr.android.Outcome
import se.sr.android.repository.FavoriteProgramIdsRepository
import se.sr.core.utils.PlayExecutors
import se.sr.repo.room.dao.ProgramDao

import io.reactivex.rxjava3.core.Flowable

class FavoriteProgramIdsRepositoryImplementation(private val programDatabase: ProgramDao) : FavoriteProgramIdsRepository {

    override fun followPrograms(ids: List<Int>) {
        PlayExecutors.dbThread {
            programDatabase.updateFollowingStatuses(ids, true)
        }
    }

    override fun unfollowPrograms(ids: List<Int>) {
        PlayExecutors.dbThread {
            programDatabase.updateFollowingStatuses(ids, false)
        }
    }

    override fun getIds(): Flowable<Outcome<List<Int>>> {
        return programDatabase.getFollowedProgramsIds()
                .map<Outcome<List<Int>>> {
                    Outcome.Success(it)
                }.onErrorReturn {
                    // A stream error becomes a single Error item, after which the stream completes
                    // instead of failing.
                    Outcome.Error("Error getting followed programs from database", it)
                }
    }
}
