/*
 * Builds the sound file download repository by taking the platform DownloadManager from the given
 * Context and the user agent string from the build config provider. All other dependencies are
 * passed straight through to the repository implementation, so the constructor's argument order
 * must stay aligned with this call.
 */
package se.sr.repor2.download.soundfile.repository.di

import android.app.DownloadManager
import android.content.Context

import se.sr.core.settings.SettingsRepository
import se.sr.core.utils.IBuildConfigProvider
import se.sr.core.utils.userAgent
import se.sr.domain.repository.SoundFileDownloadRepository
import se.sr.repo.room.AppDatabase
import se.sr.repor2.download.soundfile.repository.SoundFileDownloadRepositoryImp
import se.sr.repor2.download.soundfile.service.SoundFileDownloadWorkManager
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationPublisher
import se.sr.repor2.download.soundfile.util.SoundFileUtil

class SoundFileDownloadRepositoryModule {

    fun providesSoundFileDownloadRepository(
        context: Context,
        appDatabase: AppDatabase,
        buildConfigProvider: IBuildConfigProvider,
        settingsRepository: SettingsRepository,
        soundFileDownloadWorkManager: SoundFileDownloadWorkManager,
        soundFileUtil: SoundFileUtil,
        userNotificationPublisher: DownloadUserNotificationPublisher
    ): SoundFileDownloadRepository {
        // The Context is passed twice: once as the source of the DownloadManager service, and once
        // as a plain constructor argument.
        return SoundFileDownloadRepositoryImp(
            context.getSystemService(DownloadManager::class.java),
            appDatabase,
            buildConfigProvider.userAgent,
            context,
            settingsRepository,
            soundFileDownloadWorkManager,
            soundFileUtil,
            userNotificationPublisher
        )
    }
}
