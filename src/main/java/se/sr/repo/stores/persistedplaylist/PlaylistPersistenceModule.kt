/*
 * Creates the playlist persistence repository, passing the Android Context straight to
 * PlaylistPersistenceRepositoryImpl.
 */
package se.sr.repo.stores.persistedplaylist

import android.content.Context

import se.sr.domain.repository.player.PlaylistPersistenceRepository

object PlaylistPersistenceModule {
    fun createPlaylistPersistenceRepo(context: Context): PlaylistPersistenceRepository {
        return PlaylistPersistenceRepositoryImpl(context)
    }
}
