/*
 * Downloads an episode's sound file while fetching the episode's data, and pairs the two results
 * into a DownloadInfo. The two Singles are zipped, so the result waits for both. Any failure,
 * whether reported as an Outcome.Error or thrown, becomes an Outcome.Error whose message names the
 * sound file and episode ids.
 */
package se.sr.repo.episodes.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import se.sr.android.Outcome
import se.sr.android.takeIfError
import se.sr.core.Modules
import se.sr.core.settings.SettingsRepository
import se.sr.player.SoundQuality
import se.sr.repo.api.models.v2.EpisodeResponse
import se.sr.repo.episodes.repositories.IEpisodeRepository
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.stores.episodes.IEpisodeStore
import se.sr.repo.utils.contentId

class DownloadEpisodeUseCase {

    private val episodeRepository: IEpisodeRepository by lazy { Modules.require<IEpisodeRepository>() }
    private val episodeStore: IEpisodeStore by lazy { Modules.require<IEpisodeStore>() }
    private val settingsRepository: SettingsRepository by lazy { Modules.require<SettingsRepository>() }

    operator fun invoke(params: Params): Single<Outcome<DownloadInfo>> =
        episodeRepository.getSingle(IEpisodeRepository.EpisodeRepositoryParams(params.episodeId, DOWNLOAD_MAX_AGE))
            .zipWith(
                downloadFile(params.fileParams),
                BiFunction<Outcome<EpisodeResponse>, Outcome<Long>, Outcome<DownloadInfo>> { episodeResponse, downloadFile ->
                    // Succeeds only if both the episode lookup and the file download succeeded
                    if (episodeResponse is Outcome.Success && downloadFile is Outcome.Success)
                        // offlineId in the result is the Long that the store's download reports on
                        // success.
                        Outcome.Success(DownloadInfo(episodeResponse.result, downloadFile.result))
                    else
                        Outcome.Error(
                            message = "Failed to download sound: ${params.fileParams.soundFileId} for episode: ${params.fileParams.episode.contentId}",
                            error = CompositeException(
                                listOfNotNull(
                                    episodeResponse.takeIfError()?.error,
                                    downloadFile.takeIfError()?.error
                                )
                            )
                        )

                })

            .subscribeOn(Schedulers.io())
            .onErrorReturn {
                // This catches errors thrown by either source rather than reported as an
                // Outcome.Error, so the returned Single itself does not fail.
                Outcome.Error(
                    message = "Failed to download sound: ${params.fileParams.soundFileId} for episode: ${params.fileParams.episode.contentId}",
                    error = it
                )
            }

    private fun downloadFile(params: FileParams): Single<Outcome<Long>> {
        // Quality is read when invoke builds the Single, not later when the Single is subscribed.
        return episodeStore.download(params.episode, params.soundFileId, downloadQuality)
    }

    /**
     * Looks up the setting under these two keys, falling back to the id of SoundQuality.LOW.
     */
    private val downloadQuality: Int
        get() = settingsRepository.getInt("setting_sound_quality", "download", SoundQuality.LOW.id)

    data class Params(val episodeId: Int, val fileParams: FileParams)
    data class FileParams(val episode: OnDemandEpisode, val soundFileId: Int)

    companion object {
        // Passed to the repository lookup as the maximum age of the episode data.
        private const val DOWNLOAD_MAX_AGE = 15000L
    }
}
