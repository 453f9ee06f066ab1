/*
 * Builds the PushService by wrapping the PushApi client in a new PushServiceImp on each call.
 */
package se.sr.repor2.services.di

import se.sr.repor2.api.endpoints.push.PushApi
import se.sr.repor2.services.PushService
import se.sr.repor2.services.PushServiceImp

class PushServiceModule {

    fun providesPushService(pushApi: PushApi): PushService {
        return PushServiceImp(pushApi)
    }
}
