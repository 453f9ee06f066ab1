package se.sr.android.news.article

import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.develop.debugfeature.DebugFeaturesActivity
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.news.viewmodels.NewsArticlePageViewModel
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.StandInDevice
import se.sr.player.AudioService
import se.sr.player.PlayerManager
import standin.media.SessionRelay

/**
 * The news article page loads its article from the API and shows its title (observed by the page), with the
 * related articles (those sharing a collection, the latest first) in the carousel under it.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ArticlePageFragmentTest {

    @get:Rule
    val device = StandInDevice()

    @Test
    fun articleShowsWithItsRelatedArticles() {
        device.online()
        val fragment = device.show(ArticlePageFragment.newInstance(EpisodeIdentifier.NewsType.NewsArticleClipType(401)))
        val model = ViewModelProvider(fragment)[NewsArticlePageViewModel::class.java]

        device.idleUntil { model.relatedCarousel.value != null }
        val related = model.relatedCarousel.value ?: return fail("no related articles")

        assertEquals("Ny bro öppnar i centrum", model.title.value)
        assertEquals(
            listOf("Forskare mäter ljuset från en avlägsen stjärna", "Mittstad vinner hemma"),
            related.dataStream.value!!.map { it.title },
        )
    }

    /**
     * The page's play button hands the player the article's medium variant (the
     * on-demand quality the app starts with), the stand-in's 128 kbit/s file of audio 4011.
     */
    @Test
    @Config(shadows = [SessionRelay.Manager::class, SessionRelay.Controller::class])
    fun playingTheArticleHandsThePlayerItsMediumFile() {
        val app = device.online()
        val page = device.show(ArticlePageFragment.newInstance(EpisodeIdentifier.NewsType.NewsArticleClipType(401)), Robolectric.buildActivity(DebugFeaturesActivity::class.java).setup().get())
        val model = ViewModelProvider(page)[NewsArticlePageViewModel::class.java]
        device.idleUntil { model.title.value != null }
        model.playButtonClicked()

        val playerManager = AudioService::class.java.getDeclaredField("playerManager").apply { isAccessible = true }
        val playing = { (playerManager.get(device.service(AudioService::class.java)) as PlayerManager).currentPlayer?.currentMediaItem?.localConfiguration?.uri?.toString() }
        device.idleUntil { playing() != null }
        assertEquals("${device.standIn.baseUrl()}/media/4011.mp3", playing())
        SessionRelay.pausePlayback(app)
    }
}
