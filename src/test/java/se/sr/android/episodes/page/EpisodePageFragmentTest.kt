package se.sr.android.episodes.page

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.episodes.EpisodeGroupFragment
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.viewmodel.EpisodePageAction
import se.sr.android.episodes.viewmodel.EpisodePageViewModelImp
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.StandInDevice
import se.sr.android.structure.adapters.ListAdapter
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.domain.models.episode.EpisodeGroupType
import se.sr.domain.util.isSuccessOrNull
import se.sr.tracker.model.EventParameters

/**
 * The episode page's view model, from the page opened as the program page opens
 * it, loads the stand-in's episode 305 with its related episodes, its episode group and its
 * recommendations; "show all" of the group opens the group page, which lists the group's episodes, and of an untitled
 * carousel the recommendations page.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EpisodePageFragmentTest {

    @get:Rule
    val device = StandInDevice()

    @Test
    fun pageShowsTheEpisodeWithItsGroupsAndShowAllOpensThem() {
        device.online()
        val host = device.host()
        val page = device.show(EpisodePageFragment.newInstance(EpisodeIdentifier.EpisodeType.OnDemandType(305)), host)

        val model = ViewModelProvider(page)[EpisodePageViewModelImp::class.java]
        // The look-up the page makes when it is composed (its frames come at no fixed time here).
        val loaded = runBlocking { model.getEpisode(305) }.isSuccessOrNull()
        assertEquals("Hur långt är ett ljusår?", loaded?.title)
        model.initDownloadHelper(loaded!!, EventParameters.ScreenName.Type.ProgramEpisode)

        // Related (308), the group 701, and recommendations from its program and related ones.
        val groups = runBlocking { model.followEpisodeGroups(loaded!!).first() }.orEmpty()
        assertEquals(
            listOf(
                Triple(EpisodeGroupType.RELATED, "", listOf(308)),
                Triple(EpisodeGroupType.GROUP, "Rymden och drömmar", listOf(305, 308)),
                Triple(EpisodeGroupType.RECOMMENDED, "", listOf(304, 308)),
            ),
            groups.map { g -> Triple(g.type, g.title, g.episodes.map { it.id }.sorted()) },
        )

        // "Show all": a titled group opens its group page, an untitled carousel the recommendations.
        val requests = Messaging.listenFor<Navigation.FragmentRequest>().test()
        model.onAction(EpisodePageAction.ShowAllEpisodes(groups[1]))
        model.onAction(EpisodePageAction.ShowAllEpisodes(groups[2]))
        val opened = requests.values().map { it.creator() }
        assertTrue(opened[1] is EpisodeRecommendationsFragment)

        val group = opened[0] as EpisodeGroupFragment
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, group).commitNow()
        val list = group.requireView().findViewById<RecyclerView>(se.sr.android.R.id.recycler_view)
        val ids = device.await {
            (list.adapter as ListAdapter).items.filterIsInstance<ListItemViewData.EpisodeViewData>()
                .map { it.episode.id }.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf(305, 308), ids?.sorted())
    }
}
