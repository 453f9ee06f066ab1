/*
 * Builds the AppTranscriptService around an AppApiTranscript client. Each call to the provider
 * creates a new AppTranscriptServiceImp.
 */
package se.sr.repor2.services.di

import se.sr.repo.api.modules.TimeProvider
import se.sr.repor2.api.endpoints.app.AppApiTranscript
import se.sr.repor2.services.AppTranscriptService
import se.sr.repor2.services.AppTranscriptServiceImp

class AppTranscriptServiceModule {

    fun provideAppTranscriptService(
        appApiTranscript: AppApiTranscript,
        @TimeProvider timeProvider: () -> Long,
    ): AppTranscriptService = AppTranscriptServiceImp(appApiTranscript)
}
