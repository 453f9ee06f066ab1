package se.sr.repor2.download.soundfile.service

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.sr.repor2.download.soundfile.service.workers.DownloadReceiverWorker

/**
 * The system's DOWNLOAD_COMPLETE broadcast reaches the receiver, which Hilt injects through its
 * generated base class, and becomes a receiver work request for that download.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SoundFileDownloadReceiverTest.TestApplication::class)
class SoundFileDownloadReceiverTest {

    private val context: Context by lazy { ApplicationProvider.getApplicationContext() }
    private lateinit var workManager: WorkManager

    @Before
    fun setUp() {
        // Initialized on demand from the application's configuration; WorkManager keeps the one
        // instance for the whole class.
        workManager = WorkManager.getInstance(context)
        (context as TestApplication).workManager = SoundFileDownloadWorkManager(workManager)
    }

    @Test
    fun downloadCompleteIsHandedToTheReceiverWorker() {
        SoundFileDownloadReceiver().onReceive(
            context,
            Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 77L)
        )

        val work = workManager.getWorkInfosForUniqueWork(DownloadReceiverWorker.uniqueName(77L)).get()
        assertEquals(1, work.size)
        assertTrue(DownloadReceiverWorker::class.java.name in work.single().tags)
    }

    @Test
    fun otherBroadcastsAndMissingIdsAreIgnored() {
        SoundFileDownloadReceiver().onReceive(context, Intent(DownloadManager.ACTION_NOTIFICATION_CLICKED).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 78L))
        SoundFileDownloadReceiver().onReceive(context, Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))

        assertTrue(workManager.getWorkInfosForUniqueWork(DownloadReceiverWorker.uniqueName(78L)).get().isEmpty())
        assertTrue(workManager.getWorkInfosForUniqueWork(DownloadReceiverWorker.uniqueName(-1L)).get().isEmpty())
    }

    /** Stands in for the Hilt application: its component injects the receiver. */
    class TestApplication : Application(), GeneratedComponentManager<Any>, Configuration.Provider {
        lateinit var workManager: SoundFileDownloadWorkManager

        // Work runs off the main thread, where WorkManager's own database may be read.
        override val workManagerConfiguration: Configuration
            get() = Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build()

        override fun generatedComponent(): Any = object : SoundFileDownloadReceiver_GeneratedInjector {
            override fun injectSoundFileDownloadReceiver(soundFileDownloadReceiver: SoundFileDownloadReceiver) {
                SoundFileDownloadReceiver_MembersInjector.injectSoundFileDownloadWorkManager(soundFileDownloadReceiver, workManager)
            }
        }
    }
}
