package se.sr.repo.models.follow

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.sr.core.settings.SettingsProviderModule
import se.sr.domain.usecases.program.favorite.AddFavoriteProgramUseCase
import se.sr.repo.room.AppDatabase
import se.sr.repo.room.models.DbFollowedProgram
import se.sr.repor2.push.service.PushTopicService
import se.sr.repor2.repository.FavoriteProgramRepositoryImp
import se.sr.repor2.services.EpisodeService
import se.sr.tracker.model.PropertiesTracker
import se.sr.tracker.model.UserProperties

/**
 * A program followed before the app starts again is a favorite of the store made at that start.
 */
@RunWith(RobolectricTestRunner::class)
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
}
