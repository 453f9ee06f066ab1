/*
 * Maps app API playlist entities to story domain models. Collection views convert each card
 * through playlistToCardModel, and both duration mappings turn totalSeconds into milliseconds by
 * multiplying by 1000.
 */
@file:JvmName("StoryRepositoryImplKt")

package se.sr.repo.appapi.story

import se.sr.android.models.story.StoryCard
import se.sr.android.models.story.StoryCollectionView
import se.sr.android.models.story.StoryDetailView
import se.sr.core.time.TimeUtilities
import se.sr.repo.api.models.appapi.playlist.PlaylistCardViewEntity
import se.sr.repo.api.models.appapi.playlist.PlaylistCollectionViewEntity
import se.sr.repo.api.models.appapi.playlist.PlaylistDetailViewEntity

internal fun PlaylistCollectionViewEntity.collectionToDomainModel(): StoryCollectionView {
    return StoryCollectionView(
        id.toInt(),
        items.map { it.playlistToCardModel() },
        title
    )
}

/**
 * The wide image uses the variant at index 1, so a missing 16:9 image or fewer than two variants
 * leaves the URL empty. A totalSeconds of 90 becomes 90000.
 */
internal fun PlaylistDetailViewEntity.playlistDetailViewToDomainModel(): StoryDetailView {
    return StoryDetailView(
        storyId,
        title,
        overline,
        body,
        publisher,
        publishDate,
        totalSeconds * 1000,
        images.wide16x9?.variants?.getOrNull(1)?.url ?: "",
        photographers,
        contentSectionTitle,
        items.map { it.title },
        collectionId
    )
}

/**
 * The card takes the first square image variant and passes milliseconds, not seconds, to
 * getRoundedHoursMinutes.
 */
private fun PlaylistCardViewEntity.playlistToCardModel(): StoryCard {
    return StoryCard(
        id.toInt(),
        title,
        header,
        description,
        images.square1x1?.variants?.firstOrNull()?.url ?: "",
        TimeUtilities.getRoundedHoursMinutes(totalSeconds * 1000)
    )
}
