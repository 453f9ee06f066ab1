package se.sr.android.episodelists.viewable

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import kotlinx.coroutines.runBlocking
import okhttp3.internal.platform.Platform
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.alarm.triggered.AlarmTriggeredActivity
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.SRApplication
import se.sr.domain.util.Resource
import se.sr.repo.room.DatabaseHelper
import se.sr.repo.room.models.DbFollowedProgram
import se.sr.repo.room.models.DbOnDemandListeningProgress
import standin.api.ApiStandInRule

/**
 * Job 34: the new episodes of followed programs since the user last looked (the stand-in's program
 * 202 has 305 and 308 after 1 December 2025), newest first, less those listened to the end; once
 * they are marked as seen, a later visit lists none.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LatestEpisodesViewModelTest {

    @get:Rule
    val standIn = ApiStandInRule()

    /** OkHttp picks its platform once per sandbox; the app, made lazily after this, uses the JDK's TLS. */
    @Before
    fun setUp() = Platform.resetForTests()

    private fun model(app: SRApplication): LatestEpisodesViewModel {
        val intent = Intent(app, AlarmTriggeredActivity::class.java).setAction("1")
        return ViewModelProvider(Robolectric.buildActivity(AlarmTriggeredActivity::class.java, intent).setup().get())[LatestEpisodesViewModel::class.java]
    }

    @After
    fun unfollow() = runBlocking {
        DatabaseHelper.database.followedProgramsDao().deleteAllFollowedPrograms()
        DatabaseHelper.database.onDemandListeningRecordDao().deleteListeningRecordAllCo()
    }

    /** Waits (at most 20 s) for the screen to show [expected], the look-ups being answered off the main thread. */
    private fun assertShown(expected: List<String>, model: LatestEpisodesViewModel) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val titles = (model.episodes.value as? Resource.Success)?.data?.map { it.title }
            if (titles == expected || System.currentTimeMillis() > end) return assertEquals(expected, titles)
            Thread.sleep(20)
        }
    }

    @Test
    fun newEpisodesOfFollowedProgramsUntilSeen() {
        val app = ApplicationProvider.getApplicationContext<SRApplication>()
        val lastLook = ZonedDateTime.of(2025, 12, 1, 12, 0, 0, 0, ZoneId.systemDefault()).toInstant().toEpochMilli()
        app.settingsRepository.setLong("setting_favorites", "latest_episode_viewed", lastLook)
        runBlocking {
            // The app's database outlives a test in its sandbox: only 202 is followed.
            DatabaseHelper.database.followedProgramsDao().deleteAllFollowedPrograms()
            DatabaseHelper.database.followedProgramsDao().insert(DbFollowedProgram(202, false, null))
            DatabaseHelper.database.onDemandListeningRecordDao()
                .addOrReplaceOnDemandListeningHistoryRecordAsync(DbOnDemandListeningProgress(305, 1, 900, 900, true, 900, Date(0)))
        }

        val first = model(app)
        assertShown(listOf("Vad drömmer katter om?"), first)

        first.markEpisodesAsSeen()
        assertShown(emptyList(), model(app))
    }
}
