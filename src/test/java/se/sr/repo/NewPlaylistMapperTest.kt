/*
 * Builds playlists from offline episodes and from an article, and checks which items survive and
 * how their audio and image addresses are filled. mapNewPlaylist drops episodes without a sound
 * file and moves the start index so it still points at the chosen episode.
 */
package se.sr.repo

import android.net.Uri
import java.util.Date
import kotlin.time.Duration.Companion.minutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.sr.domain.models.Audio
import se.sr.domain.models.article.Article
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.OfflineEpisode
import se.sr.domain.models.player.PlaylistItem

/**
 * A playlist of episodes drops those without sound; its start index still names the episode that
 * was asked for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NewPlaylistMapperTest {

    /**
     * The episode has either one POD sound file (audio id = id × 10) or none. Only the latter is
     * dropped from a playlist.
     */
    private fun episode(id: Int, withSound: Boolean) = OfflineEpisode(
        Episode(
            id = id,
            title = "Avsnitt $id",
            shortDescription = "",
            bodyText = null,
            image = Episode.Image(null, Uri.parse("https://images.example/$id.jpg"), null),
            linkForSharing = null,
            programId = 2071,
            programName = "Program",
            channelId = 132,
            episodeGroups = emptyList(),
            relatedEpisodes = null,
            publishDate = Date(),
            broadcastTimeRange = null,
            broadcastTime = null,
            audios = Episode.Audios(
                Episode.SoundFileType.POD,
                if (withSound) listOf(
                    Episode.SoundFile(
                        audioId = id * 10, duration = 30.minutes, statKey = "stat",
                        url = Uri.parse("https://media.example/$id.mp3"), soundExpirationTimeStamp = null,
                        soundAvailableFromTimestamp = null, fileSize = null, type = Episode.SoundFileType.POD,
                    )
                ) else emptyList()
            ),
            isSpecialCase = false,
        ),
        null
    )

    @Test
    fun theStartIndexFollowsTheChosenEpisodeOverADroppedOne() {
        // startPosition 2 names episode 3 in the input. Dropping episode 1 leaves [2, 3], so the
        // start index must become 1, not stay at 2, which would fall past the end.
        val playlist = listOf(episode(1, withSound = false), episode(2, withSound = true), episode(3, withSound = true))
            .mapNewPlaylist("Program", startPosition = 2, programImageUrl = null)
        val ids = playlist.items.map { (it as PlaylistItem.OnDemandPlaylistItem.Episode).id }
        assertEquals(listOf(2, 3), ids)
        assertEquals(3, ids[playlist.startPosition])
    }

    @Test
    fun anArticleWithoutAHighVariantOrImageHasNoSuchAddress() {
        // Every variant is MP3 at its own address, with the given bitrate.
        fun variant(name: String, bitrate: Int) =
            Audio.Variant(Uri.parse("https://media.example/$name.mp3"), bitrate, Audio.Variant.Format.MP3)
        // The article has no image and two variants, at 128 and 64.
        val article = Article(
            id = 401, shareUrl = null, title = "Artikel", description = null, byline = null,
            publisher = "Nyheter", theme = null, publishDate = Date(), programId = 0, programName = "",
            image = null, audio = Audio(4011, null, 2.minutes, listOf(variant("4011", 128), variant("4011-lo", 64))),
        )
        val item = listOf(article).mapPlaylist("Nyheter", 0).items.single() as PlaylistItem.OnDemandPlaylistItem.Article
        // The test expects the 128 variant as the medium-quality address, no high-quality address,
        // and no image address.
        assertEquals("https://media.example/4011.mp3", item.audio.mediumQualityUrl)
        assertNull(item.audio.highQualityUrl)
        assertNull(item.imageUrl)
    }
}
