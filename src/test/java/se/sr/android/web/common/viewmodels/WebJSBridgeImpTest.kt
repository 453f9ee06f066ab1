/*
 * Gets the bridge as a keyed view model on the device's host and collects every
 * Navigation.FragmentRequest its calls send through Messaging, building each request's fragment
 * with creator(). The bridge methods take JSON strings as a web page would pass them. The
 * subscription is disposed after the calls; the test then compares fragment classes in call order
 * and reads the arguments each fragment was created with. The second test sends JSON the bridge
 * cannot map and expects no request at all.
 */
package se.sr.android.web.common.viewmodels

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.news.article.ArticlePageFragment
import se.sr.android.news.page.NewsPageFragment
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.StandInDevice
import se.sr.android.web.news.LocalFragment
import se.sr.android.web.news.SportFragment
import se.sr.android.web.pod.CampaignWebViewContainerFragment
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.domain.models.article.ArticleCollectionGenre

/**
 * The web pages' bridge routes the page's messages to native pages: a news page by its genre's
 * type (sports and local have their own pages), an article, and a web page (the campaign page)
 * with the URL and title the page gives.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WebJSBridgeImpTest {

    @get:Rule
    val device = StandInDevice()

    @Test
    fun messagesOpenTheirNativePages() {
        // The key "Nyheter-bridge" gives an instance kept apart from any other WebJSBridgeImp on
        // the same host.
        val bridge = ViewModelProvider(device.host())["Nyheter-bridge", WebJSBridgeImp::class.java]
        val opened = mutableListOf<Fragment>()
        // The list is read right after the calls with no idling, so the test relies on each
        // request reaching this subscriber during the call that sent it.
        val listening = Messaging.listenFor<Navigation.FragmentRequest>().subscribe { opened += it.creator() }

        bridge.openNewsPage("""{"id":2,"title":"Sport","type":"sports"}""")
        bridge.openNewsPage("""{"id":210,"title":"Lokal Mitt","type":"local"}""")
        // A type other than sports or local goes to the generic news page, with the genre parsed
        // from the JSON as its argument.
        bridge.openNewsPage("""{"id":12,"title":"Suomi","type":"language"}""")
        bridge.openNewsArticle(401)
        bridge.openWebView("""{"url":"https://www.station.example/web/campaign","title":"Sommar"}""")
        // Disposing before the assertions keeps later requests out of the list.
        listening.dispose()

        assertEquals(
            listOf(SportFragment::class, LocalFragment::class, NewsPageFragment::class, ArticlePageFragment::class,
                CampaignWebViewContainerFragment::class),
            opened.map { it::class },
        )
        // The third fragment's argument is compared with equals against a genre built from the
        // same id, title and type as the JSON.
        assertEquals(
            ArticleCollectionGenre(12, "Suomi", "language"),
            opened[2].requireArguments().getParcelable<ArticleCollectionGenre>(NewsPageFragment.ARTICLE_COLLECTION_GENRE),
        )
        // The article id 401 travels as the id of an EpisodeIdentifier under the article page's
        // argument key.
        assertEquals(401, opened[3].requireArguments().getParcelable<se.sr.android.episodes.model.EpisodeIdentifier>(
            ArticlePageFragment.NEWS_ARTICLE_CLIP_IDENTIFIER)?.id)
        // The campaign page gets the URL and title from the JSON as plain string arguments.
        assertEquals("https://www.station.example/web/campaign", opened[4].requireArguments().getString("url"))
        assertEquals("Sommar", opened[4].requireArguments().getString("title"))
    }

    @Test
    fun messagesTheAppCannotReadAreIgnored() {
        val bridge = ViewModelProvider(device.host())["Nyheter-bridge", WebJSBridgeImp::class.java]
        val opened = mutableListOf<Fragment>()
        val listening = Messaging.listenFor<Navigation.FragmentRequest>().subscribe { opened += it.creator() }

        // A genre without its type, and a playlist with an item type of a newer page.
        bridge.openNewsPage("""{"id":2,"title":"Sport"}""")
        // Neither this call nor the one above may send a FragmentRequest for input the app cannot
        // read.
        bridge.playOnDemandPlaylist("""{"title":"Lista","items":[{"id":1,"type":"CLIP"}]}""")
        listening.dispose()

        // An empty list means both calls returned, without throwing, and without sending a
        // navigation request.
        assertEquals(emptyList<Fragment>(), opened)
    }
}
