/*
 * Returns the download status repository's result for downloaded offline episodes unchanged,
 * without suspending.
 */
package se.sr.domain.usecases.episode

import se.sr.domain.repository.DownloadStatusRepository

class FollowDownloadedOfflineEpisodesUseCase(private val downloadStatusRepository: DownloadStatusRepository) {
    operator fun invoke() = downloadStatusRepository.followDownloadedOfflineEpisodes()
}
