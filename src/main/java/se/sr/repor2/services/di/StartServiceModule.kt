/*
 * Builds the StartService by wrapping the StartApi client in a new StartServiceImp on each call.
 */
package se.sr.repor2.services.di

import se.sr.repor2.api.endpoints.start.StartApi
import se.sr.repor2.services.StartService
import se.sr.repor2.services.StartServiceImp

class StartServiceModule  {

    fun provideStartService(startApi: StartApi): StartService {
        return StartServiceImp(startApi)
    }
}
