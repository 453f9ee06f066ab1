/*
 * Builds the app status repository around the given app service and returns it as the
 * AppStatusRepository interface.
 */
package se.sr.repor2.repository.di

import se.sr.domain.repository.AppStatusRepository
import se.sr.repor2.repository.AppStatusRepositoryImp
import se.sr.repor2.services.AppService

class AppStatusRepositoryModule {

    fun providesAppStatusRepository(appService: AppService): AppStatusRepository {
        return AppStatusRepositoryImp(appService)
    }

}
