/*
 * Looks up the download status for one episode id by delegating to the download status repository,
 * returning its result unchanged.
 */
package se.sr.android.usecases.episode

import javax.inject.Inject
import se.sr.android.repository.DownloadStatusRepository

class GetEpisodeDownloadStateUseCase @Inject constructor(
    private val downloadStatusRepository: DownloadStatusRepository
) {
    operator fun invoke(episodeId: Int) =
        downloadStatusRepository.getDownloadStatusForEpisode(episodeId)
}
