/*
 * Builds the start repository by passing the settings repository and remote config straight into
 * StartRepositoryImp, creating a new instance on each call.
 */
package se.sr.repor2.repository.di

import se.sr.core.FirebaseRemoteConfig
import se.sr.core.settings.SettingsRepository
import se.sr.domain.repository.StartRepository
import se.sr.repor2.repository.StartRepositoryImp

class StartRepositoryModule {
    fun providesStartRepository(
        settingsRepository: SettingsRepository,
        firebaseRemoteConfig: FirebaseRemoteConfig
    ): StartRepository {
        return StartRepositoryImp(settingsRepository, firebaseRemoteConfig)
    }
}
