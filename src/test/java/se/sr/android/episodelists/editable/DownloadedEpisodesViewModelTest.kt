/*
 * Seeds one episode with two downloaded sound files through the real DownloadManager,
 * SoundFileUtil and Room DAOs. It then asks the downloads view model to delete the episode by id
 * and waits for the episode's rows to disappear. The three assertions check each store on its own,
 * since the deletion spans the database, the system download queue and the files on disk.
 */
package se.sr.android.episodelists.editable

import android.app.DownloadManager
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import java.util.Date
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.StandInDevice
import se.sr.domain.models.episode.DownloadState
import se.sr.domain.models.episode.Episode
import se.sr.repo.room.DatabaseHelper
import se.sr.repo.room.models.DbDownloadedEpisodeModel
import se.sr.repor2.download.soundfile.util.SoundFileUtil
import se.sr.repor2.room.mappers.asDbDownloadValue
import se.sr.repor2.room.mappers.asDbEpisode

/**
 * The downloads screen deletes an episode whose broadcast and pod sound files are both
 * downloaded: both downloads leave the system's DownloadManager, the disk and the database.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DownloadedEpisodesViewModelTest {

    @get:Rule
    val device = StandInDevice()

    /**
     * Each sound file gets its own URL from its id, so the two DownloadManager requests differ.
     */
    private fun sound(id: Int, type: Episode.SoundFileType) =
        Episode.SoundFile(id, 30.minutes, "stat", Uri.parse("https://media.example/ljud/$id.m4a"), null, null, 1000L, type)

    @Test
    fun deletingAnEpisodeRemovesBothItsDownloadedSoundFiles() {
        val activity = device.host()
        // Episode 301 carries broadcast file 9301 and pod file 9302.
        val episode = Episode(
            301, "Morgonpasset", "Om morgonen", null, Episode.Image(null, Uri.parse("https://static.example/301.jpg"), null),
            null, 201, null, null, emptyList(), null, Date(0), null, null,
            Episode.Audios(Episode.SoundFileType.BROADCAST, listOf(sound(9301, Episode.SoundFileType.BROADCAST), sound(9302, Episode.SoundFileType.POD))),
            false,
        )
        val manager = activity.getSystemService(DownloadManager::class.java)
        val files = SoundFileUtil(activity)
        val downloads = DatabaseHelper.database.downloadedEpisodesDao()
        // Both files downloaded: each a DownloadManager entry, a file named by its id and a row.
        val ids = runBlocking {
            // Stores episode 301 itself, alongside the download rows added below.
            DatabaseHelper.database.episodesDao().addEpisodesCo(listOf(episode.asDbEpisode()))
            episode.audios.soundFiles.map {
                // The DownloadManager id names the file on disk and is stored in the row, which
                // ties the three stores together for the deletion.
                val id = manager.enqueue(DownloadManager.Request(it.url))
                files.getSoundFile("$id").writeText("ljud")
                // The row links episode 301, the sound file's audioId and the download id, in the
                // Downloaded state.
                downloads.insertAndUpdateCo(DbDownloadedEpisodeModel(301, it.audioId, id, DownloadState.Downloaded.asDbDownloadValue(), 1000, 0, 1_800_000))
                id
            }
        }

        ViewModelProvider(activity)[DownloadedEpisodesViewModel::class.java].deleteEpisode(listOf(301))
        // This line only waits. A timeout is not checked here but shows up in the assertions
        // below.
        device.idleUntil { runBlocking { downloads.getDownloadedEpisodeCo(301).isEmpty() } }

        assertEquals(emptyList<DbDownloadedEpisodeModel>(), runBlocking { downloads.getDownloadedEpisodeCo(301) })
        // Robolectric's shadow counts the requests still enqueued, so 0 means both downloads left
        // the manager.
        assertEquals(0, shadowOf(manager).requestCount)
        // Each file is looked up by the download id it was written under.
        assertEquals(listOf(false, false), ids.map { files.fileExists("$it") })
    }
}
