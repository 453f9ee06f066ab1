/*
 * Builds episodes through two helpers that fix every field, varying only the default sound type
 * and the list of sound files, then reads preferredAudio. The cases are: the default type present,
 * in either list position; the default missing with the other type present; and no sounds at all,
 * which gives null.
 */
package se.sr.domain.models.episode

import android.net.Uri
import java.util.Date
import kotlin.time.Duration.Companion.minutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The sound played when none is asked for: the episode's default type, else the other type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferredAudioTest {

    /**
     * Builds a sound file whose URL embeds its audioId; every other field is fixed.
     */
    private fun sound(audioId: Int, type: Episode.SoundFileType) = Episode.SoundFile(
        audioId = audioId,
        duration = 30.minutes,
        statKey = "stat",
        url = Uri.parse("https://media.example/$audioId.mp3"),
        soundExpirationTimeStamp = null,
        soundAvailableFromTimestamp = null,
        fileSize = null,
        type = type,
    )

    /**
     * The default type and the sounds, in the given order, go into Episode.Audios; all other
     * fields are fixed, so episodes differ only in their audios.
     */
    private fun episode(default: Episode.SoundFileType, vararg sounds: Episode.SoundFile) = Episode(
        id = 1,
        title = "Avsnitt",
        shortDescription = "",
        bodyText = null,
        image = Episode.Image(null, Uri.parse("https://images.example/1.jpg"), null),
        linkForSharing = null,
        programId = 2071,
        programName = "Program",
        channelId = 132,
        episodeGroups = emptyList(),
        relatedEpisodes = null,
        publishDate = Date(),
        broadcastTimeRange = null,
        broadcastTime = null,
        audios = Episode.Audios(default, sounds.toList()),
        isSpecialCase = false,
    )

    /**
     * Distinct ids, 10 and 20, let the two sounds be told apart in the assertions.
     */
    private val pod = sound(10, Episode.SoundFileType.POD)
    private val broadcast = sound(20, Episode.SoundFileType.BROADCAST)

    @Test
    fun theDefaultTypeComesFirst() {
        // The default type wins even when listed second, so the choice follows type, not position.
        assertEquals(pod, episode(Episode.SoundFileType.POD, broadcast, pod).preferredAudio)
        assertEquals(broadcast, episode(Episode.SoundFileType.BROADCAST, pod, broadcast).preferredAudio)
    }

    @Test
    fun theOtherTypeStandsInForAMissingDefault() {
        // With the default type absent, the single sound of the other type is returned.
        assertEquals(broadcast, episode(Episode.SoundFileType.POD, broadcast).preferredAudio)
        assertEquals(pod, episode(Episode.SoundFileType.BROADCAST, pod).preferredAudio)
        assertNull(episode(Episode.SoundFileType.POD).preferredAudio)
    }
}
