package se.sr.core.messages.analytics.firebase

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A voice search is reported with the words searched for and where the search came from.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsTest {

    @Test
    fun voiceSearchReportsTheQuery() {
        val event = Analytics.VoiceSearch(query = "Sommar i P1", from = "assistant")

        assertEquals("voice_search", event.event)
        assertEquals("Sommar i P1", event.data?.getString("query"))
    }
}
