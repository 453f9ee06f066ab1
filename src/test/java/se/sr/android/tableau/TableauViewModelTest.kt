/*
 * Drives the schedule page through StandInDevice: the device is put online, the fragment is shown
 * with its initial data, and the view model scoped to that fragment is read once both the schedule
 * state and the channel have arrived. The assertions check the entry order by episode and program
 * ids, that an entry without an episode keeps a null episode id, and that the first entry starts
 * and the last ends exactly on the day's Stockholm midnights.
 */
package se.sr.android.tableau

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.StandInDevice
import se.sr.domain.util.Resource

/**
 * A channel's schedule page for one day, opened as the app opens it, shows the channel and
 * the stand-in's day of schedule for it, from midnight to midnight Swedish time.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TableauViewModelTest {

    @get:Rule
    val device = StandInDevice()

    @Test
    fun theChannelsDayOfScheduleLoads() {
        device.online()
        val midnight = ZonedDateTime.of(2025, 12, 1, 0, 0, 0, 0, ZoneId.of("Europe/Stockholm"))
        // The page is given noon of the day, while the expected bounds come from that day's
        // Stockholm midnight, so the check relies on the page widening the given instant to its
        // whole Swedish day.
        val day = Date.from(midnight.plusHours(12).toInstant())
        val fragment = device.show(TableauFragment.newInstance(TableauViewModel.TableauInitialData(132, day, false)))
        val model = ViewModelProvider(fragment)[TableauViewModel::class.java]

        // Both conditions are awaited because channel and schedule are separate values; waiting
        // for one alone could read the other before it arrives.
        device.idleUntil { model.uiState.value is Resource.Success && model.channel.value != null }
        assertEquals("Kanal Ett", model.channel.value?.name)
        val schedule = (model.uiState.value as Resource.Success).data
        // The null is the fourth entry, which still has a program id of 204 below.
        assertEquals(listOf(304, 301, 305, null, 302, 308), schedule.map { it.episodeId })
        assertEquals(listOf(202, 201, 202, 204, 201, 202), schedule.map { it.programId })
        assertEquals(midnight.toInstant().toEpochMilli(), schedule.first().startTime)
        assertEquals(midnight.plusDays(1).toInstant().toEpochMilli(), schedule.last().endTime)
    }
}
