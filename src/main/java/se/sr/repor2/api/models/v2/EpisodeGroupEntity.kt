/*
 * Groups episodes; the episodes list is non-null, while title and description may be absent.
 */
package se.sr.repor2.api.models.v2

data class EpisodeGroupEntity(
    val id: Int,
    val title: String?,
    val description: String?,
    val episodes: List<EpisodeEntity>
)
