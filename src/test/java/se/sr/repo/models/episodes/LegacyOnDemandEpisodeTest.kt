/*
 * Builds on-demand episodes from one EpisodeModel whose broadcast sound has id 11 and whose pod
 * sound has id 22, varying only the audio priority and presentation. It then reads contentId,
 * hasMultipleSounds, hasPod and preferredSound. The last test checks that the chosen sound
 * survives both the copy constructor taking a LegacyEpisode and a write to and read from an
 * Android Parcel.
 */
package se.sr.repo.models.episodes

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.sr.repo.utils.contentId
import se.sr.repo.utils.hasMultipleSounds

/**
 * Which sound an on-demand episode from the API plays: the audio priority picks it, and a
 * "format" episode whose two sounds are the same keeps only the prioritised one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyOnDemandEpisodeTest {

    /**
     * The two sounds have distinct ids, so the content id shows which one was picked: a trailing
     * 11 means broadcast and a trailing 22 means pod.
     */
    private val broadcast = LegacySoundFile(11, 1800, "https://media.example/11.m4a", "broadcast", null)
    private val pod = LegacySoundFile(22, 1790, "https://media.example/22.mp3", "pod", 1000)

    /**
     * Only priority and presentation vary between tests, and id 7 gives every content id its
     * ONDEMAND/7 prefix.
     */
    private fun model(priority: String, presentation: String) = EpisodeModel(
        id = 7, title = "Avsnitt", description = "", shareUrl = "", programId = 0,
        audioPriority = priority, audioPresentation = presentation, imageUrl = "",
        broadcast = broadcast, pod = pod, isSpecialCase = false, publishDate = 0L,
        availableUntil = 0L, startTimestamp = 0L, endTimestamp = 0L, photographer = "", source = ""
    )

    @Test
    fun priorityPicksTheSoundAndBothStay() {
        // With priority mp3 the id ends in 22, the pod sound, and with aac it ends in 11, the
        // broadcast sound, while both sounds stay on the episode.
        val episode = LegacyOnDemandEpisode(model("mp3", "music"))
        assertEquals("ONDEMAND/7/22", episode.contentId)
        assertTrue(episode.hasMultipleSounds)

        assertEquals("ONDEMAND/7/11", LegacyOnDemandEpisode(model("aac", "music")).contentId)
    }

    @Test
    fun identicalSoundsKeepOnlyThePrioritisedOne() {
        val episode = LegacyOnDemandEpisode(model("aac", "format"))
        assertEquals("ONDEMAND/7/11", episode.contentId)
        assertFalse(episode.hasPod)
        assertEquals(broadcast, episode.preferredSound)
    }

    @Test
    fun aCopyAndAParcelledEpisodeKeepThePrioritisedSound() {
        val episode = LegacyOnDemandEpisode(model("aac", "music"))
        // The cast selects the constructor that copies from a LegacyEpisode instead of the one
        // taking the model.
        assertEquals("ONDEMAND/7/11", LegacyOnDemandEpisode(episode as LegacyEpisode).contentId)

        val parcel = Parcel.obtain()
        episode.writeToParcel(parcel, 0)
        // Rewinds the parcel so the reading constructor starts at the first value written.
        parcel.setDataPosition(0)
        assertEquals("ONDEMAND/7/11", LegacyOnDemandEpisode(parcel).contentId)
        parcel.recycle()
    }
}
