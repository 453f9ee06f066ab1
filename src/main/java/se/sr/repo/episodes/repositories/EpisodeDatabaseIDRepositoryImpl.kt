/*
 * Implements EpisodeDatabaseIDRepository on top of StoredEpisodeIDStorage: get() returns the
 * storage stream unchanged, and getSingle() takes that stream's first emission.
 */
package se.sr.repo.episodes.repositories

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.repo.cache.room.entity.StoredEpisodeIDEntity
import se.sr.repo.cache.room.storage.StoredEpisodeIDStorage

class EpisodeDatabaseIDRepositoryImpl(
    val storage: StoredEpisodeIDStorage
) : EpisodeDatabaseIDRepository {
    override fun get(): Flowable<Outcome<List<StoredEpisodeIDEntity>>> = storage.get()

    override fun getSingle(): Single<Outcome<List<StoredEpisodeIDEntity>>> = get()
        .firstOrError()
        .onErrorReturn {
            Outcome.Error(message = "Error from Storage.", error = it)
        }
}
