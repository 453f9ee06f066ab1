/*
 * Gson target for a response: the group arrives under key "episodegroup", pagination optional.
 */
package se.sr.repo.models.episodes

import com.google.gson.annotations.SerializedName
import se.sr.repo.models.Pagination

data class EpisodeGroupWithEpisodesResponse(
    @SerializedName("episodegroup") val episodeGroup: EpisodeGroupWithEpisodeModels,
    val pagination: Pagination?,
)
