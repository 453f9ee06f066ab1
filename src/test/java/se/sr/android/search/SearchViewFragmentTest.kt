/*
 * Opens the Sök start screen and counts the Compose nodes whose text contains the search bar's
 * placeholder string. The test expects exactly one such node.
 */
package se.sr.android.search

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.R
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.StandInDevice
import se.sr.android.structure.composeNodes
import se.sr.android.structure.reads

/** The Sök tab's start screen shows its search bar once, above its feature rows. */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchViewFragmentTest {

    @get:Rule
    val device = StandInDevice()

    @Test
    fun showsOneSearchBar() {
        val app = device.online()
        val screen = device.show(SearchViewFragment())
        val placeholder = app.getString(R.string.search_bar_placeholder)
        val bars = { composeNodes(screen.requireView()).count { placeholder in it.reads } }
        // Waits only for the first bar to appear. A count above one afterwards means the
        // placeholder is shown more than once.
        device.idleUntil { bars() > 0 }
        assertEquals(1, bars())
    }
}
