package se.sr.android.search

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.develop.debugfeature.DebugFeaturesActivity
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.StandInDevice
import se.sr.android.structure.composeNodes
import se.sr.android.structure.reads
import se.sr.domain.models.episode.Episode
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.util.Resource
import standin.media.SessionRelay

/**
 * The Search tab's view models, made by the app's component. The search view lists the
 * app API's program categories; a search for "musik" finds the stand-in's channel whose tagline
 * holds the word (2562), its program Nattmusik and its one episode (306), with the hit count.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchResultsViewModelTest {

    @get:Rule
    val device = StandInDevice()

    @Test
    fun categoriesAndASearchOfChannelsProgramsAndEpisodes() {
        device.online()
        val host = device.host()

        val searchView = ViewModelProvider(host)[SearchViewViewModel::class.java]
        device.idleUntil { searchView.programCategories.value.isNotEmpty() }
        assertEquals(listOf("Musik", "Nyheter", "Vetenskap"), searchView.programCategories.value.map { it.name }.sorted())

        val results = ViewModelProvider(host)[SearchResultsViewModel::class.java]
        val before = results.searchResultEpisodesPager
        results.search("musik")
        device.idleUntil { results.searchResultEpisodesPager !== before }
        assertEquals(listOf(2562), (results.searchResultChannels.value as Resource.Success).data.map { it.id })
        assertEquals(listOf("Nattmusik"), (results.searchResultPrograms.value as Resource.Success).data.map { it.name })

        // The episodes come page by page to whoever shows them.
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<Episode>() {
                override fun areItemsTheSame(oldItem: Episode, newItem: Episode) = oldItem.id == newItem.id
                override fun areContentsTheSame(oldItem: Episode, newItem: Episode) = oldItem == newItem
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) = Unit
                override fun onRemoved(position: Int, count: Int) = Unit
                override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
                override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
            },
        )
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { results.searchResultEpisodesPager.collect { differ.submitData(it) } }
        device.idleUntil { differ.itemCount > 0 }
        scope.cancel()
        assertEquals(listOf(306), differ.snapshot().items.map { it.id })
        assertEquals(1, results.searchResultEpisodeCount.value)
    }

    /** The search screen shows the episodes of each new query, also where no channel or program matches either. */
    @Test
    fun theSearchScreenShowsTheEpisodesOfANewQuery() {
        device.online()
        val view = device.show(SearchResultsFragment()).requireView()
        val type = { query: String ->
            val field = composeNodes(view).first { SemanticsActions.SetText in it.config }
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(query))
        }
        assertTrue(device.idleUntil { runCatching { type("ljusår") }.isSuccess })
        // Robolectric draws no frames; Compose lays out what changed as a device draws its frame.
        val frame = Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888))
        val shows = { text: String -> device.idleUntil { view.draw(frame); composeNodes(view).any { text in it.reads } } }
        assertTrue(shows("Hur långt är ett ljusår?"))
        type("katter")
        assertTrue(shows("Vad drömmer katter om?"))
    }

    /** Once its screen is gone for good, a search view model no longer follows the player: a channel played afterwards leaves it as it was. */
    @Test
    @Config(shadows = [SessionRelay.Manager::class, SessionRelay.Controller::class])
    fun aClearedViewModelNoLongerFollowsThePlayer() {
        device.online()
        val closed = Robolectric.buildActivity(DebugFeaturesActivity::class.java).setup()
        val cleared = ViewModelProvider(closed.get())[SearchResultsViewModel::class.java]
        closed.pause().stop().destroy()
        val before = cleared.playerState.value

        val host = Robolectric.buildActivity(DebugFeaturesActivity::class.java).setup().get()
        val results = ViewModelProvider(host)[SearchResultsViewModel::class.java]
        try {
            device.playChannel(132, host)
            assertTrue(device.idleUntil { results.playerState.value == PlayerState.PLAYING })
            assertEquals(before, cleared.playerState.value)
        } finally {
            SessionRelay.pausePlayback(ApplicationProvider.getApplicationContext())
        }
    }
}
