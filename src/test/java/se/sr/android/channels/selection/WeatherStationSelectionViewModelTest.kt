package se.sr.android.channels.selection

import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.StandInDevice
import se.sr.designsystem.composables.selection.SelectionItem
import se.sr.domain.models.start.WeatherData

/**
 * The weather station screen of a local channel lists that channel's stations from the
 * start service (the stand-in has Mittstad and Sydby for channel 210), and the one the user picks
 * is the one marked the next time. The view model is the screen's own, from the app's component.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WeatherStationSelectionViewModelTest {

    @get:Rule
    val device = StandInDevice()

    /** The screen for local channel 210, opened as the app opens it, and its list once loaded. */
    private fun openScreen(): Pair<WeatherStationSelectionViewModel, List<SelectionItem<WeatherData>>> {
        val fragment = device.show(WeatherStationSelectionFragment.newInstance(210))
        val model = ViewModelProvider(fragment)[WeatherStationSelectionViewModel::class.java]
        device.idleUntil { model.selectable.value.isNotEmpty() }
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
