/*
 * Builds the EpisodeService from the episode API, the whole AppDatabase and a SoundFileUtil.
 * Unlike the channel and program modules, it passes the database itself rather than single DAOs.
 */
package se.sr.repor2.services.di

import se.sr.repo.room.AppDatabase
import se.sr.repor2.api.endpoints.v2.EpisodeApiR2
import se.sr.repor2.download.soundfile.util.SoundFileUtil
import se.sr.repor2.services.EpisodeService
import se.sr.repor2.services.EpisodeServiceImp

class EpisodeServiceModule {

    fun provideEpisodeService(
        episodeApi: EpisodeApiR2,
        appDatabase: AppDatabase,
        soundFileUtil: SoundFileUtil,
    ): EpisodeService = EpisodeServiceImp(
        episodeApi = episodeApi,
        appDatabase = appDatabase,
        soundFileUtil = soundFileUtil
    )
}
