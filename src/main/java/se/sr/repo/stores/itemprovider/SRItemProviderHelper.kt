/*
 * Extension functions turn a stored offline episode into player models: an AudioSource, MetaData,
 * or both joined in AudioSourceWithMetaData. That last one just calls the other two, so changes to
 * either flow through it.
 */
package se.sr.repo.stores.itemprovider

import android.net.Uri
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.OfflineEpisode
import se.sr.domain.models.episode.preferredAudio
import se.sr.player.SoundQuality
import se.sr.player.asQualityUrl
import se.sr.player.models.AudioSource
import se.sr.player.models.AudioSourceWithMetaData
import se.sr.player.models.ContentId
import se.sr.player.models.MetaData
import se.sr.player.models.asContentIdString
import se.sr.repo.models.episodes.LegacyOnDemandEpisode

/**
 * Rebuilds the URL with an optional cid parameter followed by every HELIOS_PARAMS pair, keeping
 * any existing query. For clientId "abc" the query gains cid=abc first; an empty clientId adds
 * only the HELIOS_PARAMS pairs.
 */
private fun getTopisifiedUrl(original: String, clientId: String): String {
    val url = Uri.parse(original)
    return url.buildUpon().apply {
        if (clientId.isNotEmpty()) appendQueryParameter("cid", clientId)

        LegacyOnDemandEpisode.HELIOS_PARAMS.forEach {
            appendQueryParameter(it.key, it.value)
        }
    }.build().toString()
}

fun OfflineEpisode.toAudioSource(clientId: String): AudioSource {
    // The plain preferred-audio URL becomes the source uri. The cid-tagged version serves only as
    // the base for the quality URLs below.
    val audioSourceUrl = episode.preferredAudio?.url.toString()
    val topisifiedUrl = getTopisifiedUrl(episode.preferredAudio?.url.toString(), clientId)

    val offlineUrl = offlineUrl?.toString()

    // Only BROADCAST audio gets per-quality URLs, keyed by the LOW, MEDIUM and HIGH SoundQuality
    // ids. Every other type, or missing audio, gets an empty map.
    val liveUrls: Map<Int, String> = if (episode.preferredAudio?.type == Episode.SoundFileType.BROADCAST) {
        val lowQuality = SoundQuality.LOW
        val mediumQuality = SoundQuality.MEDIUM
        val highQuality = SoundQuality.HIGH
        mapOf(
            lowQuality.id to lowQuality.asQualityUrl(topisifiedUrl),
            mediumQuality.id to mediumQuality.asQualityUrl(topisifiedUrl),
            highQuality.id to highQuality.asQualityUrl(topisifiedUrl),
        )
    } else HashMap()

    // Missing audio or a missing duration gives 0 seconds; inWholeSeconds drops partial seconds.
    val duration = episode.preferredAudio?.duration?.inWholeSeconds ?: 0L
    // The start position is always 0 here; duration carries the episode length.
    return AudioSource(
        uri = audioSourceUrl,
        offlineUri = offlineUrl,
        position = 0,
        duration = duration,
        type = AudioSource.Type.ONDEMAND,
        liveUrls,
    )
}

fun OfflineEpisode.toAudioSourceWithMetaData(clientId: String): AudioSourceWithMetaData {
    return AudioSourceWithMetaData(
        audioSource = toAudioSource(clientId),
        metaData = toMetaData()
    )
}

/**
 * The content id pairs the episode id with the preferred audio id. When there is no preferred
 * audio, the audio id is 0.
 */
fun OfflineEpisode.toMetaData(): MetaData {
    val artwork = episode.image.templateUrl

    return MetaData(
        contentId = ContentId.OnDemandContentId(
            id = episode.id,
            soundId = episode.preferredAudio?.audioId ?: 0,
        ).asContentIdString(),
        title = episode.title,
        subtitle = episode.shortDescription,
        imageUri = artwork,
        published = episode.publishDate.time,
        remoteId = episode.id,
    )
}
