package se.sr.android.episodelists.editable

import androidx.lifecycle.ViewModelProvider
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.StandInDevice
import se.sr.domain.util.Resource
import se.sr.repo.room.DatabaseHelper
import se.sr.repo.room.models.DbOnDemandListeningProgress

/**
 * The episodes the player has recorded as listened to are listed, latest first, with their
 * data from the API (the stand-in's episodes 301 and 305); removing the finished ones keeps the rest.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ListeningHistoryViewModelTest {

    @get:Rule
    val device = StandInDevice()

    /** Waits for the screen to show the episodes [expected], the look-ups being answered off the main thread. */
    private fun assertShown(expected: List<Int>, model: ListeningHistoryViewModel) {
        val ids = { (model.episodes.value as? Resource.Success)?.data?.map { it.id } }
        device.idleUntil { ids() == expected }
        assertEquals(expected, ids())
    }

    @Test
    fun listenedEpisodesAreListedUntilRemoved() {
        val activity = device.host()
        val records = DatabaseHelper.database.onDemandListeningRecordDao()
        runBlocking {
            // The app's database outlives a test in its sandbox: the history starts empty.
            records.deleteListeningRecordAllCo()
            records.addOrReplaceOnDemandListeningHistoryRecordAsync(DbOnDemandListeningProgress(301, 1, 600, 600, true, 600, Date(2_000)))
            records.addOrReplaceOnDemandListeningHistoryRecordAsync(DbOnDemandListeningProgress(305, 1, 120, 120, false, 900, Date(1_000)))
        }
        val model = ViewModelProvider(activity)[ListeningHistoryViewModel::class.java]
        assertShown(listOf(301, 305), model)

        model.deleteAllHistoryForFinishedEpisodes()
        assertShown(listOf(305), model)
        model.deleteAllHistory()
        assertShown(emptyList(), model)
    }
}
