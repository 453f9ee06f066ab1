package se.sr.android.news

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
import se.sr.android.news.page.NewsPageFragment
import se.sr.android.news.viewmodels.NewsInOtherLanguagesViewModel
import se.sr.android.structure.ComponentTest
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.domain.models.article.ArticleCollectionGenre
import se.sr.domain.util.Resource
import standin.api.ApiStandInRule

/**
 * Job 21: the news in other languages page lists the app API's language playlists, and choosing
 * one opens the news page of that language.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NewsInOtherLanguagesFragmentTest {

    @get:Rule
    val standIn = ApiStandInRule()

    @Before
    fun setUp() = Platform.resetForTests()

    @Test
    fun languagesListAndOpenTheirNewsPage() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        )
        val intent = Intent(app, AlarmTriggeredActivity::class.java).setAction("1")
        val host = Robolectric.buildActivity(AlarmTriggeredActivity::class.java, intent).setup().get()
        val fragment = NewsInOtherLanguagesFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val model = ViewModelProvider(fragment)[NewsInOtherLanguagesViewModel::class.java]

        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (model.languageList.value is Resource.Success) break
            Thread.sleep(10)
        }
        val languages = model.languageList.value as? Resource.Success ?: return fail("not loaded: ${model.languageList.value}")
        assertEquals(listOf("English", "Suomi"), languages.data.map { it.first })

        val requests = mutableListOf<Navigation.FragmentRequest>()
        val listening = Messaging.listenFor<Navigation.FragmentRequest>().subscribe { requests += it }
        languages.data[1].second()
        listening.dispose()

        val page = requests.single().creator() as NewsPageFragment
        assertEquals(
            ArticleCollectionGenre(12, "Suomi", "language"),
            page.requireArguments().getParcelable<ArticleCollectionGenre>(NewsPageFragment.ARTICLE_COLLECTION_GENRE),
        )
    }
}
