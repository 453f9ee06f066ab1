/*
 * Builds the review repository by passing the settings repository and remote config straight into
 * ReviewRepositoryImp, creating a new instance on each call.
 */
package se.sr.repor2.repository.di

import se.sr.core.FirebaseRemoteConfig
import se.sr.core.settings.SettingsRepository
import se.sr.domain.repository.ReviewRepository
import se.sr.repor2.repository.ReviewRepositoryImp

class ReviewRepositoryModule {
    fun providesReviewRepository(
        settingsRepository: SettingsRepository,
        firebaseRemoteConfig: FirebaseRemoteConfig
    ): ReviewRepository {
        return ReviewRepositoryImp(settingsRepository, firebaseRemoteConfig)
    }
}
