/*
 * Declares a source of stored episode ID records, offered both as a continuing stream and as a
 * single snapshot, each wrapped in Outcome.
 */
package se.sr.repo.episodes.repositories

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.android.di.IModule
import se.sr.repo.cache.room.entity.StoredEpisodeIDEntity

interface EpisodeDatabaseIDRepository : IModule {
    fun get(): Flowable<Outcome<List<StoredEpisodeIDEntity>>>
    fun getSingle(): Single<Outcome<List<StoredEpisodeIDEntity>>>
}
