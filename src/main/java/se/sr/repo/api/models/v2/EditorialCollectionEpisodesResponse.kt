/*
 * Carries one editorial collection with its episodes and pagination, plus nullable listId and
 * provider strings.
 */
package se.sr.repo.api.models.v2

import com.google.gson.annotations.SerializedName
import se.sr.repo.models.Pagination
import se.sr.repo.models.episodes.LegacyOnDemandEpisode

/**
 * Here listId maps to the camel-case key listId, while EditorialCollectionsResponse reads
 * lowercase listid.
 */
data class EditorialCollectionEpisodesResponse(
    val id: Int,
    val title: String,
    val description: String,
    val episodes: List<LegacyOnDemandEpisode>,
    val pagination: Pagination,

    @SerializedName("listId")
    val listId: String?,

    val provider: String?
)
