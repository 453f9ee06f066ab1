package se.sr.android.channels.selection

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import okhttp3.internal.platform.Platform
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.alarm.triggered.AlarmTriggeredActivity
import se.sr.android.structure.ComponentTest
import se.sr.designsystem.composables.selection.SelectionItem
import se.sr.domain.models.start.WeatherData
import standin.api.ApiStandInRule

/**
 * Job 44: the weather station screen of a local channel lists that channel's stations from the
 * start service (the stand-in has Mittstad and Sydby for channel 210), and the one the user picks
 * is the one marked the next time. The view model is the screen's own, from the app's component.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WeatherStationSelectionViewModelTest {

    @get:Rule
    val standIn = ApiStandInRule()

    /** OkHttp picks its platform once per sandbox; the app, made lazily after this, uses the JDK's TLS. */
    @Before
    fun setUp() = Platform.resetForTests()

    /** The screen for local channel 210, opened as the app opens it, and its list once loaded (at most 20 s). */
    private fun openScreen(): Pair<WeatherStationSelectionViewModel, List<SelectionItem<WeatherData>>> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, AlarmTriggeredActivity::class.java).setAction("1")
        val activity = Robolectric.buildActivity(AlarmTriggeredActivity::class.java, intent).setup().get()
        val fragment = WeatherStationSelectionFragment.newInstance(210)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val model = ViewModelProvider(fragment)[WeatherStationSelectionViewModel::class.java]
        val end = System.currentTimeMillis() + 20_000
        while (model.selectable.value.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return model to model.selectable.value
    }

    @Test
    fun theChannelsStationsAreListedAndThePickedOneIsMarked() {
        val (model, stations) = openScreen()
        assertEquals(listOf("Mittstad" to false, "Sydby" to false), stations.map { it.displayName to it.isSelected })

        model.setWeatherStation(stations[1].item)

        assertEquals(listOf("Mittstad" to false, "Sydby" to true), openScreen().second.map { it.displayName to it.isSelected })
    }
}
