/*
 * Returns the download status repository's result for one episode id, unchanged and without
 * suspending.
 */
package se.sr.domain.usecases.episode

import se.sr.domain.repository.DownloadStatusRepository

class GetEpisodeDownloadStateUseCase(private val downloadStatusRepository: DownloadStatusRepository) {
    operator fun invoke(episodeId: Int) = downloadStatusRepository.followDownloadStatusForEpisode(episodeId)
}
