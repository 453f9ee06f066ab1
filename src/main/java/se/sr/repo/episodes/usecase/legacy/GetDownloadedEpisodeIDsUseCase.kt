/*
 * Reads one snapshot of the downloaded-episode IDs from the database stream, wraps each as a
 * StoredEpisodeId in Outcome.Success, turns any database error into Outcome.Error, and subscribes
 * on the IO scheduler.
 */
package se.sr.repo.episodes.usecase.legacy

import se.sr.android.Outcome
import se.sr.core.Modules
import se.sr.repo.episodes.usecase.StoredEpisodeId
import se.sr.repo.room.DatabaseModule
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single

/**
 * Flow of the Episode IDs for all Downloaded episodes.
 *
 * Emit an [Outcome.Error] if there's a Database error.
 */
class GetDownloadedEpisodeIDsUseCase {

    operator fun invoke(): Single<Outcome<List<StoredEpisodeId>>> {
        val database = Modules.require<DatabaseModule>().database

        // firstOrError turns the continuous stream into a Single of its first emission, or an
        // error if the stream ends without emitting.
        val downloadedEpisodeIDs = database
            .downloadedEpisodesDao()
            .getDownloadedEpisodeIDsAsStream()
            .firstOrError()

        return downloadedEpisodeIDs
            .map<Outcome<List<StoredEpisodeId>>> {
                Outcome.Success(it.map { StoredEpisodeId(it) })
            }
            .onErrorReturn {
                Outcome.Error("Error from Database request.", it)
            }
            .subscribeOn(Schedulers.io())
    }
}
