package se.sr.android.program

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.internal.platform.Platform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import se.sr.domain.models.episode.Episode
import standin.api.ApiStandInRule

/**
 * Job 16: the program page, opened as its callers open it (`ProgramFragment.newInstance(id)`),
 * loads the stand-in's program 201 and pages its episodes newest first, as the page shows them; its follow button stores the
 * program among the followed ones and takes it off again.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProgramFragmentTest {

    @get:Rule
    val standIn = ApiStandInRule()

    /** OkHttp picks its platform once per sandbox; the app, made lazily after this, uses the JDK's TLS. */
    @Before
    fun setUp() = Platform.resetForTests()

    /** Runs the main looper for at most 20 s until [done]. */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun showsTheProgramWithItsEpisodesAndFollowsIt() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        )
        val intent = Intent(app, AlarmTriggeredActivity::class.java).setAction("1")
        val host = Robolectric.buildActivity(AlarmTriggeredActivity::class.java, intent).setup().get()
        val fragment = ProgramFragment.newInstance(201)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The page's view model (keyed by the fragment's arguments) loads the stand-in's program 201
        // and pages its three episodes, the latest first.
        val model = ViewModelProvider(fragment)[ProgramViewModel::class.java]
        val episodes = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<Episode>() {
                override fun areItemsTheSame(a: Episode, b: Episode) = a.id == b.id
                override fun areContentsTheSame(a: Episode, b: Episode) = a == b
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) = Unit
                override fun onRemoved(position: Int, count: Int) = Unit
                override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
                override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
            },
        )
        fragment.lifecycleScope.launch { model.episodes.collectLatest { episodes.submitData(it) } }
        runUntil { model.program.value.name.isNotEmpty() && episodes.itemCount > 0 }
        assertEquals("Nyhetsrummet", runBlocking { model.title.first() })
        assertEquals(listOf(303, 302, 301), episodes.snapshot().items.map { it.id })

        // Follow, as the page's button does, stores program 201; a second press removes it.
        val followed = { runBlocking { model.favoriteState.first() } }
        model.onFavoriteClicked()
        runUntil(followed)
        assertTrue(followed())
        model.onFavoriteClicked()
        runUntil { !followed() }
        assertEquals(false, followed())
    }
}
