/*
 * Maps repository, domain and player models onto EpisodeIdentifier variants. The public IEpisode
 * and PlayableSegment entry points dispatch on runtime type to per-model converters. These copy
 * the id and, where the variant needs it, a channel id or a collection type.
 */
@file:JvmName("EpisodeIdentifierKt")

package se.sr.android.episodes.model

import se.sr.domain.models.episode.Episode
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.models.player.PlaylistItem
import se.sr.repo.models.episodes.IEpisode
import se.sr.repo.models.episodes.LegacyContinuousEpisode
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.episodes.LegacyScheduledEpisode
import se.sr.repo.models.news.LegacyNewsArticleClip
import se.sr.repo.models.news.NewsArticleModel
import se.sr.repo.player.toContentId

/**
 * Smart casts make each branch call the more specific internal extension below instead of
 * recursing into this one. Any other IEpisode keeps its id as UnspecifiedType.
 */
fun IEpisode.asIdentifier(): EpisodeIdentifier =
    when (this) {
        is LegacyOnDemandEpisode -> asIdentifier()
        is LegacyScheduledEpisode -> asIdentifier()
        is LegacyContinuousEpisode -> asIdentifier()
        is LegacyNewsArticleClip -> asIdentifier()
        else -> EpisodeIdentifier.EpisodeType.UnspecifiedType(id)
    }

internal fun LegacyNewsArticleClip.asIdentifier(): EpisodeIdentifier.NewsType.NewsArticleClipType =
    EpisodeIdentifier.NewsType.NewsArticleClipType(
        id = this.id,
        collectionType = this.partOf.collectionType,
    )

internal fun LegacyScheduledEpisode.asIdentifier(): EpisodeIdentifier.EpisodeType.ScheduledType =
    EpisodeIdentifier.EpisodeType.ScheduledType(this.id)

internal fun LegacyOnDemandEpisode.asIdentifier(): EpisodeIdentifier.EpisodeType.OnDemandType =
    EpisodeIdentifier.EpisodeType.OnDemandType(this.id)

internal fun Episode.asIdentifier(): EpisodeIdentifier.EpisodeType.OnDemandType =
    EpisodeIdentifier.EpisodeType.OnDemandType(this.id)

/**
 * No collection type is carried over here, so a legacy clip with a collection type and the same id
 * gives an unequal identifier.
 */
internal fun NewsArticleModel.asIdentifier(): EpisodeIdentifier.NewsType.NewsArticleClipType =
    EpisodeIdentifier.NewsType.NewsArticleClipType(
        id = this.id,
        collectionType = null,
    )

internal fun LegacyContinuousEpisode.asIdentifier(): EpisodeIdentifier.EpisodeType.ContinuousType =
    EpisodeIdentifier.EpisodeType.ContinuousType(
        id = this.id,
        channelId = this.channel.id,
    )

/**
 * Returns null only for a live channel segment without its own id. For channels, the segment id
 * becomes the identifier id and the item's content id becomes channelId. For example, segment 42
 * on channel content 132 gives ContinuousType(42, 132). Article and episode items use the item's
 * content id and ignore the segment id.
 */
fun PlayableSegment.asEpisodeIdentifierOrNull(): EpisodeIdentifier? {
    return when (associatedPlaylistItem) {
        is PlaylistItem.LivePlaylistItem.Channel ->
            id?.let { id ->
                EpisodeIdentifier.EpisodeType.ContinuousType(
                    id = id,
                    channelId = associatedPlaylistItem.toContentId().id
                )
            }

        is PlaylistItem.OnDemandPlaylistItem.Article ->
            EpisodeIdentifier.NewsType.NewsArticleClipType(
                id = associatedPlaylistItem.toContentId().id
            )

        is PlaylistItem.OnDemandPlaylistItem.Episode ->
            EpisodeIdentifier.EpisodeType.OnDemandType(
                id = associatedPlaylistItem.toContentId().id
            )
    }
}
