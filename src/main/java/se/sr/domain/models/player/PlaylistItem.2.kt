package se.sr.domain.models.player

import kotlin.time.Duration

sealed class PlaylistItem {

    /**
     * Nested only for naming and does not extend PlaylistItem. Only mediumQualityUrl is required,
     * so it is the one URL that is always present.
     */
    data class Audio(
        val lowQualityUrl: String?,
        val mediumQualityUrl: String,
        val highQualityUrl: String?,
        val offlineUrl: String?,
        val duration: Duration,
        val statKey: String?,
    )

    /**
     * Live items carry a single stream url with no Audio, so they have no duration or quality
     * choice.
     */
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

    /**
     * On-demand items always wrap an Audio with a known duration.
     */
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

        /**
         * publishTime is a Long here but a String on Article, so the two cannot be compared
         * directly.
         */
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
                 * Integer constant with no unit attached.
                 */
                const val THRESHOLD_FOR_FINISHED = 30000
            }
        }
    }
}
