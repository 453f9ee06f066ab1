/*
 * Models the items a player can load: live channels streamed from one URL, and on-demand articles
 * and episodes that carry an Audio with quality variants and a duration. Extension functions use
 * exhaustive when expressions to read a common id or program name across the variants. They also
 * decide whether an episode has been played to its end.
 */
package se.sr.domain.models.player

import kotlin.time.Duration

/**
 * Each variant has its own Int id field. Because the when is exhaustive over the sealed hierarchy,
 * any new variant must be handled here before the code compiles.
 */
fun PlaylistItem.asId() = when (this) {
    is PlaylistItem.LivePlaylistItem.Channel -> id
    is PlaylistItem.OnDemandPlaylistItem.Article -> id
    is PlaylistItem.OnDemandPlaylistItem.Episode -> id
}

// An episode counts as finished once playback is within the last 30 seconds
fun PlaylistItem.OnDemandPlaylistItem.Episode.isFinished(
    position: Long,
) = position >= audio.duration.inWholeMilliseconds - PlaylistItem.OnDemandPlaylistItem.Episode.THRESHOLD_FOR_FINISHED

/**
 * Channels never report a program name, and on-demand items return null when their programName is
 * unset.
 */
fun PlaylistItem.toProgramNameOrNull(
) = when (this) {
    is PlaylistItem.LivePlaylistItem.Channel -> null
    is PlaylistItem.OnDemandPlaylistItem.Article -> programName
    is PlaylistItem.OnDemandPlaylistItem.Episode -> programName
}

sealed class PlaylistItem {

    /**
     * Only mediumQualityUrl is mandatory; the other audio sources may be null.
     */
    data class Audio(
        val lowQualityUrl: String?,
        val mediumQualityUrl: String,
        val highQualityUrl: String?,
        val offlineUrl: String?,
        val duration: Duration,
        val statKey: String?,
    )

    sealed class LivePlaylistItem : PlaylistItem() {
        data class Channel(
            val id: Int,
            val title: String,
            val subTitle: String?,
            val url: String,
            val imageUrl: String?,
            val statKey: String?,
        ) : LivePlaylistItem()
    }

    sealed class OnDemandPlaylistItem : PlaylistItem() {
        data class Article(
            val id: Int,
            val soundId: Int,
            val title: String,
            val subTitle: String?,
            val audio: Audio,
            val programId: Int?,
            val programName: String?,
            val programCategoryName: String?,
            val channelId: Int?,
            val channelName: String?,
            val imageUrl: String?,
            val publishTime: String?,
        ) : OnDemandPlaylistItem()

        data class Episode(
            val id: Int,
            val soundId: Int,
            val title: String,
            val subTitle: String?,
            val audio: Audio,
            val imageUrl: String?,
            val programImageUrl: String?,
            val programId: Int?,
            val programName: String?,
            val programCategoryName: String?,
            val channelId: Int?,
            val channelName: String?,
            val publishTime: Long?,
        ) : OnDemandPlaylistItem() {
            companion object {
                /**
                 * The value is in milliseconds, so a 600000 ms episode counts as finished from
                 * position 570000 onward.
                 */
                const val THRESHOLD_FOR_FINISHED = 30000
            }
        }
    }
}
