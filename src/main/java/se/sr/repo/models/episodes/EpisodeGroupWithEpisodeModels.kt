/*
 * Holds an episode group together with its episodes as raw models.
 */
package se.sr.repo.models.episodes

data class EpisodeGroupWithEpisodeModels(
    val id: Int,
    val title: String,
    val description: String,
    val episodes: List<EpisodeModel>,
)
