package se.sr.android.app.boot

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withTimeoutOrNull
import se.sr.android.alarm.triggered.AlarmTriggeredActivity
import se.sr.android.app.boot.composable.SplashScreen
import se.sr.android.structure.MainTabActivity
import se.sr.android.structure.SRApplication
import se.sr.designsystem.StilTheme
import se.sr.domain.repository.ChannelRepository
import se.sr.domain.repository.ProgramRepository
import se.sr.domain.repository.PushTopicsRepository
import se.sr.repo.stores.episodes.IEpisodeStore
import se.sr.repor2.download.soundfile.service.DownloadCleanerWorkManager
import se.sr.repor2.room.maintenance.DatabaseMaintenanceWorkManager
import se.sr.repor2.util.PlayServicesHelper

/**
 * The launcher, and the entry of every link, push and alarm that opens the app. It shows the
 * splash while the boot work runs, once per process: the cache cleaning of BootObservers, the
 * download and database maintenance workers, and a first fill of the channel and program caches.
 * Then it hands the intent it was started with to MainTabActivity, as the extra deeplink_intent
 * (Deeplink.DEEPLINK_DATA), where the router reads it, and finishes.
 */
@AndroidEntryPoint
class BootActivity : Hilt_BootActivity() {

    @Inject
    lateinit var episodeStore: IEpisodeStore

    @Inject
    lateinit var pushTopicsRepository: PushTopicsRepository

    @Inject
    lateinit var downloadCleanerWorkManager: DownloadCleanerWorkManager

    @Inject
    lateinit var databaseMaintenanceWorkManager: DatabaseMaintenanceWorkManager

    @Inject
    lateinit var playServicesHelper: PlayServicesHelper

    @Inject
    lateinit var programRepository: ProgramRepository

    @Inject
    lateinit var channelRepository: ChannelRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            StilTheme {
                SplashScreen()
            }
        }

        val application = application as SRApplication
        // A link or push that arrives while the app runs has nothing left to boot.
        if (application.isBootDone) {
            forwardIntent()
            return
        }
        lifecycleScope.launch {
            boot()
            application.setBootingDone()
            forwardIntent()
        }
    }

    private suspend fun boot() {
        downloadCleanerWorkManager.startAllWorkers()
        databaseMaintenanceWorkManager.maintainDatabase()

        // The caches are filled while the splash shows, but the start waits for them only up to
        // CACHE_TIMEOUT_MILLIS; a slow or missing network leaves them to the screens.
        val caches = lifecycleScope.async {
            withTimeoutOrNull(CACHE_TIMEOUT_MILLIS) {
                channelRepository.refreshChannelCache()
                programRepository.refreshProgramCache()
            }
        }
        try {
            BootObservers(applicationContext).cleaner.await()
        } catch (e: Throwable) {
            // Leftover cache files do no harm, so a failed cleaning does not stop the start.
            Log.e(TAG, "Could not clear the caches", e)
        }
        caches.await()
    }

    /**
     * Starts MainTabActivity with this activity's intent as the deeplink_intent extra. An existing
     * MainTabActivity is brought to the front and gets it in onNewIntent. An alarm that rang
     * before the app was running opens the alarm screen above it.
     */
    private fun forwardIntent() {
        val mainIntent = Intent(this, MainTabActivity::class.java).apply {
            putExtra(Deeplink.DEEPLINK_DATA, intent)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        if (intent.action == ACTION_ALARM) {
            val alarmIntent = Intent(this, AlarmTriggeredActivity::class.java).apply {
                action = intent.getIntExtra(EXTRA_ALARM_ID, -1).toString()
            }
            startActivities(arrayOf(mainIntent, alarmIntent))
        } else {
            startActivity(mainIntent)
        }
        finish()
    }

    companion object {
        private const val TAG = "BootActivity"

        /**
         * Sent by AlarmReceiver, with the alarm id in EXTRA_ALARM_ID, for an alarm that rang
         * before the app was booted.
         */
        private const val ACTION_ALARM = "ALARM"
        private const val EXTRA_ALARM_ID = "alarmId"

        private const val CACHE_TIMEOUT_MILLIS = 3000L
    }
}
