package se.sr.repor2.services

import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Response
import se.sr.android.structure.ComponentTest
import se.sr.repor2.api.endpoints.util.ResponseSignal
import se.sr.repor2.api.endpoints.v2.ScheduledEpisodesApiR2
import se.sr.repor2.api.models.v2.EpisodesPlayingOnChannelEntity
import se.sr.repor2.api.models.v2.ScheduledRightNowOnChannelResponse

/**
 * A channel with nothing on air now gives an error, not an exception. The app (its Firebase, which
 * the mapping logs to) runs as on a device.
 */
@RunWith(ComponentTest.DeviceRunner::class)
class ScheduledEpisodesServiceImpTest {

    @Test
    fun aChannelWithNoCurrentEpisodeGivesAnError() {
        val answer = Response.success(ScheduledRightNowOnChannelResponse(EpisodesPlayingOnChannelEntity(132, "Kanal Ett", null, null, null), null))
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScheduledEpisodesApiR2::class.java)) { _, _, _ -> answer }
        val service = ScheduledEpisodesServiceImp(api as ScheduledEpisodesApiR2, Dispatchers.Unconfined)

        val signal = runBlocking { service.getPlayingEpisodeOnChannel(132) }

        assertTrue(signal is ResponseSignal.Error)
    }
}
