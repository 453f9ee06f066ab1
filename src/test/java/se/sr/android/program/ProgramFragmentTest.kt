package se.sr.android.program

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.mypage.push.PushSettingsViewModelTest
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.SRApplication
import se.sr.android.structure.StandInDevice
import se.sr.domain.models.episode.Episode
import se.sr.repo.room.DatabaseHelper
import se.sr.repor2.push.aws.createArn

/**
 * The program page, opened as its callers open it (`ProgramFragment.newInstance(id)`),
 * loads the stand-in's program 201 and pages its episodes newest first, as the page shows them; its follow button stores the
 * program among the followed ones and takes it off again. With notifications allowed and Play
 * services present, following a program without push offers push; "Ja tack" subscribes its topic at
 * the push stand-in and the bell shows it on; the bell takes it off again. A program that the push
 * service does not list (203) has its bell greyed, and following it offers no push.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProgramFragmentTest {

    @get:Rule
    val device = StandInDevice()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** Collects the page's paged episodes as the list would. */
    private fun episodeDiffer() = AsyncPagingDataDiffer(
        object : DiffUtil.ItemCallback<Episode>() {
            override fun areItemsTheSame(a: Episode, b: Episode) = a.id == b.id
            override fun areContentsTheSame(a: Episode, b: Episode) = a == b
        },
        object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = Unit
            override fun onRemoved(position: Int, count: Int) = Unit
            override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
            override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
        },
    )

    @Test
    fun showsTheProgramWithItsEpisodesAndFollowsIt() {
        device.online()
        val fragment = device.show(ProgramFragment.newInstance(201))

        // The page's view model (keyed by the fragment's arguments) loads the stand-in's program 201
        // and pages its three episodes, the latest first.
        val model = ViewModelProvider(fragment)[ProgramViewModel::class.java]
        val episodes = episodeDiffer()
        fragment.lifecycleScope.launch { model.episodes.collectLatest { episodes.submitData(it) } }
        device.idleUntil { model.program.value.name.isNotEmpty() && episodes.itemCount > 0 }
        assertEquals("Nyhetsrummet", runBlocking { model.title.first() })
        assertEquals(listOf(303, 302, 301), episodes.snapshot().items.map { it.id })

        // Follow, as the page's button does, stores program 201; a second press removes it.
        val followed = { runBlocking { model.favoriteState.first() } }
        model.onFavoriteClicked()
        device.idleUntil(followed)
        assertTrue(followed())
        model.onFavoriteClicked()
        device.idleUntil { !followed() }
        assertEquals(false, followed())
    }

    /**
     * A pull-to-refresh (or a retry) loads the episodes again from a new paging source,
     * from page 1, and keeps showing them.
     */
    @Test
    fun refreshingTheEpisodesLoadsThemAgain() {
        device.online()
        val fragment = device.show(ProgramFragment.newInstance(201))
        val model = ViewModelProvider(fragment)[ProgramViewModel::class.java]
        val episodes = episodeDiffer()
        var updates = 0
        episodes.addOnPagesUpdatedListener { updates++ }
        fragment.lifecycleScope.launch { model.episodes.collectLatest { episodes.submitData(it) } }
        assertTrue(device.idleUntil { episodes.itemCount > 0 })

        val before = updates
        episodes.refresh()
        assertTrue(device.idleUntil { updates > before })
        assertEquals(listOf(303, 302, 301), episodes.snapshot().items.map { it.id })
    }

    @Test
    @Config(shadows = [PushSettingsViewModelTest.PlayServicesPresent::class])
    fun followingOffersPushAndTheBellTakesItOff() {
        val app = device.online() as SRApplication
        try {
            // The device's push token, registered as the app's token listener does.
            runBlocking(Dispatchers.IO) { app.registerPushUseCase("device-token-1") }
            val page = device.show(ProgramFragment.newInstance(202))
            val model = ViewModelProvider(page)[ProgramViewModel::class.java]
            val pushed = { "program_202".createArn() in device.standIn.standIn().pushTopicsOf("device-token-1") }

            compose.waitUntil(60_000) { compose.onAllNodes(hasText("Följ Frågelådan")).fetchSemanticsNodes().isNotEmpty() }
            assertTrue(device.idleUntil { model.isPushInteractionEnabled.value })
            compose.onNodeWithText("Följ Frågelådan").performClick()
            compose.onNodeWithText("Ja tack").performClick()
            assertTrue(device.idleUntil { pushed() && model.pushSettingsState.value })

            compose.onNodeWithContentDescription("Notiser").assertIsEnabled().performClick()
            assertTrue(device.idleUntil { !pushed() && !model.pushSettingsState.value })

            // Program 203, which the push service does not list: following it offers no push.
            page.parentFragmentManager.beginTransaction().remove(page).commitNow()
            val other = ViewModelProvider(device.show(ProgramFragment.newInstance(203)))[ProgramViewModel::class.java]
            compose.waitUntil(60_000) { compose.onAllNodes(hasText("Följ Nattmusik")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithContentDescription("Notiser").assertIsNotEnabled()
            compose.onNodeWithText("Följ Nattmusik").performClick()
            assertTrue(device.idleUntil { runBlocking { other.favoriteState.first() } })
            compose.onAllNodes(hasText("Ja tack")).assertCountEquals(0)
            assertFalse("program_203".createArn() in device.standIn.standIn().pushTopicsOf("device-token-1"))
        } finally {
            // The app's database outlives a test in its sandbox.
            runBlocking(Dispatchers.IO) {
                DatabaseHelper.database.pushSubscriptionRecordDao().let { dao -> dao.getAll().forEach { dao.delete(it) } }
                DatabaseHelper.database.followedProgramsDao().deleteAllFollowedPrograms()
            }
        }
    }
}
