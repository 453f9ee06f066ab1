/*
 * Returns whatever the download status repository gives for downloaded episodes, unchanged and
 * without suspending.
 */
package se.sr.domain.usecases.episode

import se.sr.domain.repository.DownloadStatusRepository

class FollowDownloadedEpisodesUseCase(private val downloadStatusRepository: DownloadStatusRepository) {
    operator fun invoke() = downloadStatusRepository.followDownloadedEpisodes()
}
