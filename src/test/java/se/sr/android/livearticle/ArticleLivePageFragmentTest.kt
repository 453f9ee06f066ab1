package se.sr.android.livearticle

import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.StandInDevice

/**
 * Job 20: the live article page, on resume, loads the live article from the news API and shows
 * its title under the name of the channel that carries it, with its related articles.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ArticleLivePageFragmentTest {

    @get:Rule
    val device = StandInDevice()

    @Test
    fun liveArticleShowsOnItsChannelWithRelatedArticles() {
        device.online()
        val fragment = device.show(ArticleLivePageFragment.newInstance(401))
        val model = ViewModelProvider(fragment)[LiveArticlePageViewModel::class.java]

        device.idleUntil { model.relatedCarousel.value != null }

        // The stand-in's live article is article 401, carried live on channel 132.
        assertEquals("Ny bro öppnar i centrum", model.title.value)
        assertEquals("Kanal Ett", model.navigationTitle.value)
        assertEquals(
            listOf("Forskare mäter ljuset från en avlägsen stjärna", "Mittstad vinner hemma"),
            model.relatedCarousel.value?.viewData?.map { it.title },
        )
    }
}
