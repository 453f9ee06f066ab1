package se.sr.android.livearticle

import android.content.Intent
import android.view.MotionEvent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.R
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.StandInDevice

/**
 * The live article page, on resume, loads the live article from the news API and shows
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

    @Test
    fun aTapOnDelaOpensTheShareSheet() {
        device.online()
        val fragment = device.show(ArticleLivePageFragment.newInstance(401))
        val model = ViewModelProvider(fragment)[LiveArticlePageViewModel::class.java]
        val dela = fragment.requireView().findViewById<TextView>(R.id.liveArticlePageShareText)
        device.idleUntil { model.title.value != null && dela.width > 0 }

        // A finger on the word "Dela", as the window hands the touch down to the views under it.
        val at = IntArray(2).also(dela::getLocationInWindow)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(0, 0, action, at[0] + dela.width / 2f, at[1] + dela.height / 2f, 0)
            dela.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        val sent = device.await { shadowOf(fragment.requireActivity()).nextStartedActivity }

        assertEquals("Dela", dela.text)
        assertEquals(Intent.ACTION_SEND, sent?.action)
        assertTrue(sent!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/401"))
    }
}
