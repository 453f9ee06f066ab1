/*
 * A parcelable, sealed identifier for playable content, split into episode variants and news
 * variants. Each leaf is a data class holding its own id, so identifiers are equal only when both
 * the variant and the fields match: OnDemandType(5) is not equal to ScheduledType(5).
 */
package se.sr.android.episodes.model

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class EpisodeIdentifier(open val id: Int) : Parcelable {
    @Parcelize
    sealed class EpisodeType(@IgnoredOnParcel override val id: Int) : EpisodeIdentifier(id = id) {
        @Parcelize
        data class OnDemandType(override val id: Int) : EpisodeType(id)

        @Parcelize
        data class ScheduledType(override val id: Int) : EpisodeType(id)

        @Parcelize
        data class ContinuousType(
            override val id: Int,
            val channelId: Int,
        ) : EpisodeType(id)

        @Parcelize
        data class PlayingType(override val id: Int) : EpisodeType(id)

        @Parcelize
        data class UnspecifiedType(override val id: Int) : EpisodeType(id)

    }

    @Parcelize
    sealed class NewsType(@IgnoredOnParcel override val id: Int) : EpisodeIdentifier(id) {
        @Parcelize
        data class NewsArticleClipType(
            override val id: Int,
            val collectionType: String? = null,
        ) : NewsType(id)
    }
}
