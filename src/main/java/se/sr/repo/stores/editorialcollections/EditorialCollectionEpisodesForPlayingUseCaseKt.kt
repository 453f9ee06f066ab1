/*
 * Converts a timeline Reference into request params for the collection use case, and returns null
 * unless the Reference is an EpisodeCollection.
 */
package se.sr.repo.stores.editorialcollections

import se.sr.repo.models.timeline.Reference

fun Reference.toRequestParamsOrNull(): EditorialCollectionEpisodesForPlayingUseCase.RequestParams? {
    val collectionId = (this as? Reference.EpisodeCollection)?.collectionId?.toInt() ?: return null
    val position = (this as? Reference.EpisodeCollection)?.position ?: return null
    return EditorialCollectionEpisodesForPlayingUseCase.RequestParams(collectionId, position)
}
