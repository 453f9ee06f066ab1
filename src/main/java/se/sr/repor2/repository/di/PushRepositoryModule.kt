/*
 * Builds the push repository around the given push service and returns it as the PushRepository
 * interface.
 */
package se.sr.repor2.repository.di

import se.sr.domain.repository.PushRepository
import se.sr.repor2.repository.PushRepositoryImp
import se.sr.repor2.services.PushService

class PushRepositoryModule {

    fun providePushRepository(pushService: PushService): PushRepository {
        return PushRepositoryImp(pushService = pushService)
    }

}
