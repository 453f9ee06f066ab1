/*
 * Seeds two listening records, one finished and one not, shows the fragment, and replaces its
 * editableTracker with one that keeps only Events. Each pass of the loop opens the title bar's
 * menu, taps one clearing action in the sheet and waits for the sheet to close. As a result, the
 * recorded events come out in the order of the actions.
 */
package se.sr.android.episodelists.editable

import androidx.compose.ui.semantics.SemanticsActions
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.StandInDevice
import se.sr.android.structure.composeNodes
import se.sr.android.structure.reads
import se.sr.android.structure.tap
import se.sr.repo.room.DatabaseHelper
import se.sr.repo.room.models.DbOnDemandListeningProgress
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events
import se.sr.tracker.modelr2.TrackingEvent

/**
 * The listening history's menu clears the finished episodes or all of them, and reports which.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ListeningHistoryFragmentTest {

    @get:Rule
    val device = StandInDevice(framesWithTheClock = true)

    @Test
    fun eachClearingIsReportedAsItself() {
        val host = device.host()
        val records = DatabaseHelper.database.onDemandListeningRecordDao()
        runBlocking {
            // Clearing first keeps records written by other tests out of this list.
            records.deleteListeningRecordAllCo()
            // Episode 301 is finished and 305 is not, so the first action has a record to clear
            // and the second still has one left.
            records.addOrReplaceOnDemandListeningHistoryRecordAsync(DbOnDemandListeningProgress(301, 1, 600, 600, true, 600, Date(2_000)))
            records.addOrReplaceOnDemandListeningHistoryRecordAsync(DbOnDemandListeningProgress(305, 1, 120, 120, false, 900, Date(1_000)))
        }
        val fragment = device.show(ListeningHistoryFragment(), host)
        val events = mutableListOf<Events>()
        // The tracker is swapped after show, so only events sent from here on, through the menu
        // actions, are collected.
        fragment.editableTracker = EditableTracker(object : EventTracker {
            override fun send(eventName: String, parametersJson: String) = Unit
            override fun send(event: Events) { events += event }
            override fun send(event: TrackingEvent) = Unit
        })
        // Reads the newest dialog that is still showing, and gives null once it is dismissed.
        val sheet = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView }
        for (action in listOf("Ta bort alla avlyssnade", "Ta bort alla")) {
            // The bar's menu, above the rows' menus.
            val menu = { composeNodes(fragment.requireView()).filter { "Meny" in it.reads }.minByOrNull { it.boundsInRoot.top } }
            // The node list is rebuilt on each call, since recomposition can replace the nodes.
            device.idleUntil { menu() != null }
            // Clicks through the node's semantics action rather than through a tap.
            menu()!!.config[SemanticsActions.OnClick].action!!.invoke()
            device.idleUntil { sheet() != null }
            tap(sheet()!!, action)
            // Waiting for the sheet to close keeps the next pass from finding the old one.
            device.idleUntil { sheet() == null }
        }

        val screen = EventParameters.ScreenName(EventParameters.ScreenName.Type.ListeningHistory)
        // Checks both the order and that no other Events were sent. Clearing finished episodes
        // reports DeleteMyPage, and clearing all reports DeleteAllMyPage, both on the
        // ListeningHistory screen.
        assertEquals(listOf(Events.MyPage.DeleteMyPage(screen), Events.MyPage.DeleteAllMyPage(screen)), events)
    }
}
