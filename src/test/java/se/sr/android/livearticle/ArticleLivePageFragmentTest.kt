package se.sr.android.livearticle

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import okhttp3.internal.platform.Platform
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
import standin.api.ApiStandInRule

/**
 * Job 20: the live article page, on resume, loads the live article from the news API and shows
 * its title under the name of the channel that carries it, with its related articles.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ArticleLivePageFragmentTest {

    @get:Rule
    val standIn = ApiStandInRule()

    @Before
    fun setUp() = Platform.resetForTests()

    @Test
    fun liveArticleShowsOnItsChannelWithRelatedArticles() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        )
        val intent = Intent(app, AlarmTriggeredActivity::class.java).setAction("1")
        val host = Robolectric.buildActivity(AlarmTriggeredActivity::class.java, intent).setup().get()
        val fragment = ArticleLivePageFragment.newInstance(401)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val model = ViewModelProvider(fragment)[LiveArticlePageViewModel::class.java]

        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (model.relatedCarousel.value != null) break
            Thread.sleep(10)
        }

        // The stand-in's live article is article 401, carried live on channel 132.
        assertEquals("Ny bro öppnar i centrum", model.title.value)
        assertEquals("Kanal Ett", model.navigationTitle.value)
        assertEquals(
            listOf("Forskare mäter ljuset från en avlägsen stjärna", "Mittstad vinner hemma"),
            model.relatedCarousel.value?.viewData?.map { it.title },
        )
    }
}
