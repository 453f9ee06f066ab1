package se.sr.repo.models.follow

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.SRApplication
import se.sr.core.settings.SettingsProviderModule
import se.sr.core.utils.PlayExecutors
import se.sr.domain.usecases.program.favorite.AddFavoriteProgramUseCase
import se.sr.repo.room.AppDatabase
import se.sr.repo.room.models.DbFollowedProgram
import se.sr.repor2.push.service.PushTopicService
import se.sr.repor2.repository.FavoriteProgramRepositoryImp
import se.sr.repor2.services.EpisodeService
import se.sr.tracker.model.PropertiesTracker
import se.sr.tracker.model.UserProperties

/**
 * A program followed before the app starts again is a favorite of the store made at that start;
 * programs favorited one right after the other are all kept.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class FavoriteStoreTest {

    @Test
    fun aProgramFollowedBeforeTheStartIsAFavorite() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        runBlocking { db.followedProgramsDao().insert(DbFollowedProgram(201, false, null)) }
        val settings = SettingsProviderModule.createCurrentTimeProvider(context)
        val push = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PushTopicService::class.java)) { _, _, _ -> null }
        val episodes = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EpisodeService::class.java)) { _, _, _ -> null }
        val repository = FavoriteProgramRepositoryImp(push as PushTopicService, episodes as EpisodeService, settings, db)
        val tracker = object : PropertiesTracker { override fun send(setting: UserProperties) {} }

        val store = FavoriteStore(tracker, settings, AddFavoriteProgramUseCase(repository), db)

        // The database is read off the main thread: waits for it at most 5 s.
        val end = System.currentTimeMillis() + 5_000
        while (!store.isFavorite(201) && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(store.isFavorite(201))
    }

    /** The app's store, given a second program while the first one's lookup still waits for the database. */
    @Test
    @Config(application = SRApplication::class)
    fun twoProgramsFavoritedInQuickSuccessionAreBothFavorites() {
        val store = ApplicationProvider.getApplicationContext<SRApplication>().favoriteStore
        val dbBusy = CountDownLatch(1)
        PlayExecutors.dbThread { dbBusy.await() }
        store.add(90301)
        store.add(90302)
        dbBusy.countDown()

        val end = System.currentTimeMillis() + 5_000
        while (!(store.isFavorite(90301) && store.isFavorite(90302)) && System.currentTimeMillis() < end) Thread.sleep(20)
        try {
            assertTrue(store.isFavorite(90301))
            assertTrue(store.isFavorite(90302))
        } finally {
            // The app's database outlives the test in its process.
            store.remove(listOf(90301, 90302))
        }
    }
}
