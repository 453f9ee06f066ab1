/*
 * Fetches the cached playing episode by asking the file store registered in Modules for its
 * cache-file job, as a Single carrying an Outcome.
 */
package se.sr.repo.playing.usecase

import io.reactivex.rxjava3.core.Single

import se.sr.core.Modules
import se.sr.core.utils.Outcome
import se.sr.repo.models.playing.PlayingEpisode
import se.sr.repo.stores.files.IFileStore

class EpisodeRestoreFromFileUseCase {

    fun get(): Single<Outcome<PlayingEpisode>> {
        val fileStore = Modules.require<IFileStore>()
        return fileStore.getCacheFileJob()
    }
}
