/*
 * Builds the listen-position repository from the Room database, handing it the on-demand listening
 * record DAO taken from appDatabase.
 */
package se.sr.repo.stores.persistedplaylist

import se.sr.domain.repository.player.ListenPositionPersistenceRepository
import se.sr.repo.room.AppDatabase

object ListenPositionPersistanceModule {
    fun createListenPositionPersistenceRepo(appDatabase: AppDatabase): ListenPositionPersistenceRepository {
        return ListenPositionPersistenceRepositoryImpl(appDatabase.onDemandListeningRecordDao())
    }
}
