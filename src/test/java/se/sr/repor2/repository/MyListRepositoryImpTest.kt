package se.sr.repor2.repository

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import se.sr.android.modules.BuildConfigProviderModule
import se.sr.android.structure.StandInDevice
import se.sr.repo.room.AppDatabase
import se.sr.repo.room.models.DbSavedEpisodesList
import se.sr.repor2.api.di.OkHttpCacheModuleV2
import se.sr.repor2.api.di.OkHttpClientModuleV2
import se.sr.repor2.api.endpoints.interceptors.OfflineCacheControllerInterceptor
import se.sr.repor2.api.endpoints.v2.di.EpisodeApiModuleR2
import se.sr.repor2.download.soundfile.util.SoundFileUtil
import se.sr.repor2.network.monitor.di.NetworkMonitorModule
import se.sr.repor2.repository.di.EpisodeRepositoryModule
import se.sr.repor2.repository.di.MyListRepositoryModule
import se.sr.repor2.services.di.EpisodeServiceModule

/**
 * My list, built as the app's modules build it, on the API stand-in's episodes: a saved episode
 * whose look-up fails is left out of the list shown, and a move in the list shown moves the
 * stored rows of the episodes shown, the other row keeping its place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MyListRepositoryImpTest {

    @get:Rule
    val device = StandInDevice()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build().apply {
        // The list the app's database makes when it is created.
        savedEpisodesListDao().insertList(DbSavedEpisodesList("Min lista", MyListRepositoryImp.MY_LIST_ID, Date()))
    }

    @After
    fun tearDown() {
        db.close()
    }

    /** The app's episode repository on the app's own client (the component's bindings). */
    private fun episodeRepository() = NetworkMonitorModule().let { monitor ->
        val client = OkHttpClientModuleV2().provideOkHttpClientV2(
            BuildConfigProviderModule().provideBuildConfig(context),
            OkHttpCacheModuleV2().provideCacheForOkHttpV2(context),
            OfflineCacheControllerInterceptor(monitor.provideNetworkMonitor(context, monitor.provideCoroutineScope())),
        )
        val service = EpisodeServiceModule().provideEpisodeService(
            EpisodeApiModuleR2().provideEpisodeApiR2(client), db, SoundFileUtil(context),
        )
        EpisodeRepositoryModule().provideEpisodeRepository(service)
    }

    @Test
    fun aMoveInTheListShownMovesTheEpisodesShownAndKeepsAnEpisodeThatFailedInPlace() = runBlocking {
        val episodes = episodeRepository()
        val myList = MyListRepositoryModule().provideNewsRepository(db, episodes)
        // 9999 is unknown to the API: its row is stored, but it is not shown.
        listOf(301, 9999, 305).forEach { myList.addEpisode(it) }
        assertEquals(listOf(301, 305), myList.followAllEpisodes().value.map { it.id })

        // The screen passes the positions of the list it shows.
        myList.reorderEpisodes(0, 1)

        assertEquals(listOf(305, 9999, 301), db.savedEpisodeDao().getAllEpisodesCo(MyListRepositoryImp.MY_LIST_ID).map { it.episodeId })
        val reopened = MyListRepositoryModule().provideNewsRepository(db, episodes)
        assertEquals(listOf(305, 301), reopened.followAllEpisodes().value.map { it.id })
    }
}
