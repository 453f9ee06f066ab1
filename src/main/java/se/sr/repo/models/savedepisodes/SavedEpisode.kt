/*
 * An episode's entry in a saved list, holding its position, add time, owning list id and metadata.
 */
package se.sr.repo.models.savedepisodes

import java.util.Date

import se.sr.repo.models.episodes.LegacyOnDemandEpisode

data class SavedEpisode(
    val order: Int,
    val added: Date = Date(),
    val belongsToList: Int,
    val episodeMetaData: LegacyOnDemandEpisode
) {
    /**
     * Metadata counts only by its id, and hashCode uses the same four values, so equal entries
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavedEpisode) return false

        if (order != other.order) return false
        if (added != other.added) return false
        if (belongsToList != other.belongsToList) return false
        if (episodeMetaData.id != other.episodeMetaData.id) return false

        return true
    }

    override fun hashCode() = listOf(order, added, belongsToList, episodeMetaData.id).hashCode()
}
