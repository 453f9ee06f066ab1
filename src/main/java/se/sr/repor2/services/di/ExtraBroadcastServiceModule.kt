/*
 * Builds the ExtraBroadcastService from the channel API and the @TimeProvider clock. The clock is
 * passed as a function, so the current time is read at each call.
 */
package se.sr.repor2.services.di

import se.sr.repo.api.modules.TimeProvider
import se.sr.repor2.api.endpoints.v2.ChannelApiR2
import se.sr.repor2.services.ExtraBroadcastService
import se.sr.repor2.services.ExtraBroadcastServiceImp

class ExtraBroadcastServiceModule {

    fun provideExtraBroadcastService(
        @TimeProvider timeProvider: () -> Long,
        channelApi: ChannelApiR2,
    ): ExtraBroadcastService = ExtraBroadcastServiceImp(timeProvider, channelApi)
}
