/*
 * Builds the HeliosService by wrapping the given HeliosApi client in a new HeliosServiceImp.
 */
package se.sr.repor2.services.di

import se.sr.repor2.api.endpoints.helios.HeliosApi
import se.sr.repor2.services.HeliosService
import se.sr.repor2.services.HeliosServiceImp

class HeliosServiceModule {

    fun provideHeliosService(
        heliosApi: HeliosApi,
    ): HeliosService = HeliosServiceImp(heliosApi)
}
