/*
 * Builds the NPS repository from the settings repository and the remote config, and returns it as
 * the NPSRepository interface through an expression body.
 */
package se.sr.repor2.repository.di

import se.sr.core.FirebaseRemoteConfig
import se.sr.core.settings.SettingsRepository
import se.sr.domain.repository.NPSRepository
import se.sr.repor2.repository.NPSRepositoryImp

class NPSRepositoryModule {

    fun providesNPSRepository(
        settingsRepository: SettingsRepository,
        firebaseRemoteConfig: FirebaseRemoteConfig,
    ): NPSRepository =
        NPSRepositoryImp(
            settingsRepository = settingsRepository,
            firebaseRemoteConfig = firebaseRemoteConfig,
        )
}
