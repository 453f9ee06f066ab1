/*
 * Provides Context-backed versions of the cache and sound-file providers. Each cache job wraps a
 * callback-driven CurrentCache in Single.create. Every subscription therefore builds and runs a
 * new CurrentCache, and emits once when its callback fires.
 */
package se.sr.repo.stores.files

import android.content.Context

import java.io.File

import io.reactivex.rxjava3.core.Single

import se.sr.core.Settings
import se.sr.core.utils.Outcome
import se.sr.repo.models.playing.PlayingEpisode
import se.sr.repo.stores.playing.CurrentCache

fun Context.toCacheProvider(): CacheProvider = object : CacheProvider {
    override fun getCurrentCache(callback: ((PlayingEpisode) -> Unit)?): CurrentCache {
        return CurrentCache(this@toCacheProvider, callback)
    }

    override fun getCurrentCacheJob(): Single<Outcome<PlayingEpisode>> {
        return Single.create { emitter ->
            getCurrentCache {
                // An id of -1 means no episode is stored, so it yields an Error rather than a
                // Success.
                if (it != null && it.id != -1) {
                    emitter.onSuccess(Outcome.Success(it))
                } else {
                    emitter.onSuccess(Outcome.Error("No episode exists to restore"))
                }
            }.execute()
        }
    }

    override fun saveCacheFileJob(episodeToSave: PlayingEpisode): Single<Outcome<Unit>> {
        return Single.create { emitter ->
            getCurrentCache {
                // Success is emitted whenever the callback fires, and the episode it receives is
                // not checked.
                emitter.onSuccess(Outcome.Success(Unit))
            }.execute(episodeToSave)
        }
    }
}

fun Context.toSoundFileProvider(): SoundFileProvider = object : SoundFileProvider {
    override fun getSoundFile(fileName: String): File {
        return Settings.getSoundFile(this@toSoundFileProvider, fileName)
    }
}
