/*
 * Immutable model of one episode: its text, image, owning program and channel, groupings, related
 * episode ids, publish and broadcast times, and audio files. The nested types hold these parts and
 * carry no behavior, so equality and copy compare and duplicate every field structurally.
 */
package se.sr.domain.models.episode

import android.net.Uri
import android.util.Range
import java.util.Date
import kotlin.time.Duration

/**
 * The android.util.Range constructor rejects a lower bound after its upper one, so any
 * broadcastTimeRange present here is never inverted.
 */
data class Episode(
    val id: Int,
    val title: String,
    val shortDescription: String,
    val bodyText: String?,
    val image: Image,
    val linkForSharing: Uri?,
    val programId: Int?,
    val programName: String?,
    val channelId: Int?,
    val episodeGroups: List<EpisodeGroupScaffold>,
    val relatedEpisodes: List<RelatedEpisodes>?,
    val publishDate: Date,
    val broadcastTimeRange: Range<Date>?,
    val broadcastTime: BroadcastTime?,
    val audios: Audios,
    val isSpecialCase: Boolean,
) {
    data class RelatedEpisodes(
        val id: Int,
    )

    data class Image(
        val photographer: String?,
        val imageUrl: Uri,
        val templateUrl: Uri?,
    )

    data class EpisodeGroupScaffold(
        val id: Int,
        val name: String,
        val url: Uri
    )

    data class BroadcastTime(
        val startTimeStamp: Long,
        val endTimeStamp: Long
    )

    /**
     * defaultSoundFile is only a SoundFileType, and nothing here requires soundFiles to hold a
     * file of that type.
     */
    data class Audios(
        val defaultSoundFile: SoundFileType,
        val soundFiles: List<SoundFile>,
    )

    enum class DownloadState {
        UNAVAILABLE,
        AVAILABLE,
        DOWNLOADING,
        DOWNLOADED,
        FAILED,
        UNKNOWN
    }

    /**
     * Expiry, availability and size may each be null, so callers must handle missing values.
     */
    data class SoundFile(
        val audioId: Int,
        val duration: Duration,
        val statKey: String,
        val url: Uri,
        val soundExpirationTimeStamp: Long?,
        val soundAvailableFromTimestamp: Long?,
        val fileSize: Long?,
        val type: SoundFileType
    )

    enum class SoundFileType {
        BROADCAST,
        POD,
    }
}
