/*
 * Runs the download receiver worker once, built by the application's own WorkManager worker
 * factory, on a download whose every DownloadManager query row is rewritten as failed, and checks
 * the rollback. The test enqueues a request to get a download id, stores a downloaded-episode row
 * in the Downloading state under that id, and passes the id as worker input. It then calls doWork
 * directly, without WorkManager scheduling it. Afterwards neither the episode row nor the download
 * may remain.
 */
package se.sr.repor2.download.soundfile.service.workers

import android.app.DownloadManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDownloadManager
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.SRApplication
import se.sr.domain.models.episode.DownloadState
import se.sr.repo.room.DatabaseHelper
import se.sr.repo.room.models.DbDownloadedEpisodeModel
import se.sr.repor2.room.mappers.asDbDownloadValue

/**
 * The receiver worker, made by the app's WorkManager configuration, rolls back a download the
 * system's DownloadManager reports as failed.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@Config(shadows = [DownloadReceiverWorkerTest.FailedBeforeAnyFile::class])
class DownloadReceiverWorkerTest {

    /** The device's DownloadManager: each download failed before a file was written, so it has no local URI. */
    @Implements(DownloadManager::class)
    class FailedBeforeAnyFile : ShadowDownloadManager() {
        @Implementation
        override fun query(query: DownloadManager.Query): Cursor {
            // Rows keep only the id from the shadow's own result, while status, reason and a null
            // local URI are forced, so each download the worker asks about reads as failed with no
            // file.
            val cursor = MatrixCursor(arrayOf(DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS, DownloadManager.COLUMN_REASON, DownloadManager.COLUMN_LOCAL_URI))
            super.query(query).use { rows ->
                while (rows.moveToNext()) {
                    cursor.addRow(arrayOf(rows.getLong(rows.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)), DownloadManager.STATUS_FAILED, DownloadManager.ERROR_HTTP_DATA_ERROR, null))
                }
            }
            return cursor
        }
    }

    private val app by lazy { ApplicationProvider.getApplicationContext<SRApplication>() }

    @Test
    fun aDownloadThatFailedBeforeAnyFileIsRolledBack() = runBlocking {
        val manager = app.getSystemService(DownloadManager::class.java)
        val id = manager.enqueue(DownloadManager.Request(Uri.parse("https://media.example/ljud/301.m4a")))
        val downloads = DatabaseHelper.database.downloadedEpisodesDao()
        downloads.insertAndUpdateCo(DbDownloadedEpisodeModel(301, 9301, id, DownloadState.Downloading.asDbDownloadValue(), null, 0, 1800L))

        // This is the factory from the app's WorkManager configuration, so the worker gets the
        // same dependencies it gets in the app.
        val factory = app.workManagerConfiguration.workerFactory
        val executor = Executors.newSingleThreadExecutor()
        // The progress and foreground updaters throw, so the test fails if the worker reports
        // progress or asks to run in the foreground; run attempt and generation are both 0.
        val params = WorkerParameters(
            UUID.randomUUID(),
            workDataOf(DownloadReceiverWorker.INPUT_PARAMETER_DOWNLOAD_ID to id, DownloadReceiverWorker.INPUT_PARAMETER_NOTIFICATION_TEXT to "Morgonpasset"),
            emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        (factory.createWorker(app, DownloadReceiverWorker::class.java.name, params) as DownloadReceiverWorker).doWork()

        assertNull(downloads.getDownloadedModelByOfflineIdCo(id))
        // The shadow's cursor has one row per download the base shadow still holds, so a count of
        // 0 means the worker also removed the download from the manager.
        assertEquals(0, manager.query(DownloadManager.Query().setFilterById(id)).use { it.count })
    }
}
