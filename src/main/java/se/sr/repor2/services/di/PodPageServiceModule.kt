/*
 * Builds the PodPageService by wrapping the AppApiR2 client in a new PodPageServiceImp on each
 * call.
 */
package se.sr.repor2.services.di

import se.sr.repor2.api.endpoints.app.AppApiR2
import se.sr.repor2.services.PodPageService
import se.sr.repor2.services.PodPageServiceImp

class PodPageServiceModule {

    fun providePodPageService(
        appApi: AppApiR2,
    ): PodPageService {
        return PodPageServiceImp(appApi)
    }
}
