package se.sr.android.news

import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.news.page.NewsPageFragment
import se.sr.android.news.viewmodels.NewsInOtherLanguagesViewModel
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.StandInDevice
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.domain.models.article.ArticleCollectionGenre
import se.sr.domain.util.Resource

/**
 * The news in other languages page lists the app API's language playlists, and choosing
 * one opens the news page of that language.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NewsInOtherLanguagesFragmentTest {

    @get:Rule
    val device = StandInDevice()

    @Test
    fun languagesListAndOpenTheirNewsPage() {
        device.online()
        val fragment = device.show(NewsInOtherLanguagesFragment())
        val model = ViewModelProvider(fragment)[NewsInOtherLanguagesViewModel::class.java]

        // Loading runs off the test's thread, so the list is read only after it has settled.
        device.idleUntil { model.languageList.value is Resource.Success }
        // A non-success value stops the test with that value in the message.
        val languages = model.languageList.value as? Resource.Success ?: return fail("not loaded: ${model.languageList.value}")
        // Only the names are compared, and in order.
        assertEquals(listOf("English", "Suomi"), languages.data.map { it.first })

        val requests = mutableListOf<Navigation.FragmentRequest>()
        // Subscribing before the action and disposing right after collects just the request that
        // the action sends.
        val listening = Messaging.listenFor<Navigation.FragmentRequest>().subscribe { requests += it }
        // Index 1 is "Suomi" by the assertion above.
        languages.data[1].second()
        listening.dispose()

        // single() fails on zero or several requests.
        val page = requests.single().creator() as NewsPageFragment
        assertEquals(
            ArticleCollectionGenre(12, "Suomi", "finnish"),
            page.requireArguments().getParcelable<ArticleCollectionGenre>(NewsPageFragment.ARTICLE_COLLECTION_GENRE),
        )
    }
}
