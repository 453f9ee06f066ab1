/*
 * Exposes stored keys and cache info as an Outcome stream read on the io scheduler. A database
 * error becomes one Outcome.Error item and then ends the stream.
 */
package se.sr.repo.cache.room.storage

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import se.sr.android.Outcome
import se.sr.repo.cache.room.dao.EpisodeResponseDao
import se.sr.repo.cache.room.entity.StoredEpisodeIDEntity

class StoredEpisodeIDStorage(val dao: EpisodeResponseDao){

    fun get() : Flowable<Outcome<List<StoredEpisodeIDEntity>>> {
        return dao.get()
            .map { Outcome.Success(it) as Outcome<List<StoredEpisodeIDEntity>> }
            .subscribeOn(Schedulers.io())
            .onErrorReturn { Outcome.Error("Error in Database request", it) }
    }
}
