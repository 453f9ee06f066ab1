package se.sr.android.news.article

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
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.alarm.triggered.AlarmTriggeredActivity
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.news.viewmodels.NewsArticlePageViewModel
import se.sr.android.structure.ComponentTest
import standin.api.ApiStandInRule

/**
 * Job 19: the news article page loads its article from the API and shows its title (observed by the page), with the
 * related articles (those sharing a collection, the latest first) in the carousel under it.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ArticlePageFragmentTest {

    @get:Rule
    val standIn = ApiStandInRule()

    @Before
    fun setUp() = Platform.resetForTests()

    @Test
    fun articleShowsWithItsRelatedArticles() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        )
        val intent = Intent(app, AlarmTriggeredActivity::class.java).setAction("1")
        val host = Robolectric.buildActivity(AlarmTriggeredActivity::class.java, intent).setup().get()
        val fragment = ArticlePageFragment.newInstance(EpisodeIdentifier.NewsType.NewsArticleClipType(401))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val model = ViewModelProvider(fragment)[NewsArticlePageViewModel::class.java]

        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (model.relatedCarousel.value != null) break
            Thread.sleep(10)
        }
        val related = model.relatedCarousel.value ?: return fail("no related articles")

        assertEquals("Ny bro öppnar i centrum", model.title.value)
        assertEquals(
            listOf("Forskare mäter ljuset från en avlägsen stjärna", "Mittstad vinner hemma"),
            related.dataStream.value!!.map { it.title },
        )
    }
}
