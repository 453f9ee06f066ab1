package se.sr.android.channels.viewmodels

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.alarm.triggered.AlarmTriggeredActivity
import se.sr.android.structure.ComponentTest

/**
 * Job 10: the emergency channel list, made by the app's component, names each fixed channel with
 * its own title, and the national ones with their description (the resources module reads the
 * strings by id, in the order of the bundle's parameters).
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EmergencyChannelsViewModelImplTest {

    @Test
    fun eachChannelHasItsOwnTitle() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, AlarmTriggeredActivity::class.java).setAction("1")
        val host = Robolectric.buildActivity(AlarmTriggeredActivity::class.java, intent).setup().get()
        val model = ViewModelProvider(host)[EmergencyChannelsViewModelImpl::class.java]

        assertEquals(
            listOf(
                Triple(132, "P1", "Samhälle, kultur och nyheter"),
                Triple(2562, "P2", "Klassisk musik och nyheter på andra språk"),
                Triple(164, "P3", "Musik, underhållning och nyheter"),
            ),
            model.emergencyChannelsGlobal.map { Triple(it.id, it.title, it.description) },
        )
        assertEquals(
            listOf(
                205 to "P4 Gotland", 212 to "P4 Göteborg", 220 to "P4 Halland", 203 to "P4 Jönköping",
                201 to "P4 Kalmar", 214 to "P4 Kronoberg", 207 to "P4 Malmöhus", 209 to "P4 Norrbotten",
                701 to "P4 Stockholm", 218 to "P4 Uppland", 204 to "P4 Värmland", 215 to "P4 Västerbotten",
                221 to "P4 Örebro",
            ),
            model.emergencyChannelsLocal.map { it.id to it.title },
        )
        assertEquals(setOf<String?>(null), model.emergencyChannelsLocal.map { it.description }.toSet())
    }
}
