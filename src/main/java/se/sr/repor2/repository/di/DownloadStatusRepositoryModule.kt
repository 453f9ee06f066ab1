/*
 * Builds the download status repository from the app database, an episode repository and a sound
 * file utility, and returns it as the DownloadStatusRepository interface. An already built episode
 * repository must be supplied before this provider can run.
 */
package se.sr.repor2.repository.di

import se.sr.domain.repository.DownloadStatusRepository
import se.sr.domain.repository.EpisodeRepository
import se.sr.repo.room.AppDatabase
import se.sr.repor2.download.soundfile.util.SoundFileUtil
import se.sr.repor2.repository.DownloadStatusRepositoryImp

class DownloadStatusRepositoryModule {

    fun providesDownloadStatusRepository(
        appDatabase: AppDatabase,
        episodeRepository: EpisodeRepository,
        soundFileUtil: SoundFileUtil,
    ): DownloadStatusRepository {
        return DownloadStatusRepositoryImp(
            appDatabase = appDatabase,
            episodeRepository = episodeRepository,
            soundFileUtil = soundFileUtil
        )
    }

}
