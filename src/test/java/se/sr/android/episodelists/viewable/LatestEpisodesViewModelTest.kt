package se.sr.android.episodelists.viewable

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.SRApplication
import se.sr.android.structure.StandInDevice
import se.sr.domain.util.Resource
import se.sr.repo.room.DatabaseHelper
import se.sr.repo.room.models.DbFollowedProgram
import se.sr.repo.room.models.DbOnDemandListeningProgress

/**
 * The new episodes of followed programs since the user last looked (the stand-in's program
 * 202 has 305 and 308 after 1 December 2025), newest first, less those listened to the end; once
 * they are marked as seen, a later visit lists none.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LatestEpisodesViewModelTest {

    @get:Rule
    val device = StandInDevice()

    private fun model() = ViewModelProvider(device.host())[LatestEpisodesViewModel::class.java]

    @After
    fun unfollow() = runBlocking {
        DatabaseHelper.database.followedProgramsDao().deleteAllFollowedPrograms()
        DatabaseHelper.database.onDemandListeningRecordDao().deleteListeningRecordAllCo()
    }

    /** Waits for the screen to show [expected], the look-ups being answered off the main thread. */
    private fun assertShown(expected: List<String>, model: LatestEpisodesViewModel) {
        val titles = { (model.episodes.value as? Resource.Success)?.data?.map { it.title } }
        device.idleUntil { titles() == expected }
        assertEquals(expected, titles())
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

        val first = model()
        assertShown(listOf("Vad drömmer katter om?"), first)

        first.markEpisodesAsSeen()
        assertShown(emptyList(), model())
    }
}
