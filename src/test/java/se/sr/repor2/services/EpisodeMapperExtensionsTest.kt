package se.sr.repor2.services

import android.net.Uri
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import se.sr.android.structure.ComponentTest
import se.sr.domain.models.episode.Episode
import se.sr.repor2.api.models.v2.AudioPresentationEntity
import se.sr.repor2.api.models.v2.AudioPriorityEntity
import se.sr.repor2.api.models.v2.BroadcastEntity
import se.sr.repor2.api.models.v2.BroadcastFileEntity
import se.sr.repor2.api.models.v2.EpisodeEntity
import se.sr.repor2.api.models.v2.PodFileEntity

/**
 * An episode from the API keeps the sound it can play: the broadcast file is dropped as the same
 * audio as the pod file only when the pod file gives a sound. The app (its Firebase, which the
 * mapping logs to) runs as on a device.
 */
@RunWith(ComponentTest.DeviceRunner::class)
class EpisodeMapperExtensionsTest {

    @Test
    fun anEpisodeWhosePodFileHasNoAddressKeepsItsBroadcastSound() {
        val entity = EpisodeEntity(
            id = 301, title = "Morgonens nyheter", description = null, text = null, url = null, program = null,
            audiopriority = AudioPriorityEntity.mp3, audiopresentation = AudioPresentationEntity.format,
            availableuntilutc = null, publishdateutc = Date(0), imageurl = null, imageurltemplate = null,
            broadcast = BroadcastEntity(null, null, listOf(BroadcastFileEntity(3011, 1800, null, Uri.parse("https://media.example/3011.mp3"), "/app/avsnitt"))),
            photographer = null,
            listenpodfile = PodFileEntity(3012, null, null, null, null, null, 1800, null, "/app/pod"),
            downloadpodfile = null, channelid = null, broadcasttime = null, relatedepisodes = null, episodegroups = null,
        )

        val sounds = entity.asEpisode()!!.audios.soundFiles

        assertEquals(listOf(Episode.SoundFileType.BROADCAST to 3011), sounds.map { it.type to it.audioId })
    }
}
