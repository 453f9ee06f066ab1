/*
 * Builds the extra broadcast repository around the given extra broadcast service, exposing only
 * the ExtraBroadcastRepository interface.
 */
package se.sr.repor2.repository.di

import se.sr.domain.repository.ExtraBroadcastRepository
import se.sr.repor2.repository.ExtraBroadcastRepositoryImp
import se.sr.repor2.services.ExtraBroadcastService

class ExtraBroadcastRepositoryModule {

    fun provideExtraBroadcastRepository(extraBroadcastService: ExtraBroadcastService): ExtraBroadcastRepository {
        return ExtraBroadcastRepositoryImp(extraBroadcastService)
    }
}
