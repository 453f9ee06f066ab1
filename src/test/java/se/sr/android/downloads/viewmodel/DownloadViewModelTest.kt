/*
 * Checks that the download quality chosen on the sound-quality screen decides the file the system
 * DownloadManager is asked for. Both view models come from one ViewModelProvider on a fragment, as
 * the screens get them. The test starts a download, joins the coroutines in the view model's
 * scope, and then reads the single request through Robolectric's DownloadManager shadow. Finally
 * it checks the URI, the allowed networks and the stored state.
 */
package se.sr.android.downloads.viewmodel

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import java.util.Date
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import se.sr.android.alarm.triggered.AlarmTriggeredActivity
import se.sr.android.mypage.colortheme.ColorThemeFragment
import se.sr.android.mypage.soundquality.SoundQualityViewModel
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.SRApplication
import se.sr.designsystem.composables.listitems.MultiChoiceSelection
import se.sr.domain.models.episode.DownloadState
import se.sr.domain.models.episode.Episode

/**
 * The download quality chosen on the sound quality screen decides the file a
 * download asks the system's DownloadManager for, and the download is stored as in progress.
 * Both view models come from the app's component, as the screens get them.
 */
@RunWith(ComponentTest.DeviceRunner::class)
class DownloadViewModelTest {

    /**
     * Lazy, so the application is fetched only once the runner has made it.
     */
    private val app by lazy { ApplicationProvider.getApplicationContext<SRApplication>() }

    /**
     * The episode has one sound file, id 9301, at 301.m4a. The test expects a request for
     * 301-hi.m4a, so the downloaded URI is picked by quality rather than copied from this file.
     */
    private fun episode(type: Episode.SoundFileType) = Episode(
        id = 301, title = "Morgonpasset", shortDescription = "Om morgonen", bodyText = null,
        image = Episode.Image(null, Uri.parse("https://static.example/301.jpg"), null),
        linkForSharing = null, programId = 201, programName = null, channelId = null,
        episodeGroups = emptyList(), relatedEpisodes = null, publishDate = Date(0),
        broadcastTimeRange = null, broadcastTime = null, isSpecialCase = false,
        audios = Episode.Audios(
            type,
            listOf(Episode.SoundFile(9301, 30.minutes, "stat", Uri.parse("https://media.example/ljud/301.m4a"), null, null, 1000L, type)),
        ),
    )

    /**
     * runBlocking lets the test suspend in the joins below.
     */
    @Test
    fun theChosenDownloadQualityPicksTheFileThatIsDownloaded() = runBlocking {
        val activity = Robolectric.buildActivity(AlarmTriggeredActivity::class.java, Intent(app, AlarmTriggeredActivity::class.java).setAction("1")).setup().get()
        // The fragment only serves as the owner of the view models.
        val fragment = ColorThemeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val models = ViewModelProvider(fragment)
        // Not on Wi-Fi here: the question about mobile data was answered "never ask", so mobile data may be used.
        app.settingsRepository.setBoolean("setting_download", "allowMobileNetwork", false)

        // "Hög" on the sound quality screen.
        models[SoundQualityViewModel::class.java].downloadQuality = MultiChoiceSelection.TWO
        val downloads = models[DownloadViewModel::class.java]
        downloads.downloadWithDialog(episode(Episode.SoundFileType.BROADCAST))
        // downloadWithDialog launches its work in viewModelScope. Joining every child job waits
        // for that work, so the DownloadManager query runs after the request exists.
        downloads.viewModelScope.coroutineContext.job.children.forEach { it.join() }

        val manager = app.getSystemService(DownloadManager::class.java)
        // Takes the id from the first row of an unfiltered query. The next line checks that there
        // is exactly one request.
        val id = manager.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
        assertEquals(1, shadowOf(manager).requestCount)
        val request = shadowOf(shadowOf(manager).getRequest(id))
        assertEquals(Uri.parse("https://media.example/ljud/301-hi.m4a"), request.uri)
        // Both mobile data and Wi-Fi are allowed, which is what the "allowMobileNetwork" setting
        // stored as false above leads to.
        assertEquals(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI, request.allowedNetworkTypes)
        // The download state is looked up by the episode id, 301, together with the sound file id,
        // 9301.
        assertEquals(DownloadState.Downloading, downloads.getDownloadState(301, 9301))
    }
}
