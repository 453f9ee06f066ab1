/*
 * Builds the ProgramCollectionService on top of the AppApiR2 client. A new
 * ProgramCollectionServiceImp is created each time the provider runs.
 */
package se.sr.repor2.services.di

import se.sr.repor2.api.endpoints.app.AppApiR2
import se.sr.repor2.services.ProgramCollectionService
import se.sr.repor2.services.ProgramCollectionServiceImp

class ProgramCollectionServiceModule {

    fun provideProgramCollectionService(
        appApi: AppApiR2,
    ): ProgramCollectionService {
        return ProgramCollectionServiceImp(appApi)
    }
}
