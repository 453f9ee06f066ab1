/*
 * Loads a program row through the database DAO and turns it into a domain program joined with its
 * channel from the channel store. The reactive getProgram and the direct getProgramSynced both go
 * through mapToProgram, so a missing row gives Program.EMPTY either way.
 */
package se.sr.repo.stores.programs

import io.reactivex.rxjava3.core.Single

import se.sr.core.utils.PlayExecutors
import se.sr.repo.models.programs.IProgram
import se.sr.repo.models.programs.Program
import se.sr.repo.room.AppDatabase
import se.sr.repo.room.models.DbProgram
import se.sr.repo.stores.SRModule
import se.sr.repo.stores.channels.IChannelStore

class ProgramModule(
        appDatabase: AppDatabase,
        private val channelStore: IChannelStore
) : SRModule() {
    companion object {
        private const val TAG = "ProgramModule"
    }

    private val programDao = appDatabase.programDao()

    private fun mapToProgram(dbProgram: DbProgram?, id: Int): IProgram {
        // Both a null from the direct query and the EMPTY placeholder supplied by defaultIfEmpty
        // end here, so callers should compare against Program.EMPTY rather than null.
        if (dbProgram == null || dbProgram == DbProgram.EMPTY) {
            return Program.EMPTY
        }

        val channel = channelStore.getChannelSynced(dbProgram.channelId)

        return Program(dbProgram, channel)
    }

    fun getProgram(id: Int): Single<IProgram> =
            programDao.getProgram(id)
                    .subscribeOn(PlayExecutors.DB_SCHEDULER)
                    .defaultIfEmpty(DbProgram.EMPTY)
                    .map { mapToProgram(it, id) }

    fun getProgramSynced(id: Int): IProgram =
            programDao.getProgramSynced(id).let { mapToProgram(it, id) }
}
