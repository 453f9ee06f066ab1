package ch.ebu.peachcollector

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The peach collector stand-in queues events and hands them over in batches, locally. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PeachCollectorTest {

    private fun batches(application: Application): List<JSONObject> =
        shadowOf(application).broadcastIntents
            .filter { it.action == "ch.ebu.testingLog" }
            .map { JSONObject(it.getStringExtra("Payload")!!) }

    @Test
    fun eventsAreQueuedAndSentInBatches() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val looper = shadowOf(Looper.getMainLooper())
        PeachCollector.init(application)
        PeachCollector.userID = "user-1"
        PeachCollector.implementationVersion = "0"
        val publisher = Publisher("site").apply {
            interval = 30
            maxEventsPerBatch = 2
        }
        PeachCollector.addPublisher(publisher, "PeachPublisher")

        val properties = EventProperties().apply { playbackPosition = 12.5 }
        Event.sendMediaPlay("42", properties, null, mapOf("type" to "episode"))
        looper.idle()
        assertEquals(0, batches(application).size)

        // The second event fills a batch, which goes at once.
        Event.sendMediaPause("42", properties, null, mapOf("type" to "episode"))
        looper.idle()
        val first = batches(application).single()
        assertEquals("user-1", first.getString("userID"))
        val events = first.getJSONArray("events")
        assertEquals(2, events.length())
        assertEquals("media_play", events.getJSONObject(0).getString("type"))
        assertEquals("media_pause", events.getJSONObject(1).getString("type"))
        assertEquals(12.5, events.getJSONObject(1).getJSONObject("properties").getDouble("playbackPosition"), 0.0)

        // A single event waits for the interval.
        Event.sendRecommendationHit("list-1", "7", 3, "home", "carousel", null)
        looper.idleFor(Duration.ofSeconds(29))
        assertEquals(1, batches(application).size)
        looper.idleFor(Duration.ofSeconds(1))
        val hit = batches(application)[1].getJSONArray("events").getJSONObject(0)
        assertEquals("recommendation_hit", hit.getString("type"))
        assertEquals(3, hit.getJSONObject("context").getInt("hitIndex"))

        // Opted out, or cleaned and stopped: nothing more is sent.
        Event.sendMediaStop("42", properties, null, null)
        PeachCollector.clean()
        publisher.serviceURL = null
        Event.sendMediaEnd("42", properties, null, null)
        PeachCollector.userID = ""
        Event.sendMediaEnd("42", properties, null, null)
        looper.idleFor(Duration.ofSeconds(60))
        assertEquals(2, batches(application).size)
    }
}
