/*
 * Checks, for a channel, an article and an episode item, that the content id placed in each item's
 * queue metadata equals the item's own content id, both as a string and after parsing back. It
 * also fixes the episode's exact string form.
 */
package se.sr.repo.player

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.sr.domain.models.player.PlaylistItem
import se.sr.player.models.asContentIdOrNull
import se.sr.player.models.asContentIdString
import kotlin.time.Duration.Companion.minutes

/**
 * PlaylistPlayer.currentItem finds the playing item by comparing the player's content id (the
 * metadata content id handed to the queue) with the item's own content id string.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlaylistPlayerContentIdTest {

    /**
     * One audio value is shared by the article and the episode, while the channel carries its own
     * stream url.
     */
    private val audio = PlaylistItem.Audio(null, "https://audio.invalid/m.m4a", null, null, 30.minutes, null)

    private val items: List<PlaylistItem> = listOf(
        PlaylistItem.LivePlaylistItem.Channel(132, "P1", null, "https://audio.invalid/p1.m3u8", null, null),
        PlaylistItem.OnDemandPlaylistItem.Article(7, 8, "Nyheter", null, audio, null, null, null, null, null, null, null),
        PlaylistItem.OnDemandPlaylistItem.Episode(12, 34, "Avsnitt", null, audio, null, null, null, null, null, null, null, null),
    )

    @Test
    fun theQueuedContentIdOfEachItemIsItsOwnContentId() {
        // Both directions are checked: the string form against the metadata id, and the parsed
        // metadata id against the content id object.
        items.forEach { item ->
            val queued = item.mapToMetaData().contentId
            assertEquals(item.toContentId().asContentIdString(), queued)
            assertEquals(item.toContentId(), queued.asContentIdOrNull())
        }
    }

    @Test
    fun anEpisodeIsQueuedUnderItsEpisodeAndSoundId() {
        // The episode was built with 12 and 34 as its first two arguments, and these appear in
        // that order after ONDEMAND.
        assertEquals("ONDEMAND/12/34", items[2].mapToMetaData().contentId)
    }
}
