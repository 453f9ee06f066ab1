/*
 * A titled collection of episodes, tagged with how it was grouped.
 */
package se.sr.domain.models.episode

data class EpisodeGroup(
    val type: EpisodeGroupType,
    val id: Int = 0,
    val title: String = "",
    val description: String = "",
    val episodes: List<Episode>
)
