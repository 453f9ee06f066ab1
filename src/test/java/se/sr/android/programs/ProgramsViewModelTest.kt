package se.sr.android.programs

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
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
 * A category's program page, opened as the Search tab opens it, lists the stand-in's
 * programs of category 10 grouped by initial, and above them the category's most started programs
 * from the app API's program collection service, most popular first. It also covers P2's list and the
 * archive list.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProgramsViewModelTest {

    @get:Rule
    val device = StandInDevice()

    @Test
    fun aCategoryListsItsProgramsAndItsMostStarted() {
        device.online()
        val fragment = device.show(ProgramsFragment.newInstance(ProgramsFragment.ProgramsListIdentifier.ProgramsByCategory("Nyheter", 10)))
        val model = ViewModelProvider(fragment)[ProgramsViewModel::class.java]

        device.idleUntil { model.programsGroup.value is Resource.Success && model.programCollection.value is Resource.Success }
        assertEquals("Nyheter", model.toolbarText)
        val groups = (model.programsGroup.value as Resource.Success).data
        assertEquals(mapOf("L" to listOf("Lokala röster"), "N" to listOf("Nyhetsrummet")), groups.mapValues { (_, p) -> p.map { it.name } })
        val collection = (model.programCollection.value as Resource.Success).data
        assertEquals(listOf(201, 204), collection.programCards.map { it.programId })
    }

    /** The programs of [list], as its page's view model loads them. */
    private fun programsOf(list: ProgramsFragment.ProgramsListIdentifier): List<String> {
        val model = ViewModelProvider(device.show(ProgramsFragment.newInstance(list)))[ProgramsViewModel::class.java]
        device.idleUntil { model.programsGroup.value is Resource.Success }
        return (model.programsGroup.value as Resource.Success).data.values.flatten().map { it.name }
    }

    @Test
    fun p2ListsChannel163sProgramsAndTheArchiveItsArchivedOnes() {
        device.online()
        // The music channel 2562 (P2) lists the programs of channel 163, not its own (Nattmusik).
        assertEquals(listOf("Konsertkvällen"), programsOf(ProgramsFragment.ProgramsListIdentifier.ProgramsByChannel("P2", 2562)))
        assertEquals(listOf("Rymdresan"), programsOf(ProgramsFragment.ProgramsListIdentifier.ArchivedPrograms("Från arkivet")))
    }
}
